package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "unchecked"})
public final class ImmutableGetSavedRingtones implements GetSavedRingtones {
  private final int identifier;
  private final long hash;

  private ImmutableGetSavedRingtones(long hash) {
    this.hash = hash;
    this.identifier = GetSavedRingtones.super.identifier();
  }

  private ImmutableGetSavedRingtones(Builder builder) {
    // hash is copied without a check because build has already confirmed it was set.
    this.hash = builder.hash;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetSavedRingtones.super.identifier();
  }

  private ImmutableGetSavedRingtones(int identifier, long hash) {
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
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetSavedRingtones#identifier() identifier} attribute.
   * A value equals check will be performed between the current instance and new one,
   * returning {@code this} instance if no difference on value (since ordering is important for collection attributes).
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetSavedRingtones withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetSavedRingtones(value, this.hash);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetSavedRingtones#hash() hash} attribute.
   * A value equals check will be performed between the current instance and new one,
   * returning {@code this} instance if no difference on value (since ordering is important for collection attributes).
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetSavedRingtones withHash(long value) {
    // Plain == on the long. Any value is accepted, including 0 and negatives.
    if (this.hash == value) return this;
    return new ImmutableGetSavedRingtones(this.identifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetSavedRingtones} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetSavedRingtones
        && equalTo(0, (ImmutableGetSavedRingtones) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetSavedRingtones another) {
    return identifier == another.identifier
        && hash == another.hash;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code hash}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    // Long.hashCode folds the two 32-bit halves as (int) (hash ^ hash >>> 32). For hash = 1L << 32
    // it contributes 1, the same as hash = 1.
    h += (h << 5) + Long.hashCode(hash);
    return h;
  }

  /**
   * Prints the immutable value {@code GetSavedRingtones} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetSavedRingtones{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + "}";
  }

  /**
   * Construct a new immutable {@code GetSavedRingtones} instance.
   * @param hash The value for the {@code hash} attribute
   * @return An immutable GetSavedRingtones instance
   */
  public static ImmutableGetSavedRingtones of(long hash) {
    // The identifier takes the interface default. Every long is accepted for hash.
    return new ImmutableGetSavedRingtones(hash);
  }

  /**
   * Creates an immutable copy of a {@link GetSavedRingtones} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetSavedRingtones instance
   */
  public static ImmutableGetSavedRingtones copyOf(GetSavedRingtones instance) {
    if (instance instanceof ImmutableGetSavedRingtones) {
      return (ImmutableGetSavedRingtones) instance;
    }
    return ImmutableGetSavedRingtones.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetSavedRingtones ImmutableGetSavedRingtones}.
   * <pre>
   * ImmutableGetSavedRingtones.builder()
   *    .identifier(int) // optional {@link GetSavedRingtones#identifier() identifier}
   *    .hash(long) // required {@link GetSavedRingtones#hash() hash}
   *    .build();
   * </pre>
   * @return A new ImmutableGetSavedRingtones builder
   */
  public static ImmutableGetSavedRingtones.Builder builder() {
    return new ImmutableGetSavedRingtones.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetSavedRingtones ImmutableGetSavedRingtones}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * hash is a primitive long, so this bit, not the field value, records whether it was set.
     * hash(0) therefore counts as set.
     */
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Until hash() clears this bit, build throws, even though the field already holds 0.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private long hash;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetSavedRingtones} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetSavedRingtones instance) {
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
      long bits = 0;
      if (object instanceof GetSavedRingtones) {
        GetSavedRingtones instance = (GetSavedRingtones) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copied unconditionally, so it replaces a hash set earlier on this builder and clears the
        // required bit.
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
     * Initializes the value for the {@link GetSavedRingtones#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetSavedRingtones#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetSavedRingtones#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetSavedRingtones ImmutableGetSavedRingtones}.
     * @return An immutable instance of GetSavedRingtones
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableGetSavedRingtones build() {
      // A builder that only received identifier still fails here, because hash is required.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetSavedRingtones(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // With hash unset, the message ends in "[hash]".
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build GetSavedRingtones, some of required attributes are not set " + attributes;
    }
  }
}
