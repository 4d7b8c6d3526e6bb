package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding a CDN data-center id and its public key; every field is final and
 * publicKey is never null once constructed, so equals and hashCode can dereference it without
 * checks.
 */
public final class ImmutableCdnPublicKey
    implements CdnPublicKey {
  private final int identifier;
  private final int dcId;
  private final String publicKey;

  private ImmutableCdnPublicKey(
      int dcId,
      String publicKey) {
    this.dcId = dcId;
    this.publicKey = Objects.requireNonNull(publicKey, "publicKey");
    // Computed last, after the other fields are assigned, so the default from the interface sees a
    // fully set object; callers of of() cannot override it.
    this.identifier = CdnPublicKey.super.identifier();
  }

  private ImmutableCdnPublicKey(ImmutableCdnPublicKey.Builder builder) {
    this.dcId = builder.dcId;
    this.publicKey = builder.publicKey;
    // A builder that never had identifier() called falls back to the interface default, so a zero
    // in builder.identifier is not mistaken for an explicit value.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = CdnPublicKey.super.identifier();
    }
  }

  /**
   * Copy constructor used only by the with* methods; it skips null checks because every argument
   * comes from an existing instance or was checked by the caller.
   */
  private ImmutableCdnPublicKey(
      int identifier,
      int dcId,
      String publicKey) {
    this.identifier = identifier;
    this.dcId = dcId;
    this.publicKey = publicKey;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code dcId} attribute
   */
  @Override
  public int dcId() {
    return dcId;
  }

  /**
   * @return The value of the {@code publicKey} attribute
   */
  @Override
  public String publicKey() {
    return publicKey;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CdnPublicKey#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCdnPublicKey withIdentifier(int value) {
    // Returning this on an equal value avoids an allocation and keeps identity, so repeated
    // withIdentifier(x) calls are cheap.
    if (this.identifier == value) return this;
    return new ImmutableCdnPublicKey(value, this.dcId, this.publicKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CdnPublicKey#dcId() dcId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dcId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCdnPublicKey withDcId(int value) {
    if (this.dcId == value) return this;
    return new ImmutableCdnPublicKey(this.identifier, value, this.publicKey);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CdnPublicKey#publicKey() publicKey} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for publicKey
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCdnPublicKey withPublicKey(String value) {
    // Null is rejected before the equals comparison so a null argument fails with a message naming
    // publicKey rather than passing silently.
    String newValue = Objects.requireNonNull(value, "publicKey");
    if (this.publicKey.equals(newValue)) return this;
    return new ImmutableCdnPublicKey(this.identifier, this.dcId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCdnPublicKey} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCdnPublicKey
        && equalTo(0, (ImmutableCdnPublicKey) another);
  }

  /**
   * The unused int parameter does not affect the result; all three fields must match, including
   * identifier, so two keys that differ only in identifier are unequal.
   */
  private boolean equalTo(int synthetic, ImmutableCdnPublicKey another) {
    return identifier == another.identifier
        && dcId == another.dcId
        && publicKey.equals(another.publicKey);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code dcId}, {@code publicKey}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 33 and adds the next field, starting from 5381; for
    // example identifier 1 gives 5381 + 5381*32 + 1 = 177574 before dcId is mixed in. Int overflow
    // simply wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + dcId;
    h += (h << 5) + publicKey.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CdnPublicKey} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CdnPublicKey{"
        + "identifier=" + identifier
        + ", dcId=" + dcId
        + ", publicKey=" + publicKey
        + "}";
  }

  /**
   * Construct a new immutable {@code CdnPublicKey} instance.
   * @param dcId The value for the {@code dcId} attribute
   * @param publicKey The value for the {@code publicKey} attribute
   * @return An immutable CdnPublicKey instance
   */
  public static ImmutableCdnPublicKey of(int dcId, String publicKey) {
    return new ImmutableCdnPublicKey(dcId, publicKey);
  }

  /**
   * Creates an immutable copy of a {@link CdnPublicKey} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CdnPublicKey instance
   */
  public static ImmutableCdnPublicKey copyOf(CdnPublicKey instance) {
    // An instance that is already immutable is shared rather than copied, which is valid because
    // it can never change.
    if (instance instanceof ImmutableCdnPublicKey) {
      return (ImmutableCdnPublicKey) instance;
    }
    return ImmutableCdnPublicKey.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCdnPublicKey ImmutableCdnPublicKey}.
   * <pre>
   * ImmutableCdnPublicKey.builder()
   *    .identifier(int) // optional {@link CdnPublicKey#identifier() identifier}
   *    .dcId(int) // required {@link CdnPublicKey#dcId() dcId}
   *    .publicKey(String) // required {@link CdnPublicKey#publicKey() publicKey}
   *    .build();
   * </pre>
   * @return A new ImmutableCdnPublicKey builder
   */
  public static ImmutableCdnPublicKey.Builder builder() {
    return new ImmutableCdnPublicKey.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCdnPublicKey ImmutableCdnPublicKey}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required-attribute flags: initBits starts as 0x3 (both bits set) and each required setter
     * clears its bit; build() succeeds only when it reaches 0.
     */
    private static final long INIT_BIT_DC_ID = 0x1L;
    private static final long INIT_BIT_PUBLIC_KEY = 0x2L;
    /**
     * Tracks optional attributes separately; the bit is set, not cleared, when identifier() is
     * called.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int dcId;
    private String publicKey;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CdnPublicKey} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CdnPublicKey instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits variable makes sure identifier is copied once even when the object is both a
     * TlObject and a CdnPublicKey, so the CdnPublicKey branch does not set it again.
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
      if (object instanceof CdnPublicKey) {
        CdnPublicKey instance = (CdnPublicKey) object;
        dcId(instance.dcId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        publicKey(instance.publicKey());
      }
    }

    /**
     * Initializes the value for the {@link CdnPublicKey#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CdnPublicKey#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link CdnPublicKey#dcId() dcId} attribute.
     * @param dcId The value for dcId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dcId(int dcId) {
      this.dcId = dcId;
      initBits &= ~INIT_BIT_DC_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link CdnPublicKey#publicKey() publicKey} attribute.
     * @param publicKey The value for publicKey 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder publicKey(String publicKey) {
      this.publicKey = Objects.requireNonNull(publicKey, "publicKey");
      initBits &= ~INIT_BIT_PUBLIC_KEY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCdnPublicKey ImmutableCdnPublicKey}.
     * @return An immutable instance of CdnPublicKey
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCdnPublicKey build() {
      // Any bit still set means dcId or publicKey was never supplied; calling build() twice on the
      // same builder yields two equal instances.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCdnPublicKey(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists only the attributes still missing, e.g. "[publicKey]" when dcId was set but publicKey
     * was not.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DC_ID) != 0) attributes.add("dcId");
      if ((initBits & INIT_BIT_PUBLIC_KEY) != 0) attributes.add("publicKey");
      return "Cannot build CdnPublicKey, some of required attributes are not set " + attributes;
    }
  }
}
