package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of GetEmojiURL: langCode is never null, and identifier falls back to the
 * interface default when it is not given.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetEmojiURL implements GetEmojiURL {
  private final int identifier;
  private final String langCode;

  // Used by of(String). It checks langCode for null here because this path skips the builder's
  // checks.
  private ImmutableGetEmojiURL(String langCode) {
    this.langCode = Objects.requireNonNull(langCode, "langCode");
    // The interface default is read through super, so this class's own identifier() override,
    // which returns the still-unset field, is bypassed.
    this.identifier = GetEmojiURL.super.identifier();
  }

  // The builder has already null-checked langCode, since build() refuses to run until it is set.
  // Only identifier still needs its set-or-default choice.
  private ImmutableGetEmojiURL(ImmutableGetEmojiURL.Builder builder) {
    this.langCode = builder.langCode;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetEmojiURL.super.identifier();
  }

  // Copy constructor for the with* methods. It does no checks, so callers must pass a non-null
  // langCode.
  private ImmutableGetEmojiURL(int identifier, String langCode) {
    this.identifier = identifier;
    this.langCode = langCode;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code langCode} attribute
   */
  @Override
  public String langCode() {
    return langCode;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetEmojiURL#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetEmojiURL withIdentifier(int value) {
    // Returning this on an equal value keeps reuse cheap. Callers must not rely on getting a new
    // instance.
    if (this.identifier == value) return this;
    return new ImmutableGetEmojiURL(value, this.langCode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetEmojiURL#langCode() langCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for langCode
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetEmojiURL withLangCode(String value) {
    // The null check runs before the equality test, so passing null always throws, even though the
    // stored value is never null.
    String newValue = Objects.requireNonNull(value, "langCode");
    if (this.langCode.equals(newValue)) return this;
    return new ImmutableGetEmojiURL(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetEmojiURL} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetEmojiURL
        && equalTo(0, (ImmutableGetEmojiURL) another);
  }

  // The int parameter is ignored. Both langCode values are non-null by construction, so equals()
  // is called directly.
  private boolean equalTo(int synthetic, ImmutableGetEmojiURL another) {
    return identifier == another.identifier
        && langCode.equals(another.langCode);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code langCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, starting from 5381. With identifier 0, h = 5381 * 33
    // + 0 = 177573 before langCode is added. Overflow wraps silently, as int arithmetic does.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + langCode.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetEmojiURL} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetEmojiURL{"
        + "identifier=" + identifier
        + ", langCode=" + langCode
        + "}";
  }

  /**
   * Construct a new immutable {@code GetEmojiURL} instance.
   *
   * @param langCode The value for the {@code langCode} attribute
   * @return An immutable GetEmojiURL instance
   */
  public static ImmutableGetEmojiURL of(String langCode) {
    return new ImmutableGetEmojiURL(langCode);
  }

  /**
   * Creates an immutable copy of a {@link GetEmojiURL} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetEmojiURL instance
   */
  public static ImmutableGetEmojiURL copyOf(GetEmojiURL instance) {
    // An existing immutable instance is returned as is, with no copy made.
    if (instance instanceof ImmutableGetEmojiURL) {
      return (ImmutableGetEmojiURL) instance;
    }
    // A foreign implementation goes through the builder, so a null langCode from it fails in
    // langCode(String).
    return ImmutableGetEmojiURL.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetEmojiURL ImmutableGetEmojiURL}.
   * <pre>
   * ImmutableGetEmojiURL.builder()
   *    .identifier(int) // optional {@link GetEmojiURL#identifier() identifier}
   *    .langCode(String) // required {@link GetEmojiURL#langCode() langCode}
   *    .build();
   * </pre>
   * @return A new ImmutableGetEmojiURL builder
   */
  public static ImmutableGetEmojiURL.Builder builder() {
    return new ImmutableGetEmojiURL.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetEmojiURL ImmutableGetEmojiURL}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_LANG_CODE = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Bit 0x1 set means langCode is not yet given. build() throws until langCode(String) clears
     * it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String langCode;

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
     * Fill a builder with attribute values from the provided {@code GetEmojiURL} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetEmojiURL instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits variable makes identifier be copied only once when the object is both a
     * TlObject and a GetEmojiURL. The second branch sees the bit and skips it. Because
     * identifier(int) is called, the source's identifier is always kept and the default is never
     * applied.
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
      if (object instanceof GetEmojiURL) {
        GetEmojiURL instance = (GetEmojiURL) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A null langCode from the source throws here, so a partly filled builder is left behind.
        langCode(instance.langCode());
      }
    }

    /**
     * Initializes the value for the {@link GetEmojiURL#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link GetEmojiURL#identifier() identifier}.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, so build() uses this value even when it is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetEmojiURL#langCode() langCode} attribute.
     * @param langCode The value for langCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder langCode(String langCode) {
      // Clearing the init bit is the only way build() can succeed.
      this.langCode = Objects.requireNonNull(langCode, "langCode");
      initBits &= ~INIT_BIT_LANG_CODE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetEmojiURL ImmutableGetEmojiURL}.
     * @return An immutable instance of GetEmojiURL
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetEmojiURL build() {
      // Any required bit still set aborts the build. The message lists every missing attribute by
      // name.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetEmojiURL(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The output looks like "[langCode]". The list is empty only if build() was not blocked, so
      // it is never printed empty.
      if ((initBits & INIT_BIT_LANG_CODE) != 0) attributes.add("langCode");
      return "Cannot build GetEmojiURL, some of required attributes are not set " + attributes;
    }
  }
}
