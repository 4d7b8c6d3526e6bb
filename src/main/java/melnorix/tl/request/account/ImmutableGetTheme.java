package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputTheme;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "unchecked"})
public final class ImmutableGetTheme implements GetTheme {
  private final int identifier;
  private final String format;
  private final InputTheme theme;
  private final long documentId;

  private ImmutableGetTheme(
      String format,
      InputTheme theme,
      long documentId) {
    // Null is rejected for format and theme. documentId accepts any long, including 0.
    this.format = Objects.requireNonNull(format, "format");
    this.theme = Objects.requireNonNull(theme, "theme");
    this.documentId = documentId;
    this.identifier = GetTheme.super.identifier();
  }

  private ImmutableGetTheme(Builder builder) {
    // No null checks are needed here. build reaches this constructor only after all three init
    // bits are cleared, and the setters reject null.
    this.format = builder.format;
    this.theme = builder.theme;
    this.documentId = builder.documentId;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : GetTheme.super.identifier();
  }

  private ImmutableGetTheme(
      int identifier,
      String format,
      InputTheme theme,
      long documentId) {
    this.identifier = identifier;
    this.format = format;
    this.theme = theme;
    this.documentId = documentId;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code format} attribute
   */
  @Override
  public String format() {
    return format;
  }

  /**
   * @return The value of the {@code theme} attribute
   */
  @Override
  public InputTheme theme() {
    return theme;
  }

