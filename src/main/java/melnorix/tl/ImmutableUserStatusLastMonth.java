package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Online status was last seen more than a month ago, or the user has disabled online status
 * display (generally corresponds to {@link UserStatusEmpty}, but to be used in when current user
 * has only read access to a specific user object, and not all info about them).<br>
 * Immutable implementation of {@link UserStatusLastMonth}.<br>
 * Use the builder to create immutable instances:
 * {@code ImmutableUserStatusLastMonth.builder()}.
 */
public final class ImmutableUserStatusLastMonth implements UserStatusLastMonth {
  private final int identifier;

  /**
   * Used only to create INSTANCE, so the identifier comes from the interface default.
   */
  private ImmutableUserStatusLastMonth() {
    this.identifier = UserStatusLastMonth.super.identifier();
  }

  /**
   * An identifier never set on the builder falls back to the interface default, so
   * builder().build() matches INSTANCE.
   */
  private ImmutableUserStatusLastMonth(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UserStatusLastMonth.super.identifier();
  }

  /**
   * Takes the identifier as given, with no default applied. Used by withIdentifier.
   */
  private ImmutableUserStatusLastMonth(int identifier) {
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
   * Copy current immutable object with {@code identifier} attribute changed to the specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier (defaults to {@link UserStatus identifier})
   * @return A modified copy or {@code this} object
   */
  public final ImmutableUserStatusLastMonth withIdentifier(int value) {
    // The same value returns this, so no new object is made.
    if (this.identifier == value) return this;
    // Goes through validate, so a value equal to INSTANCE returns the singleton.
    return validate(new ImmutableUserStatusLastMonth(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUserStatusLastMonth} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUserStatusLastMonth
        && equalTo(0, (ImmutableUserStatusLastMonth) another);
  }

  /**
   * Equality rests on identifier alone, since there are no other attributes.
   */
  private boolean equalTo(int synthetic, ImmutableUserStatusLastMonth another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h * 33 + x hashing seeded with 5381. One attribute gives 177573 + identifier, wrapping on
    // overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code UserStatusLastMonth} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UserStatusLastMonth{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * INSTANCE is null while this initializer runs, so validate returns the new object unchanged and
   * it becomes the singleton.
   */
  private static final ImmutableUserStatusLastMonth INSTANCE = validate(new ImmutableUserStatusLastMonth());

  /**
   * @return An immutable instance of {@code UserStatusLastMonth}.
   */
  public static ImmutableUserStatusLastMonth of() {
    return INSTANCE;
  }

  /**
   * Replaces any value equal to INSTANCE with INSTANCE. The null check is needed for the first
   * call, made during static initialization.
   */
  private static ImmutableUserStatusLastMonth validate(ImmutableUserStatusLastMonth instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link UserStatusLastMonth} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UserStatusLastMonth instance
   */
  public static ImmutableUserStatusLastMonth copyOf(UserStatusLastMonth instance) {
    // Already immutable, so it is returned as is. A null argument fails in Builder.from with a
    // NullPointerException.
    if (instance instanceof ImmutableUserStatusLastMonth) {
      return (ImmutableUserStatusLastMonth) instance;
    }
    return ImmutableUserStatusLastMonth.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUserStatusLastMonth ImmutableUserStatusLastMonth}.
   * <pre>
   * ImmutableUserStatusLastMonth.builder()
   *    .identifier(int) // {@link melnorix.tl.UserStatus#identifier() identifier} &lt;default attribute value&gt;
   *    .build();
   * </pre>
   * @return A new ImmutableUserStatusLastMonth builder
   */
  public static ImmutableUserStatusLastMonth.Builder builder() {
    return new ImmutableUserStatusLastMonth.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUserStatusLastMonth ImmutableUserStatusLastMonth}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Records an explicit identifier, so build() uses it instead of the interface default.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UserStatusLastMonth} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UserStatusLastMonth instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UserStatus} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UserStatus instance) {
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
     * The local bits stop later branches from overwriting identifier once the first matching
     * interface has set it. Each call starts fresh, and a repeated from() sets it again.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UserStatusLastMonth) {
        UserStatusLastMonth instance = (UserStatusLastMonth) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UserStatus) {
        UserStatus instance = (UserStatus) object;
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
     * Initializes the value for the {@link UserStatus#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // The last call wins.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUserStatusLastMonth ImmutableUserStatusLastMonth}.
     * @return An immutable instance of UserStatusLastMonth
     */
    public ImmutableUserStatusLastMonth build() {
      // Goes through validate, so the default value returns the shared INSTANCE.
      return ImmutableUserStatusLastMonth.validate(new ImmutableUserStatusLastMonth(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
