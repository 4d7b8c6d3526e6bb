package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value with one identifier attribute. Any instance whose identifier equals that of the
 * shared INSTANCE is replaced by INSTANCE, so of(), an empty builder and a copy carrying that
 * identifier all return one object.
 */
@SuppressWarnings({"all"})
public final class ImmutableUserStatusRecently implements UserStatusRecently {
  private final int identifier;

  private ImmutableUserStatusRecently() {
    this.identifier = UserStatusRecently.super.identifier();
  }

  private ImmutableUserStatusRecently(Builder builder) {
    // An unset identifier falls back to the interface default, the same value the no-argument
    // constructor uses, so builder().build() equals of().
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UserStatusRecently.super.identifier();
  }

  private ImmutableUserStatusRecently(int identifier) {
    this.identifier = identifier;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UserStatusRecently#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUserStatusRecently withIdentifier(int value) {
    // An unchanged value returns this. A new value still passes through validate, so switching
    // back to the INSTANCE value yields INSTANCE again.
    if (this.identifier == value) return this;
    return validate(new ImmutableUserStatusRecently(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUserStatusRecently} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUserStatusRecently
        && equalTo(0, (ImmutableUserStatusRecently) another);
  }

  private boolean equalTo(int synthetic, ImmutableUserStatusRecently another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash is 5381 * 33 + identifier, so identifier 7 gives 177573 + 7 = 177580. Int overflow
    // wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code UserStatusRecently} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UserStatusRecently{"
        + "identifier=" + identifier
        + "}";
  }

  // While this initializer runs, validate sees INSTANCE still null and returns the new object
  // unchanged. That object then becomes the canonical one.
  private static final ImmutableUserStatusRecently INSTANCE = validate(new ImmutableUserStatusRecently());

  /**
   * @return A immutable instance of UserStatusRecently
   */
  public static ImmutableUserStatusRecently of() {
    return INSTANCE;
  }

  private static ImmutableUserStatusRecently validate(ImmutableUserStatusRecently instance) {
    // The null check covers the call made while INSTANCE itself is being initialized. Afterwards
    // any equal instance is swapped for INSTANCE.
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link UserStatusRecently} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UserStatusRecently instance
   */
  public static ImmutableUserStatusRecently copyOf(UserStatusRecently instance) {
    // An instance that is already immutable is returned without making a copy.
    if (instance instanceof ImmutableUserStatusRecently) {
      return (ImmutableUserStatusRecently) instance;
    }
    return ImmutableUserStatusRecently.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUserStatusRecently ImmutableUserStatusRecently}.
   * <pre>
   * ImmutableUserStatusRecently.builder()
   *    .identifier(int) // optional {@link UserStatusRecently#identifier() identifier}
   *    .build();
   * </pre>
   * @return A new ImmutableUserStatusRecently builder
   */
  public static ImmutableUserStatusRecently.Builder builder() {
    return new ImmutableUserStatusRecently.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUserStatusRecently ImmutableUserStatusRecently}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Records whether identifier was set explicitly, so an explicit value that happens to equal
     * zero is not mistaken for an unset one.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UserStatus} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UserStatus instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UserStatusRecently} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UserStatusRecently instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits guard copies identifier only once when the object implements several of these
     * types, and the first matching branch wins. Copying always marks identifier as set, so build
     * does not apply the interface default.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UserStatus) {
        UserStatus instance = (UserStatus) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UserStatusRecently) {
        UserStatusRecently instance = (UserStatusRecently) object;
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
    }

    /**
     * Initializes the value for the {@link UserStatusRecently#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUserStatusRecently ImmutableUserStatusRecently}.
     * @return An immutable instance of UserStatusRecently
     */
    public ImmutableUserStatusRecently build() {
      return ImmutableUserStatusRecently.validate(new ImmutableUserStatusRecently(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
