package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding a single int attribute; the default value is interned as INSTANCE, so
 * equal instances are often the same object.
 */
public final class ImmutableInputMessagesFilterPhotos implements InputMessagesFilterPhotos {
  private final int identifier;

  private ImmutableInputMessagesFilterPhotos() {
    // Used only to create INSTANCE; the value comes from the interface's default identifier().
    this.identifier = InputMessagesFilterPhotos.super.identifier();
  }

  private ImmutableInputMessagesFilterPhotos(Builder builder) {
    // An unset builder attribute falls back to the interface default, so an empty builder yields a
    // value equal to INSTANCE.
    this.identifier = builder.identifierIsSet() ? builder.identifier : InputMessagesFilterPhotos.super.identifier();
  }

  private ImmutableInputMessagesFilterPhotos(int identifier) {
    this.identifier = identifier;
  }

  /**
   * Returns transport-specific object id.
   * @return The transport-specific object id.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMessagesFilterPhotos#identifier() identifier} attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMessagesFilterPhotos withIdentifier(int value) {
    // Returns this unchanged when the value is equal, so no new object is allocated.
    if (this.identifier == value) return this;
    // validate returns INSTANCE when the new value equals the default, keeping the shared
    // instance.
    return validate(new ImmutableInputMessagesFilterPhotos(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputMessagesFilterPhotos} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputMessagesFilterPhotos
        && equalTo(0, (ImmutableInputMessagesFilterPhotos) another);
  }

  /**
   * The unused int parameter only distinguishes this helper's signature; equality depends on
   * identifier alone.
   */
  private boolean equalTo(int synthetic, ImmutableInputMessagesFilterPhotos another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // DJB-style hash: 5381 + (5381 << 5) + identifier, which is 177573 + identifier, wrapping on
    // int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code InputMessagesFilterPhotos} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMessagesFilterPhotos{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * Returns the shared default immutable instance of {@link InputMessagesFilterPhotos}.
   * @return A immutable instance of InputMessagesFilterPhotos
   */
  public static ImmutableInputMessagesFilterPhotos of() {
    return INSTANCE;
  }

  /**
   * During this initializer INSTANCE is still null, so validate returns the new object and it
   * becomes the shared instance.
   */
  private static final ImmutableInputMessagesFilterPhotos INSTANCE = validate(new ImmutableInputMessagesFilterPhotos());

  private static ImmutableInputMessagesFilterPhotos validate(ImmutableInputMessagesFilterPhotos instance) {
    // Swaps in the shared INSTANCE for any instance equal to it; the null check covers the call
    // made while INSTANCE itself is being initialised.
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ?
        INSTANCE :
        instance;
  }

  /**
   * Creates an immutable copy of a {@link InputMessagesFilterPhotos} instance.
   * Shallow copy is applied, only the top level object and attributes are copied;
   * attribute values are not copied, they are shared between the original instance
   * and the copy.
   * @param instance The instance to copy
   * @return A copied immutable InputMessagesFilterPhotos instance
   */
  public static ImmutableInputMessagesFilterPhotos copyOf(InputMessagesFilterPhotos instance) {
    // An existing immutable instance is returned as is, since it cannot change.
    if (instance instanceof ImmutableInputMessagesFilterPhotos) {
      return (ImmutableInputMessagesFilterPhotos) instance;
    }
    return ImmutableInputMessagesFilterPhotos.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputMessagesFilterPhotos ImmutableInputMessagesFilterPhotos}.
   * <pre>
   * ImmutableInputMessagesFilterPhotos.builder()
   *    .identifier(int) // optional {@link InputMessagesFilterPhotos#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableInputMessagesFilterPhotos builder
   */
  public static ImmutableInputMessagesFilterPhotos.Builder builder() {
    return new ImmutableInputMessagesFilterPhotos.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputMessagesFilterPhotos ImmutableInputMessagesFilterPhotos}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessagesFilter} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessagesFilter instance) {
      // Null input fails here with message "instance" and does not reach the private overload.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputMessagesFilterPhotos} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMessagesFilterPhotos instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Local bits records whether identifier was already copied, so when the object implements
      // several of the checked types only the first match supplies the value.
      long bits = 0;
      if (object instanceof MessagesFilter) {
        MessagesFilter instance = (MessagesFilter) object;
        // The check always passes for the first type, because bits is still 0 here.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMessagesFilterPhotos) {
        InputMessagesFilterPhotos instance = (InputMessagesFilterPhotos) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputMessagesFilterPhotos#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link InputMessagesFilterPhotos#identifier() identifier}.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, so an explicit value that equals the default still
      // counts as set.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputMessagesFilterPhotos ImmutableInputMessagesFilterPhotos}.
     * @return An immutable instance of InputMessagesFilterPhotos
     */
    public ImmutableInputMessagesFilterPhotos build() {
      // The result is deduplicated against the shared default instance.
      return ImmutableInputMessagesFilterPhotos.validate(new ImmutableInputMessagesFilterPhotos(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
