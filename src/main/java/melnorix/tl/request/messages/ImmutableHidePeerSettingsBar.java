package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable HidePeerSettingsBar value. Unlike HideChatJoinRequest, the only defaulted attribute
 * here is computed directly in the constructor, with no init shim.
 */
public final class ImmutableHidePeerSettingsBar implements HidePeerSettingsBar {
  private final int identifier;
  private final InputPeer peer;

  private ImmutableHidePeerSettingsBar(InputPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    // Runs after peer is assigned, so an interface default that reads peer() sees the real value.
    this.identifier = HidePeerSettingsBar.super.identifier();
  }

  /**
   * An identifier set explicitly in the builder wins. Otherwise the interface default applies, and
   * an explicit 0 still counts as set.
   */
  private ImmutableHidePeerSettingsBar(ImmutableHidePeerSettingsBar.Builder builder) {
    this.peer = builder.peer;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : HidePeerSettingsBar.super.identifier();
  }

  /**
   * Used only by the with* methods. It performs no validation, so its inputs must already be
   * non-null and consistent.
   */
  private ImmutableHidePeerSettingsBar(
      int identifier,
      InputPeer peer) {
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
   * Copy the current immutable object by setting a value for the {@link HidePeerSettingsBar#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHidePeerSettingsBar withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableHidePeerSettingsBar(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HidePeerSettingsBar#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHidePeerSettingsBar withPeer(InputPeer value) {
    // Reference comparison only. An equal but distinct peer still yields a new instance. A null
    // value is rejected after this check.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableHidePeerSettingsBar(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHidePeerSettingsBar} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHidePeerSettingsBar
        && equalTo(0, (ImmutableHidePeerSettingsBar) another);
  }

  private boolean equalTo(int synthetic, ImmutableHidePeerSettingsBar another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same h*33 + value accumulation, seeded with 5381. Overflow wraps, and the result is
    // consistent with equalTo.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HidePeerSettingsBar} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HidePeerSettingsBar{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code HidePeerSettingsBar} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable HidePeerSettingsBar instance
   */
  public static ImmutableHidePeerSettingsBar of(InputPeer peer) {
    return new ImmutableHidePeerSettingsBar(peer);
  }

  /**
   * Creates an immutable copy of a {@link HidePeerSettingsBar} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HidePeerSettingsBar instance
   */
  public static ImmutableHidePeerSettingsBar copyOf(HidePeerSettingsBar instance) {
    // An existing immutable instance is returned as is, since it cannot change.
    if (instance instanceof ImmutableHidePeerSettingsBar) {
      return (ImmutableHidePeerSettingsBar) instance;
    }
    return ImmutableHidePeerSettingsBar.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHidePeerSettingsBar ImmutableHidePeerSettingsBar}.
   * <pre>
   * ImmutableHidePeerSettingsBar.builder()
   *    .identifier(int) // optional {@link HidePeerSettingsBar#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link HidePeerSettingsBar#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableHidePeerSettingsBar builder
   */
  public static ImmutableHidePeerSettingsBar.Builder builder() {
    return new ImmutableHidePeerSettingsBar.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHidePeerSettingsBar ImmutableHidePeerSettingsBar}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the peer bit set. build() throws until peer(...) has been called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPeer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code HidePeerSettingsBar} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(HidePeerSettingsBar instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Here the TlObject branch runs first, so its identifier is taken and the HidePeerSettingsBar
     * branch skips identifier through the bits check. Both sources read the same object, so the
     * value is the same.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof HidePeerSettingsBar) {
        HidePeerSettingsBar instance = (HidePeerSettingsBar) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // peer is copied without the bits guard because only this branch supplies it. A null peer
        // from the source throws in peer().
        peer(instance.peer());
      }
    }

    /**
     * Initializes the value for the {@link HidePeerSettingsBar#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link HidePeerSettingsBar#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link HidePeerSettingsBar#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHidePeerSettingsBar ImmutableHidePeerSettingsBar}.
     * @return An immutable instance of HidePeerSettingsBar
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHidePeerSettingsBar build() {
      // Fails if peer is still unset, naming it in the message.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHidePeerSettingsBar(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build HidePeerSettingsBar, some of required attributes are not set " + attributes;
    }
  }
}
