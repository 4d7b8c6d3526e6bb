package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Represents status empty.<br>
 * Immutable implementation of {@link UserStatusEmpty}.<br>
 * Use the builder to create immutable instances:
 * {@code ImmutableUserStatusEmpty.builder()}.
 */
public final class ImmutableUserStatusEmpty implements UserStatusEmpty {
  private final int identifier;

  /**
   * Used only to create INSTANCE, so the identifier comes from the interface default.
   */
  private ImmutableUserStatusEmpty() {
    this.identifier = UserStatusEmpty.super.identifier();
  }

  /**
   * An identifier never set on the builder falls back to the interface default, so a plain
   * builder().build() matches INSTANCE.
   */
  private ImmutableUserStatusEmpty(Builder builder) {
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UserStatusEmpty.super.identifier();
  }

  /**
   * Takes the identifier as given, with no default applied. Used by withIdentifier.
   */
  private ImmutableUserStatusEmpty(int identifier) {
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
  public final ImmutableUserStatusEmpty withIdentifier(int value) {
    // The same value returns this, so no new object is made and identity is kept.
    if (this.identifier == value) return this;
    // Goes through validate, so a value equal to INSTANCE returns the shared singleton rather than
    // the new copy.
    return validate(new ImmutableUserStatusEmpty(value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUserStatusEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // A reference check comes first, so the shared INSTANCE compares equal without reading fields.
    if (this == another) return true;
    return another instanceof ImmutableUserStatusEmpty
        && equalTo(0, (ImmutableUserStatusEmpty) another);
  }

  /**
   * The only attribute is identifier, so two instances with the same identifier are
   * interchangeable.
   */
  private boolean equalTo(int synthetic, ImmutableUserStatusEmpty another) {
    return identifier == another.identifier;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash seeded with 5381, with h += (h << 5) + x, which is h * 33 + x. For one attribute this
    // gives 177573 + identifier, wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + identifier;
    return h;
  }

  /**
   * Prints the immutable value {@code UserStatusEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UserStatusEmpty{"
        + "identifier=" + identifier
        + "}";
  }

  /**
   * While this initializer runs, INSTANCE is still null, so validate returns the new object and it
   * becomes the singleton.
   */
  private static final ImmutableUserStatusEmpty INSTANCE = validate(new ImmutableUserStatusEmpty());

  /**
   * @return An immutable instance of {@code UserStatusEmpty}.
   */
  public static ImmutableUserStatusEmpty of() {
    return INSTANCE;
  }

  /**
   * Interns values: any instance equal to INSTANCE is replaced by INSTANCE, and others pass
   * through unchanged. The null check covers the first call from INSTANCE's own initializer.
   */
  private static ImmutableUserStatusEmpty validate(ImmutableUserStatusEmpty instance) {
    if (INSTANCE != null && INSTANCE.equalTo(0, instance)) {
      return INSTANCE;
    }
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link UserStatusEmpty} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UserStatusEmpty instance
   */
  public static ImmutableUserStatusEmpty copyOf(UserStatusEmpty instance) {
    // Already immutable, so it is returned as is. A null argument fails later in Builder.from with
    // a NullPointerException.
    if (instance instanceof ImmutableUserStatusEmpty) {
      return (ImmutableUserStatusEmpty) instance;
    }
    return ImmutableUserStatusEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUserStatusEmpty ImmutableUserStatusEmpty}.
   * <pre>
   * ImmutableUserStatusEmpty.builder()
   *    .identifier(int) // {@link melnorix.tl.UserStatus#identifier() identifier} &lt;default attribute value&gt;
   *    .build();
   * </pre>
   * @return A new ImmutableUserStatusEmpty builder
   */
  public static ImmutableUserStatusEmpty.Builder builder() {
    return new ImmutableUserStatusEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUserStatusEmpty ImmutableUserStatusEmpty}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Marks that identifier was set explicitly, so build() can tell a set value from the default.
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
     * Fill a builder with attribute values from the provided {@code UserStatusEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UserStatusEmpty instance) {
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
     * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits let only the first matching interface set identifier, and later branches skip
     * it. All branches read the same object, so the order only sets which accessor is called.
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
      if (object instanceof UserStatusEmpty) {
        UserStatusEmpty instance = (UserStatusEmpty) object;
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
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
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
      // Calling this more than once keeps the last value.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUserStatusEmpty ImmutableUserStatusEmpty}.
     * @return An immutable instance of UserStatusEmpty
     */
    public ImmutableUserStatusEmpty build() {
      // Goes through validate, so building the default value returns the shared INSTANCE.
      return ImmutableUserStatusEmpty.validate(new ImmutableUserStatusEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }
  }
}
