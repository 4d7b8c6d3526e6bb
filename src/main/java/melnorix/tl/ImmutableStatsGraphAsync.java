package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Value type with a required token and an identifier that falls back to the interface default when
 * not given. Instances never change after construction, so the with-methods and copyOf may hand
 * back the same object.
 */
public final class ImmutableStatsGraphAsync implements StatsGraphAsync {
  private final int identifier;
  private final String token;

  /**
   * Used by of(). No builder setter has checked the token on this path, so the null check happens
   * here. The identifier always takes the interface default.
   */
  private ImmutableStatsGraphAsync(String token) {
    this.token = Objects.requireNonNull(token, "token");
    this.identifier = StatsGraphAsync.super.identifier();
  }

  /**
   * The builder's token() setter already rejected null, and build() only reaches this constructor
   * once the token bit is cleared. So the token is not checked again here.
   */
  private ImmutableStatsGraphAsync(Builder builder) {
    this.token = builder.token;
    // An identifier set explicitly wins over the default, and that includes one copied by from().
    // Only a builder whose identifier was never touched falls back.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : StatsGraphAsync.super.identifier();
  }

  /**
   * Only the with-methods call this. They pass values already held by an instance or checked by
   * the caller, so nothing is validated.
   */
  private ImmutableStatsGraphAsync(int identifier, String token) {
    this.identifier = identifier;
    this.token = token;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code token} attribute
   */
  @Override
  public String token() {
    return token;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGraphAsync#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGraphAsync withIdentifier(int value) {
    // Returning this for an unchanged value avoids an allocation. Callers cannot count on getting
    // a distinct object.
    if (this.identifier == value) return this;
    return new ImmutableStatsGraphAsync(value, this.token);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatsGraphAsync#token() token} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for token
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatsGraphAsync withToken(String value) {
    // Null is rejected before the equality test, so withToken(null) throws rather than returning
    // this.
    String newValue = Objects.requireNonNull(value, "token");
    if (this.token.equals(newValue)) return this;
    return new ImmutableStatsGraphAsync(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStatsGraphAsync} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this concrete class can match. Another StatsGraphAsync implementation holding the same
    // values is not equal, which keeps equals symmetric.
    return another instanceof ImmutableStatsGraphAsync
        && equalTo(0, (ImmutableStatsGraphAsync) another);
  }

  private boolean equalTo(int synthetic, ImmutableStatsGraphAsync another) {
    return identifier == another.identifier
        && token.equals(another.token);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code token}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value in int arithmetic, and overflow wraps silently. With
    // identifier 0 the first step gives 5381 * 33 = 177573. Reordering the steps changes every
    // hash code but not equality.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + token.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code StatsGraphAsync} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StatsGraphAsync{"
        + "identifier=" + identifier
        + ", token=" + token
        + "}";
  }

  /**
   * Construct a new immutable {@code StatsGraphAsync} instance.
   * @param token The value for the {@code token} attribute
   * @return An immutable StatsGraphAsync instance
   */
  public static ImmutableStatsGraphAsync of(String token) {
    return new ImmutableStatsGraphAsync(token);
  }

  /**
   * Creates an immutable copy of a {@link StatsGraphAsync} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StatsGraphAsync instance
   */
  public static ImmutableStatsGraphAsync copyOf(StatsGraphAsync instance) {
    // An input that is already immutable is shared rather than copied.
    if (instance instanceof ImmutableStatsGraphAsync) {
      return (ImmutableStatsGraphAsync) instance;
    }
    // from() sets the identifier explicitly, so the copy keeps the source's identifier even where
    // it differs from the interface default.
    return builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStatsGraphAsync ImmutableStatsGraphAsync}.
   * <pre>
   * ImmutableStatsGraphAsync.builder()
   *    .identifier(int) // optional {@link StatsGraphAsync#identifier() identifier}
   *    .token(String) // required {@link StatsGraphAsync#token() token}
   *    .build();
   * </pre>
   * @return A new ImmutableStatsGraphAsync builder
   */
  public static ImmutableStatsGraphAsync.Builder builder() {
    return new ImmutableStatsGraphAsync.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStatsGraphAsync ImmutableStatsGraphAsync}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each set bit in initBits marks a required attribute that has not been given yet.
     * OPT_BIT_IDENTIFIER lives in the separate optBits word, so the two constants share a value
     * without clashing.
     */
    private static final long INIT_BIT_TOKEN = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String token;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatsGraphAsync} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatsGraphAsync instance) {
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
     * Fill a builder with attribute values from the provided {@code StatsGraph} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StatsGraph instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits make sure the identifier is read only once when the object implements
      // several of these interfaces. Later branches skip it.
      long bits = 0;
      if (object instanceof StatsGraphAsync) {
        StatsGraphAsync instance = (StatsGraphAsync) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        token(instance.token());
      }
      // An object that is only a TlObject or StatsGraph supplies an identifier but no token.
      // build() still throws until token() is called.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof StatsGraph) {
        StatsGraph instance = (StatsGraph) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link StatsGraphAsync#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StatsGraphAsync#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // This marks the identifier as explicit so build() does not substitute the default. Passing
      // the default value still counts as set.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link StatsGraphAsync#token() token} attribute.
     * @param token The value for token 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder token(String token) {
      this.token = Objects.requireNonNull(token, "token");
      // The bit is cleared only after the null check passes, so a rejected null leaves the token
      // required. Repeated calls overwrite the value, and the bit stays cleared.
      initBits &= ~INIT_BIT_TOKEN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStatsGraphAsync ImmutableStatsGraphAsync}.
     * @return An immutable instance of StatsGraphAsync
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStatsGraphAsync build() {
      // A remaining bit means a required attribute was never set. The message names the missing
      // ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStatsGraphAsync(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TOKEN) != 0) attributes.add("token");
      return "Cannot build StatsGraphAsync, some of required attributes are not set " + attributes;
    }
  }
}
