package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputEncryptedChat;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for the SetEncryptedTyping request. The peer is never null here, and the
 * identifier either comes from the interface default or is carried over from a builder or a
 * with-method.
 */
public final class ImmutableSetEncryptedTyping implements SetEncryptedTyping {
  private final int identifier;
  private final InputEncryptedChat peer;
  private final boolean typing;

  /**
   * Used by of(). It rejects a null peer and takes the identifier from the interface default, so
   * callers of of() cannot pick a different identifier.
   */
  private ImmutableSetEncryptedTyping(InputEncryptedChat peer, boolean typing) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.typing = typing;
    this.identifier = SetEncryptedTyping.super.identifier();
  }

  /**
   * Used only by build(), which has already checked that peer and typing were set, so they are
   * copied without another null check. The identifier falls back to the interface default only
   * when the builder never received one.
   */
  private ImmutableSetEncryptedTyping(Builder builder) {
    this.peer = builder.peer;
    this.typing = builder.typing;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SetEncryptedTyping.super.identifier();
  }

  /**
   * Used by the with-methods, whose values come from an existing instance or have already been
   * checked, so no validation is repeated here.
   */
  private ImmutableSetEncryptedTyping(int identifier, InputEncryptedChat peer, boolean typing) {
    this.identifier = identifier;
    this.peer = peer;
    this.typing = typing;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputEncryptedChat peer() {
    return peer;
  }

  @Override
  public boolean typing() {
    return typing;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetEncryptedTyping#identifier() identifier} attribute.
   * A value equal to {@code identifier()} is accepted. A shallow reference equality check is used on the unboxed value for performance
   * purposes.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetEncryptedTyping withIdentifier(int value) {
    // Returning this when the int is unchanged avoids an allocation, and is safe because the
    // instance cannot change.
    if (this.identifier == value) return this;
    return new ImmutableSetEncryptedTyping(value, this.peer, this.typing);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetEncryptedTyping#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetEncryptedTyping withPeer(InputEncryptedChat value) {
    // The identity check comes before the null check, so passing the current peer returns this. A
    // null value still fails with a NullPointerException naming "peer".
    if (this.peer == value) return this;
    InputEncryptedChat newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSetEncryptedTyping(this.identifier, newValue, this.typing);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetEncryptedTyping#typing() typing} attribute.
   * A value equal to {@code typing()} is accepted. A shallow reference equality check is used on the unboxed value for performance
   * purposes.
   * @param value A new value for typing
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetEncryptedTyping withTyping(boolean value) {
    if (this.typing == value) return this;
    return new ImmutableSetEncryptedTyping(this.identifier, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetEncryptedTyping} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetEncryptedTyping
        && equalTo(0, (ImmutableSetEncryptedTyping) another);
  }

  /**
   * The synthetic parameter is ignored. The peer can be dereferenced without a null check because
   * every construction path stores a non-null peer.
   */
  private boolean equalTo(int synthetic, ImmutableSetEncryptedTyping another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && typing == another.typing;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code typing}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, starting from 5381. With identifier 0 the first step
    // gives 5381 * 33 = 177573, and overflow simply wraps around. The order of the fields changes
    // the result.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + Boolean.hashCode(typing);
    return h;
  }

  /**
   * Prints the immutable value {@code SetEncryptedTyping} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetEncryptedTyping{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", typing=" + typing
        + "}";
  }

  /**
   * Construct a new immutable {@code SetEncryptedTyping} instance.
   * @param peer The value for the {@code peer} attribute
   * @param typing The value for the {@code typing} attribute
   * @return An immutable SetEncryptedTyping instance
   */
  public static ImmutableSetEncryptedTyping of(InputEncryptedChat peer, boolean typing) {
    return new ImmutableSetEncryptedTyping(peer, typing);
  }

  /**
   * Creates an immutable copy of a {@link SetEncryptedTyping} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetEncryptedTyping instance
   */
  public static ImmutableSetEncryptedTyping copyOf(SetEncryptedTyping instance) {
    // An instance of this class is returned as it is, because it is already immutable. Any other
    // implementation is copied field by field through the builder.
    if (instance instanceof ImmutableSetEncryptedTyping) {
      return (ImmutableSetEncryptedTyping) instance;
    }
    return ImmutableSetEncryptedTyping.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetEncryptedTyping ImmutableSetEncryptedTyping}.
   * <pre>
   * ImmutableSetEncryptedTyping.builder()
   *    .identifier(int) // optional {@link SetEncryptedTyping#identifier() identifier}
   *    .peer(melnorix.tl.InputEncryptedChat) // required {@link SetEncryptedTyping#peer() peer}
   *    .typing(boolean) // required {@link SetEncryptedTyping#typing() typing}
   *    .build();
   * </pre>
   * @return A new ImmutableSetEncryptedTyping builder
   */
  public static ImmutableSetEncryptedTyping.Builder builder() {
    return new ImmutableSetEncryptedTyping.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetEncryptedTyping ImmutableSetEncryptedTyping}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT bits mark required attributes that are still unset and are cleared as setters run. OPT
     * bits are a separate mask that records which optional attributes were given. The two masks
     * can share the same bit value without clashing.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_TYPING = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3 means both peer and typing are still missing. build() succeeds only once this mask
     * reaches zero.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputEncryptedChat peer;
    private boolean typing;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetEncryptedTyping} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetEncryptedTyping instance) {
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

    /**
     * The local bits mask makes sure identifier is copied only once, even when the object is both
     * a SetEncryptedTyping and a TlObject. Copying identifier also marks it as explicitly set, so
     * the built instance keeps the source's identifier instead of the default.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetEncryptedTyping) {
        SetEncryptedTyping instance = (SetEncryptedTyping) object;
        typing(instance.typing());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // peer() rejects null, so a source that returns a null peer makes from() throw a
        // NullPointerException.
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
     * Initializes the value for the {@link SetEncryptedTyping#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetEncryptedTyping#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputEncryptedChat peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetEncryptedTyping#typing() typing} attribute.
     * @param typing The value for typing 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder typing(boolean typing) {
      this.typing = typing;
      initBits &= ~INIT_BIT_TYPING;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetEncryptedTyping ImmutableSetEncryptedTyping}.
     * @return An immutable instance of SetEncryptedTyping
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetEncryptedTyping build() {
      // Any bit left in the mask names a required attribute that was never set. The message lists
      // those attributes in the order peer, typing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetEncryptedTyping(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_TYPING) != 0) attributes.add("typing");
      return "Cannot build SetEncryptedTyping, some of required attributes are not set " + attributes;
    }
  }
}
