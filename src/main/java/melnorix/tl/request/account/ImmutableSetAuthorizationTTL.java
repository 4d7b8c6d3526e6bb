package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable SetAuthorizationTTL request holding a day count. No range is enforced, so zero and
 * negative values are stored exactly as given.
 */
public final class ImmutableSetAuthorizationTTL implements SetAuthorizationTTL {
  private final int identifier;
  private final int authorizationTtlDays;

  private ImmutableSetAuthorizationTTL(int authorizationTtlDays) {
    this.authorizationTtlDays = authorizationTtlDays;
    // With no explicit identifier, the value comes from the interface default, matching the
    // builder's fallback.
    this.identifier = SetAuthorizationTTL.super.identifier();
  }

  private ImmutableSetAuthorizationTTL(Builder builder) {
    this.authorizationTtlDays = builder.authorizationTtlDays;
    // An identifier set explicitly to 0 is kept, because the check uses the opt bit and not the
    // value.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SetAuthorizationTTL.super.identifier();
  }

  /**
   * Used by the with-methods to copy both values unchanged except the one being replaced.
   */
  private ImmutableSetAuthorizationTTL(int identifier, int authorizationTtlDays) {
    this.identifier = identifier;
    this.authorizationTtlDays = authorizationTtlDays;
  }

  /**
   * @return The computed identifier value
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code authorizationTtlDays} attribute
   */
  @Override
  public int authorizationTtlDays() {
    return authorizationTtlDays;
  }

  /**
   * Copy the current immutable object with a value for the {@link SetAuthorizationTTL#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetAuthorizationTTL withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSetAuthorizationTTL(value, this.authorizationTtlDays);
  }

  /**
   * Copy the current immutable object with a value for the {@link SetAuthorizationTTL#authorizationTtlDays() authorizationTtlDays} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for authorizationTtlDays
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetAuthorizationTTL withAuthorizationTtlDays(int value) {
    // An equal value returns this, so no new object is made.
    if (this.authorizationTtlDays == value) return this;
    return new ImmutableSetAuthorizationTTL(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetAuthorizationTTL} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetAuthorizationTTL
        && equalTo(0, (ImmutableSetAuthorizationTTL) another);
  }

  private boolean equalTo(int synthetic, ImmutableSetAuthorizationTTL another) {
    return identifier == another.identifier
        && authorizationTtlDays == another.authorizationTtlDays;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code authorizationTtlDays}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + x, wrapping on overflow. For example, identifier 1 and 30 days
    // give 177574, then 177574*33+30 = 5859972.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + authorizationTtlDays;
    return h;
  }

  /**
   * Prints the immutable value {@code SetAuthorizationTTL} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetAuthorizationTTL{"
        + "identifier=" + identifier
        + ", authorizationTtlDays=" + authorizationTtlDays
        + "}";
  }

  /**
   * Construct a new immutable {@code SetAuthorizationTTL} instance.
   * @param authorizationTtlDays The value for the {@code authorizationTtlDays} attribute
   * @return An immutable SetAuthorizationTTL instance
   */
  public static ImmutableSetAuthorizationTTL of(int authorizationTtlDays) {
    return new ImmutableSetAuthorizationTTL(authorizationTtlDays);
  }

  /**
   * Creates an immutable copy of a {@link SetAuthorizationTTL} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetAuthorizationTTL instance
   */
  public static ImmutableSetAuthorizationTTL copyOf(SetAuthorizationTTL instance) {
    // An instance that is already immutable is returned as is.
    if (instance instanceof ImmutableSetAuthorizationTTL) {
      return (ImmutableSetAuthorizationTTL) instance;
    }
    return ImmutableSetAuthorizationTTL.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetAuthorizationTTL ImmutableSetAuthorizationTTL}.
   * @return A new ImmutableSetAuthorizationTTL builder
   */
  public static ImmutableSetAuthorizationTTL.Builder builder() {
    return new ImmutableSetAuthorizationTTL.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetAuthorizationTTL ImmutableSetAuthorizationTTL}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_AUTHORIZATION_TTL_DAYS = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The day count is a primitive, so this bit is the only way to tell an explicit 0 from a value
     * that was never set. It starts set, which makes the attribute required.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int authorizationTtlDays;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetAuthorizationTTL} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetAuthorizationTTL instance) {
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

    private void from(Object object) {
      // bits only stops the TlObject branch from overwriting identifier for the same object. It is
      // reset on every call to from.
      long bits = 0;
      if (object instanceof SetAuthorizationTTL) {
        SetAuthorizationTTL instance = (SetAuthorizationTTL) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        authorizationTtlDays(instance.authorizationTtlDays());
      }
      // A plain TlObject supplies only identifier, so authorizationTtlDays must still be set
      // before build().
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SetAuthorizationTTL#identifier() identifier} attribute.
     * If not set this attribute will have a default value as returned by the initializer of {@link SetAuthorizationTTL#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SetAuthorizationTTL#authorizationTtlDays() authorizationTtlDays} attribute.
     * @param authorizationTtlDays The value for authorizationTtlDays 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder authorizationTtlDays(int authorizationTtlDays) {
      this.authorizationTtlDays = authorizationTtlDays;
      // Clearing the bit marks the attribute as given, whatever its value.
      initBits &= ~INIT_BIT_AUTHORIZATION_TTL_DAYS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetAuthorizationTTL ImmutableSetAuthorizationTTL}.
     * @return An immutable instance of SetAuthorizationTTL
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetAuthorizationTTL build() {
      // Throws an IllegalStateException naming authorizationTtlDays when it was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetAuthorizationTTL(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_AUTHORIZATION_TTL_DAYS) != 0) attributes.add("authorizationTtlDays");
      return "Cannot build SetAuthorizationTTL, some of required attributes are not set " + attributes;
    }
  }
}
