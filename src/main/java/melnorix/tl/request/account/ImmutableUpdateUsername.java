package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Changes username for the current user.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateUsername implements UpdateUsername {
  private final int identifier;
  private final String username;

  // Used by of(username); a null username fails here with a NullPointerException naming username.
  private ImmutableUpdateUsername(String username) {
    this.username = Objects.requireNonNull(username, "username");
    this.identifier = UpdateUsername.super.identifier();
  }

  // No null check is needed here because build only calls this after username() has set a non-null
  // value.
  private ImmutableUpdateUsername(Builder builder) {
    this.username = builder.username;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UpdateUsername.super.identifier();
  }

  // Copy path for the with* methods; callers pass either checked values or fields of this
  // instance.
  private ImmutableUpdateUsername(int identifier, String username) {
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
   * The new username.
   * @return The value of the {@code username} attribute
   */
  @Override
  public String username() {
    return username;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateUsername#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateUsername withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateUsername(value, this.username);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateUsername#username() username} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for username (The new username.)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateUsername withUsername(String value) {
    // The null check comes before the equality test, so a null value throws instead of returning
    // this.
    String newValue = Objects.requireNonNull(value, "username");
    if (this.username.equals(newValue)) return this;
    return new ImmutableUpdateUsername(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateUsername} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateUsername
        && equalTo(0, (ImmutableUpdateUsername) another);
  }

  // The int parameter is unused; username is never null, so a plain equals is enough.
  private boolean equalTo(int synthetic, ImmutableUpdateUsername another) {
    return identifier == another.identifier
        && username.equals(another.username);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code username}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 5381 and h * 33 mixing as the other value types; username.hashCode can be called
    // directly because it is never null.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + username.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateUsername} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateUsername{"
        + "identifier=" + identifier
        + ", username=" + username
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateUsername} instance.
   * @param username The value for the {@code username} attribute
   * @return An immutable UpdateUsername instance
   */
  public static ImmutableUpdateUsername of(String username) {
    return new ImmutableUpdateUsername(username);
  }

  /**
   * Creates an immutable copy of a {@link UpdateUsername} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateUsername instance
   */
  public static ImmutableUpdateUsername copyOf(UpdateUsername instance) {
    // Instances of this class are returned without copying.
    if (instance instanceof ImmutableUpdateUsername) {
      return (ImmutableUpdateUsername) instance;
    }
    return builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateUsername ImmutableUpdateUsername}.
   * <pre>
   * ImmutableUpdateUsername.builder()
   *    .identifier(int) // optional {@link UpdateUsername#identifier() identifier}
   *    .username(String) // required {@link UpdateUsername#username() username}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateUsername builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateUsername ImmutableUpdateUsername}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_USERNAME = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the username bit set; build fails with IllegalStateException until username is
     * given.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String username;

    private Builder() {
    }

    /**
     * Copy abstract value attributes to this builder.
     * Adjusts individual builder attribute bits to inherit defaults from the {@code instance}.
     * Does not affect value attributes of the builder itself.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateUsername instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copy abstract value attributes to this builder.
     * Adjusts individual builder attribute bits to inherit defaults from the {@code instance}.
     * Does not affect value attributes of the builder itself.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits make identifier come from the UpdateUsername view, and the TlObject branch
     * then skips it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateUsername) {
        UpdateUsername instance = (UpdateUsername) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // username() rejects null, so a source whose username returns null fails here with a
        // NullPointerException.
        username(instance.username());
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
     * Initializes the value for the {@link UpdateUsername#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateUsername#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateUsername#username() username} attribute.
     * @param username The value for username (The new username.) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder username(String username) {
      this.username = Objects.requireNonNull(username, "username");
      initBits &= ~INIT_BIT_USERNAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateUsername ImmutableUpdateUsername}.
     * @return An immutable instance of UpdateUsername
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateUsername build() {
      // Lists the missing required attributes, for example [username], in the exception message.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateUsername(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USERNAME) != 0) attributes.add("username");
      return "Cannot build UpdateUsername, some of required attributes are not set " + attributes;
    }
  }
}
