package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link UnpinAllMessages}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableUnpinAllMessages.builder()}.
 */
public final class ImmutableUnpinAllMessages implements UnpinAllMessages {
  private final int identifier;
  private final InputPeer peer;

  private ImmutableUnpinAllMessages(InputPeer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    // The interface default is computed after peer is assigned, so a default that depends on peer
    // sees it.
    this.identifier = UnpinAllMessages.super.identifier();
  }

  private ImmutableUnpinAllMessages(ImmutableUnpinAllMessages.Builder builder) {
    this.peer = builder.peer;
    if (builder.identifierIsSet()) {
      // An identifier given to the builder, including zero, wins over the default. The optBits
      // flag, not the value, decides this.
      this.identifier = builder.identifier;
    } else {
      this.identifier = UnpinAllMessages.super.identifier();
    }
  }

  /**
   * Copy path for the with* methods. It skips the null check and default derivation because both
   * values are already resolved.
   */
  private ImmutableUnpinAllMessages(int identifier, InputPeer peer) {
    this.identifier = identifier;
    this.peer = peer;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UnpinAllMessages#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUnpinAllMessages withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUnpinAllMessages(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UnpinAllMessages#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUnpinAllMessages withPeer(InputPeer value) {
    // Identity check first. Passing null differs from the non-null stored peer, so requireNonNull
    // still rejects it.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUnpinAllMessages(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUnpinAllMessages} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUnpinAllMessages
        && equalTo(0, (ImmutableUnpinAllMessages) another);
  }

  private boolean equalTo(int synthetic, ImmutableUnpinAllMessages another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 5381 seed with h*33 + x per attribute, in declaration order. int overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UnpinAllMessages} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UnpinAllMessages{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code UnpinAllMessages} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable UnpinAllMessages instance
   */
  public static ImmutableUnpinAllMessages of(InputPeer peer) {
    return new ImmutableUnpinAllMessages(peer);
  }

  /**
   * Creates an immutable copy of a {@link UnpinAllMessages} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UnpinAllMessages instance
   */
  public static ImmutableUnpinAllMessages copyOf(UnpinAllMessages instance) {
    // Already immutable, so the same instance is returned.
    if (instance instanceof ImmutableUnpinAllMessages) {
      return (ImmutableUnpinAllMessages) instance;
    }
    return ImmutableUnpinAllMessages.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUnpinAllMessages ImmutableUnpinAllMessages}.
   * <pre>
   * ImmutableUnpinAllMessages.builder()
   *    .identifier(int) // optional {@link UnpinAllMessages#identifier() identifier}
   *    .peer(melnorix.tl.InputPeer) // required {@link UnpinAllMessages#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableUnpinAllMessages builder
   */
  public static ImmutableUnpinAllMessages.Builder builder() {
    return new ImmutableUnpinAllMessages.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUnpinAllMessages ImmutableUnpinAllMessages}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Bit 0x1 marks peer as missing until peer() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPeer peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.messages.UnpinAllMessages} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UnpinAllMessages instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Prevents the TlObject branch from overwriting the identifier already copied from an
      // UnpinAllMessages source.
      long bits = 0;
      if (object instanceof UnpinAllMessages) {
        UnpinAllMessages instance = (UnpinAllMessages) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Required attribute. A null from the source throws, and success clears the init bit.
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
     * Initializes the value for the {@link UnpinAllMessages#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UnpinAllMessages#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      // Null is rejected before the required bit is cleared, so a failed call keeps build()
      // failing.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUnpinAllMessages ImmutableUnpinAllMessages}.
     * @return An immutable instance of UnpinAllMessages
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUnpinAllMessages build() {
      // Any bit still set means peer was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUnpinAllMessages(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build UnpinAllMessages, some of required attributes are not set " + attributes;
    }
  }
}
