package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPhoneCall;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ReceivedCall}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableReceivedCall.builder()}.
 */
public final class ImmutableReceivedCall implements ReceivedCall {
  private final int identifier;
  private final InputPhoneCall peer;

  /**
   * Used only by of(): peer is null-checked here and identifier takes the interface default.
   */
  private ImmutableReceivedCall(InputPhoneCall peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.identifier = ReceivedCall.super.identifier();
  }

  /**
   * peer is non-null here because Builder.peer() rejects null and build() insists the peer bit was
   * cleared.
   */
  private ImmutableReceivedCall(Builder builder) {
    this.peer = builder.peer;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ReceivedCall.super.identifier();
  }

  /**
   * Constructor for the with* copies, which pass values that were validated earlier; no checks are
   * done here.
   */
  private ImmutableReceivedCall(int identifier, InputPhoneCall peer) {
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
  public InputPhoneCall peer() {
    return peer;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReceivedCall#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReceivedCall withIdentifier(int value) {
    // An unchanged identifier returns this instance instead of allocating a copy.
    if (this.identifier == value) return this;
    return new ImmutableReceivedCall(value, this.peer);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReceivedCall#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReceivedCall withPeer(InputPhoneCall value) {
    // The same reference returns this before the null check; a different null value throws.
    if (this.peer == value) return this;
    InputPhoneCall newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableReceivedCall(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReceivedCall} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReceivedCall
        && equalTo(0, (ImmutableReceivedCall) another);
  }

  private boolean equalTo(int synthetic, ImmutableReceivedCall another) {
    return identifier == another.identifier
        && peer.equals(another.peer);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h * 33 + value from 5381. For example, identifier 0 gives 177573, then the peer
    // hash is folded in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ReceivedCall} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ReceivedCall{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + "}";
  }

  /**
   * Construct a new immutable {@code ReceivedCall} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable ReceivedCall instance
   */
  public static ImmutableReceivedCall of(InputPhoneCall peer) {
    return new ImmutableReceivedCall(peer);
  }

  /**
   * Creates an immutable copy of a {@link ReceivedCall} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReceivedCall instance
   */
  public static ImmutableReceivedCall copyOf(ReceivedCall instance) {
    // An immutable instance is returned directly; other implementations are copied through the
    // builder.
    if (instance instanceof ImmutableReceivedCall) {
      return (ImmutableReceivedCall) instance;
    }
    return ImmutableReceivedCall.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReceivedCall ImmutableReceivedCall}.
   * <pre>
   * ImmutableReceivedCall.builder()
   *    .identifier(int) // optional {@link ReceivedCall#identifier() identifier}
   *    .peer(melnorix.tl.InputPhoneCall) // required {@link ReceivedCall#peer() peer}
   *    .build();
   * </pre>
   * @return A new ImmutableReceivedCall builder
   */
  public static ImmutableReceivedCall.Builder builder() {
    return new ImmutableReceivedCall.Builder();
  }

  /**
   * Builds instances of {@link ImmutableReceivedCall ImmutableReceivedCall}.
   * Initialize attributes and then invoke the {@link Builder#build() build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The peer bit starts set, so build() throws until peer(...) has been called.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPhoneCall peer;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ReceivedCall} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReceivedCall instance) {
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
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Ensures identifier is copied only once when the object is both a ReceivedCall and a
      // TlObject.
      long bits = 0;
      if (object instanceof ReceivedCall) {
        ReceivedCall instance = (ReceivedCall) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Rejects a null peer coming from the source instance.
        peer(instance.peer());
      }
      // A TlObject that is not a ReceivedCall supplies only identifier; peer is still required
      // before build().
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ReceivedCall#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ReceivedCall#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Records an explicit identifier, including 0, so the interface default is not used.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ReceivedCall#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPhoneCall peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReceivedCall ImmutableReceivedCall}.
     * @return An immutable instance of ReceivedCall
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableReceivedCall build() {
      // Nonzero means peer is still unset; the exception message names it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReceivedCall(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      return "Cannot build ReceivedCall, some of required attributes are not set " + attributes;
    }
  }
}
