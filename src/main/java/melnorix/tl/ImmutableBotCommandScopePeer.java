package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable BotCommandScopePeer with identifier and a required, non-null peer. There is no shared
 * instance here: of(), build() and every with* call that changes a value create a new object.
 */
@SuppressWarnings({"all"})
public final class ImmutableBotCommandScopePeer implements BotCommandScopePeer {
  private final int identifier;
  private final InputPeer peer;

  // peer is null-checked here, and identifier takes the interface default.
  private ImmutableBotCommandScopePeer(InputPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.identifier = BotCommandScopePeer.super.identifier();
  }

  // No null check is needed on peer. build() reaches this only after peer() has run, and peer()
  // rejects null.
  private ImmutableBotCommandScopePeer(ImmutableBotCommandScopePeer.Builder builder) {
    this.peer = builder.peer;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : BotCommandScopePeer.super.identifier();
  }

  // Used by the with* methods, which check their arguments before calling it.
  private ImmutableBotCommandScopePeer(int identifier, InputPeer peer) {
    this.identifier = identifier;
    this.peer = peer;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCommandScope#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCommandScopePeer withIdentifier(int value) {
    // An equal value returns this; otherwise the peer reference is carried over unchanged.
    if (this.identifier == value) return this;
    return new ImmutableBotCommandScopePeer(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BotCommandScopePeer#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotCommandScopePeer withPeer(InputPeer value) {
    // The comparison uses reference identity, not equals(), so an equal but distinct peer still
    // yields a new copy. this.peer is never null, so a null argument passes this test and fails in
    // requireNonNull.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableBotCommandScopePeer(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotCommandScopePeer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBotCommandScopePeer
        && equalTo(0, (ImmutableBotCommandScopePeer) another);
  }

  // peer is non-null on every construction path, so calling equals on it cannot throw.
  private boolean equalTo(int synthetic, ImmutableBotCommandScopePeer another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The multiply-by-33 mix is applied per attribute: h = 5381 * 33 + identifier, then h = h * 33
    // + peer.hashCode(). With identifier 0 the first step gives 177573. Sums wrap on overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BotCommandScopePeer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotCommandScopePeer{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code BotCommandScopePeer} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable BotCommandScopePeer instance
   */
  public static ImmutableBotCommandScopePeer of(InputPeer peer) {
    return new ImmutableBotCommandScopePeer(peer);
  }

  /**
   * Creates an immutable copy of a {@link BotCommandScopePeer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotCommandScopePeer instance
   */
  public static ImmutableBotCommandScopePeer copyOf(BotCommandScopePeer instance) {
    // An already immutable value is returned without copying.
    if (instance instanceof ImmutableBotCommandScopePeer) {
      return (ImmutableBotCommandScopePeer) instance;
    }
    return ImmutableBotCommandScopePeer.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotCommandScopePeer ImmutableBotCommandScopePeer}.
   * <pre>
   * ImmutableBotCommandScopePeer.builder()
   *    .identifier(int) // optional {@link BotCommandScopePeer#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link BotCommandScopePeer#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableBotCommandScopePeer builder
   */
  public static ImmutableBotCommandScopePeer.Builder builder() {
    return new ImmutableBotCommandScopePeer.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotCommandScopePeer ImmutableBotCommandScopePeer}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_PEER and OPT_BIT_IDENTIFIER share the value 0x1 but live in separate words,
     * initBits and optBits, so they never clash. initBits starts with the peer bit set, meaning
     * peer is still missing.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPeer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotCommandScope} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopePeer.Builder from(BotCommandScope instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopePeer.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotCommandScopePeer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopePeer.Builder from(BotCommandScopePeer instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Only the BotCommandScopePeer branch copies peer. from() given another kind of
     * BotCommandScope or TlObject sets identifier only, and build() then throws unless peer() is
     * called. bits is local, so identifier is copied once per call.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BotCommandScope) {
        BotCommandScope instance = (BotCommandScope) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BotCommandScopePeer) {
        BotCommandScopePeer instance = (BotCommandScopePeer) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BotCommandScope#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotCommandScope#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopePeer.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BotCommandScopePeer#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBotCommandScopePeer.Builder peer(InputPeer peer) {
      // Clearing the init bit records that peer is present; a second call replaces the value.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotCommandScopePeer ImmutableBotCommandScopePeer}.
     * @return An immutable instance of BotCommandScopePeer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBotCommandScopePeer build() {
      // Any bit still set means a required attribute was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBotCommandScopePeer(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Names each missing attribute, giving for example "... are not set [peer]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build BotCommandScopePeer, some of required attributes are not set " + attributes;
    }
  }
}
