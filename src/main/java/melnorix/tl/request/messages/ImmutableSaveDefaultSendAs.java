/*
 * Holds an immutable value made of two required peers, peer and sendAs, plus an identifier that
 * defaults to the SaveDefaultSendAs interface's value. Instances come from of, the Builder or the
 * with methods. The single default is computed directly in the constructor, with no lazy stage
 * tracking.
 */
package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

public final class ImmutableSaveDefaultSendAs implements SaveDefaultSendAs {
  private final int identifier;

    private final InputPeer peer;

    private final InputPeer sendAs;

  /**
   * A null peer or sendAs throws NullPointerException naming the field; identifier always takes
   * the interface default here.
   */
  private ImmutableSaveDefaultSendAs(InputPeer peer, InputPeer sendAs) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.sendAs = Objects.requireNonNull(sendAs, "sendAs");
    this.identifier = SaveDefaultSendAs.super.identifier();
  }

  /**
   * A builder identifier wins even when it equals the default; otherwise the interface default is
   * used. Identifier is assigned after peer and sendAs, so a default that reads them sees them
   * already set.
   */
  private ImmutableSaveDefaultSendAs(Builder builder) {
    this.peer = builder.peer;
    this.sendAs = builder.sendAs;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SaveDefaultSendAs.super.identifier();
  }

  /**
   * Used only by the with methods, which pass existing or already checked values.
   */
  private ImmutableSaveDefaultSendAs(int identifier, InputPeer peer, InputPeer sendAs) {
    this.identifier = identifier;
    this.peer = peer;
    this.sendAs = sendAs;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputPeer peer() {
    return peer;
  }

  @Override
  public InputPeer sendAs() {
    return sendAs;
  }

  public final ImmutableSaveDefaultSendAs withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSaveDefaultSendAs(value, this.peer, this.sendAs);
  }

  /**
   * The same reference returns this before any null check; a different value is checked and copied
   * into a new instance.
   */
  public final ImmutableSaveDefaultSendAs withPeer(InputPeer value) {
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSaveDefaultSendAs(this.identifier, newValue, this.sendAs);
  }

  public final ImmutableSaveDefaultSendAs withSendAs(InputPeer value) {
    if (this.sendAs == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "sendAs");
    return new ImmutableSaveDefaultSendAs(this.identifier, this.peer, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSaveDefaultSendAs
        && equalTo(0, (ImmutableSaveDefaultSendAs) another);
  }

  /**
   * Neither peer can be null, so equals is called on them directly.
   */
  private boolean equalTo(int synthetic, ImmutableSaveDefaultSendAs another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && sendAs.equals(another.sendAs);
  }

  @Override
  public int hashCode() {
    // Computes ((5381 * 33 + identifier) * 33 + peer hash) * 33 + sendAs hash, with int
    // wraparound.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + sendAs.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SaveDefaultSendAs{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", sendAs=" + sendAs
        + "}";
  }

  public static ImmutableSaveDefaultSendAs of(InputPeer peer, InputPeer sendAs) {
    return new ImmutableSaveDefaultSendAs(peer, sendAs);
  }

  /**
   * An instance of this class is returned as is; otherwise it is copied through the builder, which
   * fails if peer or sendAs is null.
   */
  public static ImmutableSaveDefaultSendAs copyOf(SaveDefaultSendAs instance) {
    if (instance instanceof ImmutableSaveDefaultSendAs) {
      return (ImmutableSaveDefaultSendAs) instance;
    }
    return ImmutableSaveDefaultSendAs.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_SEND_AS = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Both required bits start set; the peer and sendAs setters clear them, and build() refuses to
     * run until both are cleared.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private InputPeer sendAs;

    private Builder() {
    }

    public final Builder from(SaveDefaultSendAs instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The SaveDefaultSendAs branch runs first here, so its identifier is the one kept, and the
     * bits check skips the TlObject branch's copy when both types apply.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SaveDefaultSendAs) {
        SaveDefaultSendAs instance = (SaveDefaultSendAs) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
        sendAs(instance.sendAs());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    public final Builder sendAs(InputPeer sendAs) {
      this.sendAs = Objects.requireNonNull(sendAs, "sendAs");
      initBits &= ~INIT_BIT_SEND_AS;
      return this;
    }

    public ImmutableSaveDefaultSendAs build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSaveDefaultSendAs(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Example: with neither value set, the message ends with [peer, sendAs].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_SEND_AS) != 0) attributes.add("sendAs");
      return "Cannot build SaveDefaultSendAs, some of required attributes are not set " + attributes;
    }
  }
}
