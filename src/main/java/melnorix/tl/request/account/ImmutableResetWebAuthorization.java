package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Deactivate a specific website logged in to using Telegram login.
 */
public final class ImmutableResetWebAuthorization implements ResetWebAuthorization {
  private final int identifier;
  private final long hash;

  /**
   * Used by of(hash). Identifier always takes the interface's default here.
   */
  private ImmutableResetWebAuthorization(long hash) {
    this.hash = hash;
    this.identifier = ResetWebAuthorization.super.identifier();
  }

  private ImmutableResetWebAuthorization(Builder builder) {
    // Hash is copied without a check. build has already rejected a builder whose hash was never
    // set.
    this.hash = builder.hash;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ResetWebAuthorization.super.identifier();
  }

  private ImmutableResetWebAuthorization(int identifier, long hash) {
    this.identifier = identifier;
    this.hash = hash;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Website ID
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResetWebAuthorization#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResetWebAuthorization withIdentifier(int value) {
    // The two with-methods replace one attribute each and carry the other over unchanged. An equal
    // value returns this rather than a copy.
    if (this.identifier == value) return this;
    return new ImmutableResetWebAuthorization(value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResetWebAuthorization#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResetWebAuthorization withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableResetWebAuthorization(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResetWebAuthorization} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResetWebAuthorization
        && equalTo(0, (ImmutableResetWebAuthorization) another);
  }

  /**
   * Both identifier and hash must match. The int parameter plays no part in the comparison.
   */
  private boolean equalTo(int synthetic, ImmutableResetWebAuthorization another) {
    return identifier == another.identifier
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 33 and adds the next attribute. With identifier 0 and hash 0, h is
    // 177573 after the first step, then 177573 + 5682336 + 0 = 5859909.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code ResetWebAuthorization} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ResetWebAuthorization{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code ResetWebAuthorization} instance.
   * @param hash The value for the {@code hash} attribute
   * @return An immutable ResetWebAuthorization instance
   */
  public static ImmutableResetWebAuthorization of(long hash) {
    return new ImmutableResetWebAuthorization(hash);
  }

  /**
   * Creates an immutable copy of a {@link ResetWebAuthorization} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResetWebAuthorization instance
   */
  public static ImmutableResetWebAuthorization copyOf(ResetWebAuthorization instance) {
    if (instance instanceof ImmutableResetWebAuthorization) {
      return (ImmutableResetWebAuthorization) instance;
    }
    return ImmutableResetWebAuthorization.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResetWebAuthorization ImmutableResetWebAuthorization}.
   * <pre>
   * ImmutableResetWebAuthorization.builder()
   *    .hash(long) // required {@link ResetWebAuthorization#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableResetWebAuthorization builder
   */
  public static ImmutableResetWebAuthorization.Builder builder() {
    return new ImmutableResetWebAuthorization.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResetWebAuthorization ImmutableResetWebAuthorization}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_HASH and OPT_BIT_IDENTIFIER share the value 0x1L but live in separate words,
     * initBits and optBits, so they never collide.
     */
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with the hash bit set. It is cleared only by hash(long), so build fails until a hash
     * is supplied, even if that hash is 0.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.account.ResetWebAuthorization} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ResetWebAuthorization instance) {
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
     * A ResetWebAuthorization source supplies both identifier and hash. A plain TlObject supplies
     * only identifier, leaving hash required. The local bits stops identifier from being copied
     * twice for an object that matches both types.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ResetWebAuthorization) {
        ResetWebAuthorization instance = (ResetWebAuthorization) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        hash(instance.hash());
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
     * Initializes the value for the {@link ResetWebAuthorization#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link ResetWebAuthorization#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ResetWebAuthorization#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      // Clearing the bit marks hash as supplied. Setting it again just overwrites the value.
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableResetWebAuthorization ImmutableResetWebAuthorization}.
     * @return An immutable instance of ResetWebAuthorization
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableResetWebAuthorization build() {
      // Any bit still set means a required attribute was never given. The message lists which
      // ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableResetWebAuthorization(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Only hash can be missing, so the list is either empty or holds "hash".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build ResetWebAuthorization, some of required attributes are not set " + attributes;
    }
  }
}
