package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a user name update. The three name strings are never null. The identifier
 * defaults from the interface unless set on the builder.
 */
public final class ImmutableUpdateUserName implements UpdateUserName {
  private final int identifier;
  private final long userId;
  private final String firstName;
  private final String lastName;
  private final String username;

  /**
   * Used by of(). All three strings are required non-null, and the identifier always takes the
   * interface default.
   */
  private ImmutableUpdateUserName(
      long userId,
      String firstName,
      String lastName,
      String username) {
    this.userId = userId;
    this.firstName = Objects.requireNonNull(firstName, "firstName");
    this.lastName = Objects.requireNonNull(lastName, "lastName");
    this.username = Objects.requireNonNull(username, "username");
    // The super call reads the interface default method, not this class's field accessor.
    this.identifier = UpdateUserName.super.identifier();
  }

  private ImmutableUpdateUserName(Builder builder) {
    this.userId = builder.userId;
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.username = builder.username;
    // An explicitly set identifier is kept, even when it matches the default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateUserName.super.identifier();
  }

  /**
   * Copy path for the with* methods. Arguments come from an existing validated instance, so
   * nothing is checked.
   */
  private ImmutableUpdateUserName(
      int identifier,
      long userId,
      String firstName,
      String lastName,
      String username) {
    this.identifier = identifier;
    this.userId = userId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.username = username;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * @return The value of the {@code firstName} attribute
   */
  @Override
  public String firstName() {
    return firstName;
  }

  /**
   * @return The value of the {@code lastName} attribute
   */
  @Override
  public String lastName() {
    return lastName;
  }

  /**
   * @return The value of the {@code username} attribute
   */
  @Override
  public String username() {
    return username;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateUserName#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateUserName withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateUserName(value, this.userId, this.firstName, this.lastName, this.username);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateUserName#userId() userId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateUserName withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableUpdateUserName(this.identifier, value, this.firstName, this.lastName, this.username);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateUserName#firstName() firstName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateUserName withFirstName(String value) {
    // The null check comes before the comparison, so a null argument throws instead of being
    // compared. An equal string returns this.
    String newValue = Objects.requireNonNull(value, "firstName");
    if (this.firstName.equals(newValue)) return this;
    return new ImmutableUpdateUserName(this.identifier, this.userId, newValue, this.lastName, this.username);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateUserName#lastName() lastName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateUserName withLastName(String value) {
    String newValue = Objects.requireNonNull(value, "lastName");
    if (this.lastName.equals(newValue)) return this;
    return new ImmutableUpdateUserName(this.identifier, this.userId, this.firstName, newValue, this.username);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateUserName#username() username} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for username
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateUserName withUsername(String value) {
    String newValue = Objects.requireNonNull(value, "username");
    if (this.username.equals(newValue)) return this;
    return new ImmutableUpdateUserName(this.identifier, this.userId, this.firstName, this.lastName, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateUserName
        && equalTo(0, (ImmutableUpdateUserName) another);
  }

  /**
   * The unused int parameter does not affect the result. The strings are compared by content.
   */
  private boolean equalTo(int synthetic, ImmutableUpdateUserName another) {
    return identifier == another.identifier
        && userId == another.userId
        && firstName.equals(another.firstName)
        && lastName.equals(another.lastName)
        && username.equals(another.username);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code firstName}, {@code lastName}, {@code username}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + value folding as the other types. For example, identifier 0 gives 5381 * 33 =
    // 177573 before userId is folded in.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + firstName.hashCode();
    h += (h << 5) + lastName.hashCode();
    h += (h << 5) + username.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateUserName} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateUserName{"
        + "identifier=" + identifier
        + ", userId=" + userId
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + ", username=" + username
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateUserName} instance.
   *
   * @param userId The value for the {@code userId} attribute
   * @param firstName The value for the {@code firstName} attribute
   * @param lastName The value for the {@code lastName} attribute
   * @param username The value for the {@code username} attribute
   * @return An immutable UpdateUserName instance
   */
  public static ImmutableUpdateUserName of(long userId, String firstName, String lastName, String username) {
    return new ImmutableUpdateUserName(userId, firstName, lastName, username);
  }

  /**
   * Creates an immutable copy of a {@link UpdateUserName} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateUserName instance
   */
  public static ImmutableUpdateUserName copyOf(UpdateUserName instance) {
    if (instance instanceof ImmutableUpdateUserName) {
      return (ImmutableUpdateUserName) instance;
    }
    return ImmutableUpdateUserName.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateUserName ImmutableUpdateUserName}.
   * <pre>
   * ImmutableUpdateUserName.builder()
   *    .identifier(int) // optional {@link UpdateUserName#identifier() identifier}
   *    .userId(long) // required {@link UpdateUserName#userId() userId}
   *    .firstName(String) // required {@link UpdateUserName#firstName() firstName}
   *    .lastName(String) // required {@link UpdateUserName#lastName() lastName}
   *    .username(String) // required {@link UpdateUserName#username() username}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateUserName builder
   */
  public static ImmutableUpdateUserName.Builder builder() {
    return new ImmutableUpdateUserName.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateUserName ImmutableUpdateUserName}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_FIRST_NAME = 0x2L;
    private static final long INIT_BIT_LAST_NAME = 0x4L;
    private static final long INIT_BIT_USERNAME = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0xf means all four required bits start set: userId, firstName, lastName and username.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private long userId;
    private String firstName;
    private String lastName;
    private String username;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code UpdateUserName} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateUserName instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The checks here test TlObject first, unlike the other builders. Since bits starts at 0, the
     * first branch sets the identifier from the same object, and the later branches skip it. The
     * name fields and userId come only from an UpdateUserName source.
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
      if (object instanceof UpdateUserName) {
        UpdateUserName instance = (UpdateUserName) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Each setter here clears its required bit. A null name on the source throws
        // NullPointerException.
        firstName(instance.firstName());
        lastName(instance.lastName());
        userId(instance.userId());
        username(instance.username());
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateUserName#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateUserName#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUserName#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      // userId is a primitive, so any value, including 0, counts as set once this bit is cleared.
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUserName#firstName() firstName} attribute.
     * @param firstName The value for firstName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstName(String firstName) {
      this.firstName = Objects.requireNonNull(firstName, "firstName");
      initBits &= ~INIT_BIT_FIRST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUserName#lastName() lastName} attribute.
     * @param lastName The value for lastName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastName(String lastName) {
      this.lastName = Objects.requireNonNull(lastName, "lastName");
      initBits &= ~INIT_BIT_LAST_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUserName#username() username} attribute.
     * @param username The value for username 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder username(String username) {
      this.username = Objects.requireNonNull(username, "username");
      initBits &= ~INIT_BIT_USERNAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateUserName ImmutableUpdateUserName}.
     * @return An immutable instance of UpdateUserName
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateUserName build() {
      // build() fails unless all four required attributes were set. The message lists the missing
      // ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateUserName(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_FIRST_NAME) != 0) attributes.add("firstName");
      if ((initBits & INIT_BIT_LAST_NAME) != 0) attributes.add("lastName");
      if ((initBits & INIT_BIT_USERNAME) != 0) attributes.add("username");
      return "Cannot build UpdateUserName, some of required attributes are not set " + attributes;
    }
  }
}