  /**
   * @return The value of the {@code documentId} attribute
   */
  @Override
  public long documentId() {
    return documentId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTheme#identifier() identifier} attribute.
   * A value equals check will be performed between the current instance and new one,
   * returning {@code this} instance if no difference on value (since ordering is important for collection attributes).
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTheme withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetTheme(value, this.format, this.theme, this.documentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTheme#format() format} attribute.
   * A value equals check will be performed between the current instance and new one,
   * returning {@code this} instance if no difference on value (since ordering is important for collection attributes).
   * @param value A new value for format
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTheme withFormat(String value) {
    String newValue = Objects.requireNonNull(value, "format");
    // format is compared with equals, so an equal but distinct string returns this. A null
    // argument always throws before the comparison.
    if (this.format.equals(newValue)) return this;
    return new ImmutableGetTheme(this.identifier, newValue, this.theme, this.documentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTheme#theme() theme} attribute.
   * A value strict equality check will be performed between the current instance and new one,
   * returning {@code this} instance if no difference on value (since ordering is important for collection attributes).
   * @param value A new value for theme
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTheme withTheme(InputTheme value) {
    // theme uses identity, not equals, so an equal but distinct theme yields a new instance.
    // this.theme is never null, so a null argument still reaches the check below and throws.
    if (this.theme == value) return this;
    InputTheme newValue = Objects.requireNonNull(value, "theme");
    return new ImmutableGetTheme(this.identifier, this.format, newValue, this.documentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetTheme#documentId() documentId} attribute.
   * A value equals check will be performed between the current instance and new one,
   * returning {@code this} instance if no difference on value (since ordering is important for collection attributes).
   * @param value A new value for documentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetTheme withDocumentId(long value) {
    if (this.documentId == value) return this;
    return new ImmutableGetTheme(this.identifier, this.format, this.theme, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetTheme} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetTheme
        && equalTo(0, (ImmutableGetTheme) another);
  }

  private boolean equalTo(int synthetic, ImmutableGetTheme another) {
    return identifier == another.identifier
        && format.equals(another.format)
        && theme.equals(another.theme)
        && documentId == another.documentId;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code format}, {@code theme}, {@code documentId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = 33 * h + next. The attributes are folded in the order identifier, format,
    // theme, documentId, so reordering them changes the result. Int overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + format.hashCode();
    h += (h << 5) + theme.hashCode();
    h += (h << 5) + Long.hashCode(documentId);
    return h;
  }

  /**
   * Prints the immutable value {@code GetTheme} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GetTheme{"
        + "identifier=" + identifier
        + ", format=" + format
        + ", theme=" + theme
        + ", documentId=" + documentId
        + "}";
  }

  /**
   * Construct a new immutable {@code GetTheme} instance.
   * @param format The value for the {@code format} attribute
   * @param theme The value for the {@code theme} attribute
   * @param documentId The value for the {@code documentId} attribute
   * @return An immutable GetTheme instance
   */
  public static ImmutableGetTheme of(String format, InputTheme theme, long documentId) {
    // The identifier takes the interface default. A null format or theme throws
    // NullPointerException.
    return new ImmutableGetTheme(format, theme, documentId);
  }

  /**
   * Creates an immutable copy of a {@link GetTheme} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetTheme instance
   */
  public static ImmutableGetTheme copyOf(GetTheme instance) {
    if (instance instanceof ImmutableGetTheme) {
      return (ImmutableGetTheme) instance;
    }
    // Requires the source to return non-null format and theme, otherwise the setters throw during
    // from.
    return ImmutableGetTheme.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetTheme ImmutableGetTheme}.
   * <pre>
   * ImmutableGetTheme.builder()
   *    .identifier(int) // optional {@link GetTheme#identifier() identifier}
   *    .format(String) // required {@link GetTheme#format() format}
   *    .theme(melnorix.tl.InputTheme) // required {@link GetTheme#theme() theme}
   *    .documentId(long) // required {@link GetTheme#documentId() documentId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetTheme builder
   */
  public static ImmutableGetTheme.Builder builder() {
    return new ImmutableGetTheme.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetTheme ImmutableGetTheme}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has its own bit: format 0x1, theme 0x2, documentId 0x4.
     */
    private static final long INIT_BIT_FORMAT = 0x1L;
    private static final long INIT_BIT_THEME = 0x2L;
    private static final long INIT_BIT_DOCUMENT_ID = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 marks all three required attributes as missing. Each setter clears its own bit, and
     * build throws until initBits is 0.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private String format;
    private InputTheme theme;
    private long documentId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetTheme} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetTheme instance) {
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
      if (object instanceof GetTheme) {
        GetTheme instance = (GetTheme) object;
        // All three required attributes are copied unconditionally and overwrite earlier builder
        // values. identifier is copied once, even when the object is also a TlObject.
        format(instance.format());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        theme(instance.theme());
        documentId(instance.documentId());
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
     * Initializes the value for the {@link GetTheme#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetTheme#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTheme#format() format} attribute.
     * @param format The value for format 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder format(String format) {
      this.format = Objects.requireNonNull(format, "format");
      initBits &= ~INIT_BIT_FORMAT;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTheme#theme() theme} attribute.
     * @param theme The value for theme 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder theme(InputTheme theme) {
      this.theme = Objects.requireNonNull(theme, "theme");
      initBits &= ~INIT_BIT_THEME;
      return this;
    }

    /**
     * Initializes the value for the {@link GetTheme#documentId() documentId} attribute.
     * @param documentId The value for documentId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder documentId(long documentId) {
      // documentId is a primitive, so clearing the bit, not the field value, records that it was
      // set.
      this.documentId = documentId;
      initBits &= ~INIT_BIT_DOCUMENT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetTheme ImmutableGetTheme}.
     * @return An immutable instance of GetTheme
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableGetTheme build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetTheme(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Bits are listed in a fixed order. For example, with only format set initBits is 0x6, and
      // the message ends in "[theme, documentId]".
      if ((initBits & INIT_BIT_FORMAT) != 0) attributes.add("format");
      if ((initBits & INIT_BIT_THEME) != 0) attributes.add("theme");
      if ((initBits & INIT_BIT_DOCUMENT_ID) != 0) attributes.add("documentId");
      return "Cannot build GetTheme, some of required attributes are not set " + attributes;
    }
  }
}
