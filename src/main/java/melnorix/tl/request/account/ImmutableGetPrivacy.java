package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPrivacyKey;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "unchecked"})
public final class ImmutableGetPrivacy implements GetPrivacy {
  private final int identifier;
  private final InputPrivacyKey key;

  private ImmutableGetPrivacy(InputPrivacyKey key) {
    this.key = Objects.requireNonNull(key, "key");
    this.identifier = GetPrivacy.super.identifier();
  }

  private ImmutableGetPrivacy(Builder builder) {
    // No null check is needed here. build runs this constructor only after key() has cleared
    // INIT_BIT_KEY, and key() rejects null.
    this.key = builder.key;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetPrivacy.super.identifier();
  }

  private ImmutableGetPrivacy(int identifier, InputPrivacyKey key) {
    this.identifier = identifier;
    this.key = key;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @Override
  public InputPrivacyKey key() {
    return key;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPrivacy#identifier() identifier} attribute.
   * A value equals check will be performed between the current instance and new one,
   * returning {@code this} instance if no difference on value (since ordering is important for collection attributes).
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetPrivacy withIdentifier(int value) {
    if (this.identifier == value) return this;
    // No cached default instance exists for this type, so every change yields a new object.
    return new ImmutableGetPrivacy(value, this.key);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetPrivacy#key() key} attribute.
   * A value strict equality check will be performed between the current instance and new one,
   * returning {@code this} instance if no difference on value (since ordering is important for collection attributes).
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetPrivacy withKey(InputPrivacyKey value) {
    // Null is rejected before the identity check, so withKey(null) always throws. A distinct but
    // equal key still produces a new instance.
    InputPrivacyKey newValue = Objects.requireNonNull(value, "key");
    if (this.key == newValue) return this;
    return new ImmutableGetPrivacy(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetPrivacy} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetPrivacy
        && equalTo(0, (ImmutableGetPrivacy) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetPrivacy another) {
    return identifier == another.identifier
        && key.equals(another.key);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code key}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Equivalent to h = 33 * (33 * 5381 + identifier) + key.hashCode(). Int overflow wraps
    // silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + key.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetPrivacy} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetPrivacy{"
        + "identifier=" + identifier
        + ", key=" + key
        + "}";
  }

  /**
   * Construct a new immutable {@code GetPrivacy} instance.
   * @param key The value for the {@code key} attribute
   * @return An immutable GetPrivacy instance
   */
  public static ImmutableGetPrivacy of(InputPrivacyKey key) {
    // The identifier takes the interface default. A null key throws NullPointerException.
    return new ImmutableGetPrivacy(key);
  }

  /**
   * Creates an immutable copy of a {@link GetPrivacy} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetPrivacy instance
   */
  public static ImmutableGetPrivacy copyOf(GetPrivacy instance) {
    if (instance instanceof ImmutableGetPrivacy) {
      return (ImmutableGetPrivacy) instance;
    }
    return ImmutableGetPrivacy.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetPrivacy ImmutableGetPrivacy}.
   * <pre>
   * ImmutableGetPrivacy.builder()
   *    .identifier(int) // optional {@link GetPrivacy#identifier() identifier}
   *    .key(melnorix.tl.InputPrivacyKey) // required {@link GetPrivacy#key() key}
   *    .build();
   * </pre>
   * @return A new ImmutableGetPrivacy builder
   */
  public static ImmutableGetPrivacy.Builder builder() {
    return new ImmutableGetPrivacy.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetPrivacy ImmutableGetPrivacy}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Equal in value to OPT_BIT_IDENTIFIER, but it is tested only against initBits, so the two
     * never interfere.
     */
    private static final long INIT_BIT_KEY = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * key starts as missing. build throws IllegalStateException until key() clears this bit.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputPrivacyKey key;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetPrivacy} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetPrivacy instance) {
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
      if (object instanceof GetPrivacy) {
        GetPrivacy instance = (GetPrivacy) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copied unconditionally, so it overwrites any key set earlier on this builder. A source
        // that returns null makes key() throw.
        key(instance.key());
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
     * Initializes the value for the {@link GetPrivacy#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetPrivacy#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPrivacy#key() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder key(InputPrivacyKey key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetPrivacy ImmutableGetPrivacy}.
     * @return An immutable instance of GetPrivacy
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableGetPrivacy build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetPrivacy(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // With key unset, the message ends in "[key]".
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      return "Cannot build GetPrivacy, some of required attributes are not set " + attributes;
    }
  }
}
