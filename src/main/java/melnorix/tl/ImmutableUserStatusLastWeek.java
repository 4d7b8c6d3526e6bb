package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Online status was last seen this week (visibility of this constructor is different from {@link
 * UserStatusRecently}).<br>
 * Immutable implementation of {@link UserStatusLastWeek}.<br>
 * Use the builder to create immutable instances:
 * {@code ImmutableUserStatusLastWeek.builder()}.
 */
public final class ImmutableUserStatusLastWeek implements UserStatusLastWeek {
  private final int identifier;

  /**
   * Used only to create INSTANCE, so the identifier comes from the interface default.
   */
  private ImmutableUserStatusLastWeek() {
    this.identifier = UserStatusLastWeek.super.identifier();
  }

  /**
   * An unset identifier takes the interface default, so builder().build() equals INSTANCE.
   */
  private ImmutableUserStatusLastWeek(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UserStatusLastWeek.super.identifier();
  }

  /**
   * Takes the identifier as given, for withIdentifier.
   */
  private ImmutableUserStatusLastWeek(int identifier) {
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
  public final ImmutableUserStatusLastWeek withIdentifier(int value) {
    // The same value returns this, so no copy is made.
    if (this.identifier == value) return this;
    // Goes through validate, so a value equal to INSTANCE collapses to the singleton.
    return validate(new ImmutableUserStatusLastWeek(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUserStatusLastWeek} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUserStatusLastWeek
        && equalTo(0, (ImmutableUserStatusLastWeek) another);
  }

  private boolean equalTo(int synthetic, ImmutableUserStatusLastWeek another) {
    // Equality rests on identifier only.
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h * 33 + x hashing seeded with 5381, giving 177573 + identifier, with int overflow wrapping.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code UserStatusLastWeek} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UserStatusLastWeek{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * INSTANCE is null during its own initializer, so validate keeps this new object, and it becomes
   * the singleton.
   */
  private static final ImmutableUserStatusLastWeek INSTANCE = validate(new ImmutableUserStatusLastWeek());

  /**
   * @return An immutable instance of {@code UserStatusLastWeek}.
   */
  public static ImmutableUserStatusLastWeek of() {
    return INSTANCE;
  }

  /**
   * Interns values equal to INSTANCE. The null check guards the first call, made while INSTANCE is
   * being initialized.
   */
  private static ImmutableUserStatusLastWeek validate(ImmutableUserStatusLastWeek instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link UserStatusLastWeek} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UserStatusLastWeek instance
   */
  public static ImmutableUserStatusLastWeek copyOf(UserStatusLastWeek instance) {
    // Already immutable, so it is returned as is. A null argument fails in Builder.from with a
    // NullPointerException.
    if (instance instanceof ImmutableUserStatusLastWeek) {
      return (ImmutableUserStatusLastWeek) instance;
    }
    return ImmutableUserStatusLastWeek.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUserStatusLastWeek ImmutableUserStatusLastWeek}.
   * <pre>
   * ImmutableUserStatusLastWeek.builder()
   *    .identifier(int) // {@link melnorix.tl.UserStatus#identifier() identifier} &lt;default attribute value&gt;
   *    .build();
   * </pre>
   * @return A new ImmutableUserStatusLastWeek builder
   */
  public static ImmutableUserStatusLastWeek.Builder builder() {
    return new ImmutableUserStatusLastWeek.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUserStatusLastWeek ImmutableUserStatusLastWeek}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Records an explicit identifier, so build() does not fall back to the default.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long optBits;

    private int identifier;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code UserStatusLastWeek} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UserStatusLastWeek instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Only the first matching branch sets identifier, because of the local bits. Here UserStatus
     * is checked before UserStatusLastWeek, and all branches read the same object.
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
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UserStatusLastWeek) {
        UserStatusLastWeek instance = (UserStatusLastWeek) object;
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
     * Builds a new {@link ImmutableUserStatusLastWeek ImmutableUserStatusLastWeek}.
     * @return An immutable instance of UserStatusLastWeek
     */
    public ImmutableUserStatusLastWeek build() {
      // Goes through validate, so the default value returns the shared INSTANCE.
      return ImmutableUserStatusLastWeek.validate(new ImmutableUserStatusLastWeek(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
