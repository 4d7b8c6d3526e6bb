package melnorix.tl.request.contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ResolveUsername}.
 */
public final class ImmutableResolveUsername implements ResolveUsername {
  /**
   * The identifier is stored per instance and takes part in equality, hashing and toString.
   */
  private final int identifier;
  private final String username;

  private ImmutableResolveUsername(String username) {
    this.username = Objects.requireNonNull(username, "username");
    // The interface super call reads the default identifier() body instead of this class's unset
    // field.
    this.identifier = ResolveUsername.super.identifier();
  }

  /**
   * build() has already checked that username is set and non-null before calling this constructor.
   */
  private ImmutableResolveUsername(Builder builder) {
    this.username = builder.username;
    // An explicitly set or copied identifier wins. Otherwise the interface default is used.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
    this.identifier = ResolveUsername.super.identifier();
    }
  }

  /**
   * Reserved for the with-methods. No checks happen here, so callers supply an already validated
   * username.
   */
  private ImmutableResolveUsername(int identifier, String username) {
    this.identifier = identifier;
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
   * @return The value of the {@code username} attribute
   */
  @Override
  public String username() {
    return username;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResolveUsername#identifier() identifier} attribute.
   * An equality check is used on attribute value to determine whether to create an instance or not.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResolveUsername withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableResolveUsername(value, this.username);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResolveUsername#username() username} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for username
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResolveUsername withUsername(String value) {
    // A value comparison is used here. An equal username returns this, and null falls through to
    // requireNonNull, which throws.
    if (this.username.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "username");
    return new ImmutableResolveUsername(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResolveUsername} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResolveUsername
        && equalTo(0, (ImmutableResolveUsername) another);
  }

  private boolean equalTo(int synthetic, ImmutableResolveUsername another) {
    // The username is never null, so equals() is called on it directly.
    return identifier == another.identifier
        && username.equals(another.username);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code username}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is h * 33 + value per field, from seed 5381, so the first step gives 177573 +
    // identifier. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + username.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ResolveUsername} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ResolveUsername{"
        + "identifier=" + identifier
        + ", username=" + username
        + "}";
  }

  /**
   * Construct a new immutable {@code ResolveUsername} instance.
   * @param username The value for the {@code username} attribute
   * @return An immutable ResolveUsername instance
   */
  public static ImmutableResolveUsername of(String username) {
    return new ImmutableResolveUsername(username);
  }

  /**
   * Creates an immutable copy of a {@link ResolveUsername} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResolveUsername instance
   */
  public static ImmutableResolveUsername copyOf(ResolveUsername instance) {
    // Existing immutables are returned as is. Other implementations are rebuilt, and a null
    // username() makes that throw.
    if (instance instanceof ImmutableResolveUsername) {
      return (ImmutableResolveUsername) instance;
    }
    return ImmutableResolveUsername.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResolveUsername ImmutableResolveUsername}.
   * <pre>
   * ImmutableResolveUsername.builder()
   *    .identifier(int) // optional {@link ResolveUsername#identifier() identifier}
   *    .username(String) // required {@link ResolveUsername#username() username}
   *    .build();
   * </pre>
   * @return A new ImmutableResolveUsername builder
   */
  public static ImmutableResolveUsername.Builder builder() {
    return new ImmutableResolveUsername.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResolveUsername ImmutableResolveUsername}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * A set INIT_BIT_USERNAME in initBits means username is still missing.
     */
    private static final long INIT_BIT_USERNAME = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String username;

    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code ResolveUsername} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ResolveUsername instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Here the TlObject branch runs first. Because the source is the same object, both branches
      // read the same identifier, and bits ensures it is set only once.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ResolveUsername) {
        ResolveUsername instance = (ResolveUsername) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A plain TlObject skips this branch, which leaves username unset and makes build() throw.
        username(instance.username());
      }
    }

    /**
     * Initializes the value for the {@link ResolveUsername#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ResolveUsername#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks the identifier as explicit, so build() keeps it, even when it is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ResolveUsername#username() username} attribute.
     * @param username The value for username 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder username(String username) {
      this.username = Objects.requireNonNull(username, "username");
      // Clearing the bit marks username as supplied.
      initBits &= ~INIT_BIT_USERNAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResolveUsername ImmutableResolveUsername}.
     * @return An immutable instance of ResolveUsername
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableResolveUsername build() {
      // Any remaining bit means username was not set, and the exception names it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableResolveUsername(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USERNAME) != 0) attributes.add("username");
      return "Cannot build ResolveUsername, some of required attributes are not set " + attributes;
    }
  }
}
