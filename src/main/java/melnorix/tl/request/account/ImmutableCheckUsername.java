package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link CheckUsername}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCheckUsername.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableCheckUsername.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableCheckUsername implements CheckUsername {
  // Cached once at construction, so every constructor path must assign it exactly once.
  private final int identifier;
  private final String username;

  // Used by of(), which has no builder, so the null check has to happen here.
  private ImmutableCheckUsername(String username) {
    this.username = Objects.requireNonNull(username, "username");
    // of() offers no way to supply an identifier, so the interface default is always used.
    this.identifier = CheckUsername.super.identifier();
  }

  // No null check needed: build() refuses to call this until username() has stored a non-null
  // value.
  private ImmutableCheckUsername(ImmutableCheckUsername.Builder builder) {
    this.username = builder.username;
    // The default is used only when identifier() was never called, so an explicitly set 0 is
    // preserved.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : CheckUsername.super.identifier();
  }

  // Used by the with* methods, whose values are already checked, so nothing is validated again.
  private ImmutableCheckUsername(int identifier, String username) {
    this.identifier = identifier;
    this.username = username;
  }

  /**
   * The identifier specific to this request.
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * The username to check
   */
  @Override
  public String username() {
    return username;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CheckUsername#identifier() identifier} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheckUsername withIdentifier(int value) {
    // Returns the same instance when nothing changes.
    if (this.identifier == value) return this;
    return new ImmutableCheckUsername(value, this.username);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CheckUsername#username() username} attribute.
   * A value strict equality check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for username
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheckUsername withUsername(String value) {
    String newValue = Objects.requireNonNull(value, "username");
    // Compared with equals, so an equal but distinct string returns this.
    if (this.username.equals(newValue)) return this;
    return new ImmutableCheckUsername(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCheckUsername} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Exact class check on a final class, so another CheckUsername implementation is never equal.
    return another instanceof ImmutableCheckUsername
        && equalTo(0, (ImmutableCheckUsername) another);
  }

  private boolean equalTo(int synthetic, ImmutableCheckUsername another) {
    return identifier == another.identifier
        && username.equals(another.username);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code username}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h * 33 + field per step, with int wrapping; username is never null, so hashCode is safe to
    // call.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + username.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CheckUsername} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CheckUsername{"
        + "identifier=" + identifier
        + ", username=" + username
        + "}";
  }

  /**
   * Construct a new immutable {@code CheckUsername} instance.
   * @param username The {@code username} attribute value
   * @return An immutable CheckUsername instance
   */
  public static ImmutableCheckUsername of(String username) {
    return new ImmutableCheckUsername(username);
  }

  /**
   * Creates an immutable copy of a {@link CheckUsername} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CheckUsername instance
   */
  public static ImmutableCheckUsername copyOf(CheckUsername instance) {
    if (instance instanceof ImmutableCheckUsername) {
      return (ImmutableCheckUsername) instance;
    }
    return ImmutableCheckUsername.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCheckUsername ImmutableCheckUsername}.
   * <pre>
   * ImmutableCheckUsername.builder()
   *    .identifier(int) // optional {@link CheckUsername#identifier() identifier}
   *    .username(String) // required {@link CheckUsername#username() username}
   *    .build();
   * </pre>
   * @return A new ImmutableCheckUsername builder
   */
  public static ImmutableCheckUsername.Builder builder() {
    return new ImmutableCheckUsername.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCheckUsername ImmutableCheckUsername}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_USERNAME = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The single required bit for username; build() throws while it remains set.
     */
    private long initBits = 0x1L;
    /**
     * Records an explicit identifier() call, since the int field cannot signal absence.
     */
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.account.CheckUsername} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CheckUsername instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch runs first here, so it supplies the identifier, and the CheckUsername
     * branch only copies username.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // Always true on entry; setting the bit makes the later branch skip a second identifier
        // write.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof CheckUsername) {
        CheckUsername instance = (CheckUsername) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The setter throws on null, so a source returning a null username fails here instead of
        // in build().
        username(instance.username());
      }
    }

    /**
     * Initializes the value for the {@link CheckUsername#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CheckUsername#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link CheckUsername#username() username} attribute.
     * @param username The value for username 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder username(String username) {
      this.username = Objects.requireNonNull(username, "username");
      initBits &= ~INIT_BIT_USERNAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCheckUsername ImmutableCheckUsername}.
     * @return An immutable instance of CheckUsername
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCheckUsername build() {
      // Throws IllegalStateException naming username when it was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCheckUsername(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USERNAME) != 0) attributes.add("username");
      return "Cannot build CheckUsername, some of required attributes are not set " + attributes;
    }
  }
}
