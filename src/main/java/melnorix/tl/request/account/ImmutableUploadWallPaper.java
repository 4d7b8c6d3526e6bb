package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputFile;
import melnorix.tl.WallPaperSettings;
import melnorix.tl.api.TlObject;

/**
 * Create and upload a new {@link melnorix.tl.WallPaper}.<br>
 */
public final class ImmutableUploadWallPaper implements UploadWallPaper {
  /**
   * Unlike UploadTheme, there is no init shim: identifier is computed once in the constructor,
   * because a single derived attribute cannot form a cycle with another.
   */
  private final int identifier;
  private final InputFile file;
  private final String mimeType;
  private final WallPaperSettings settings;

  private ImmutableUploadWallPaper(
      InputFile file,
      String mimeType,
      WallPaperSettings settings) {
    this.file = Objects.requireNonNull(file, "file");
    this.mimeType = Objects.requireNonNull(mimeType, "mimeType");
    this.settings = Objects.requireNonNull(settings, "settings");
    // Assigned last, after the other fields, in case the interface default reads them.
    this.identifier = UploadWallPaper.super.identifier();
  }

  private ImmutableUploadWallPaper(Builder builder) {
    this.file = builder.file;
    this.mimeType = builder.mimeType;
    this.settings = builder.settings;
    // An explicit builder value wins, even when it is 0. Otherwise the interface default is used.
    this.identifier = builder.identifierIsSet() ? builder.identifier : UploadWallPaper.super.identifier();
  }

  /**
   * Copy constructor for the with* methods. It takes values unchecked, so the callers null-check
   * first.
   */
  private ImmutableUploadWallPaper(int identifier, InputFile file, String mimeType, WallPaperSettings settings) {
    this.identifier = identifier;
    this.file = file;
    this.mimeType = mimeType;
    this.settings = settings;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Uploaded file.<br>
   * @return The value of the {@code file} attribute
   */
  @Override
  public InputFile file() {
    return file;
  }

  /**
   * MIME type.<br>
   * @return The value of the {@code mimeType} attribute
   */
  @Override
  public String mimeType() {
    return mimeType;
  }

  /**
   * Wallpapers settings.<br>
   * @return The value of the {@code settings} attribute
   */
  @Override
  public WallPaperSettings settings() {
    return settings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UploadWallPaper#identifier() identifier} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUploadWallPaper withIdentifier(int value) {
    // Ints are compared by value, and an unchanged value returns this.
    if (this.identifier == value) return this;
    return new ImmutableUploadWallPaper(value, this.file, this.mimeType, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UploadWallPaper#file() file} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for file
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUploadWallPaper withFile(InputFile value) {
    // A same-reference check only. An equal but distinct file still makes a new instance. Null
    // fails after this check.
    if (this.file == value) return this;
    InputFile newValue = Objects.requireNonNull(value, "file");
    return new ImmutableUploadWallPaper(this.identifier, newValue, this.mimeType, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UploadWallPaper#mimeType() mimeType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mimeType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUploadWallPaper withMimeType(String value) {
    // Strings are compared with equals after the null check, so an equal mimeType returns this.
    String newValue = Objects.requireNonNull(value, "mimeType");
    if (this.mimeType.equals(newValue)) return this;
    return new ImmutableUploadWallPaper(this.identifier, this.file, newValue, this.settings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UploadWallPaper#settings() settings} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUploadWallPaper withSettings(WallPaperSettings value) {
    // settings is compared by reference, like file, not with equals.
    if (this.settings == value) return this;
    WallPaperSettings newValue = Objects.requireNonNull(value, "settings");
    return new ImmutableUploadWallPaper(this.identifier, this.file, this.mimeType, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUploadWallPaper} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUploadWallPaper
        && equalTo(0, (ImmutableUploadWallPaper) another);
  }

  /**
   * The unused int only keeps this overload apart from equals; equals passes 0.
   */
  private boolean equalTo(int ignored, ImmutableUploadWallPaper another) {
    return identifier == another.identifier
        && file.equals(another.file)
        && mimeType.equals(another.mimeType)
        && settings.equals(another.settings);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code file}, {@code mimeType}, {@code settings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style hash: h = h*33 + attribute for each attribute, with overflow allowed. All four
    // attributes are non-null, so hashCode is called on them directly.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + file.hashCode();
    h += (h << 5) + mimeType.hashCode();
    h += (h << 5) + settings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UploadWallPaper} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UploadWallPaper{"
        + "identifier=" + identifier
        + ", file=" + file
        + ", mimeType=" + mimeType
        + ", settings=" + settings
        + "}";
  }

  /**
   * Construct a new immutable {@code UploadWallPaper} instance.
   * @param file Uploaded file.
   * @param mimeType MIME type.
   * @param settings Wallpapers settings.
   * @return An immutable UploadWallPaper instance
   */
  public static ImmutableUploadWallPaper of(InputFile file, String mimeType, WallPaperSettings settings) {
    return new ImmutableUploadWallPaper(file, mimeType, settings);
  }

  /**
   * Creates an immutable copy of a {@link UploadWallPaper} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UploadWallPaper instance
   */
  public static ImmutableUploadWallPaper copyOf(UploadWallPaper instance) {
    // Returned unchanged, because an immutable instance does not need copying.
    if (instance instanceof ImmutableUploadWallPaper) {
      return (ImmutableUploadWallPaper) instance;
    }
    return ImmutableUploadWallPaper.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUploadWallPaper ImmutableUploadWallPaper}.
   * <pre>
   * ImmutableUploadWallPaper.builder()
   *    .identifier(int) // optional {@link UploadWallPaper#identifier() identifier}
   *    .file(melnorix.tl.InputFile) // required {@link UploadWallPaper#file() file}
   *    .mimeType(String) // required {@link UploadWallPaper#mimeType() mimeType}
   *    .settings(melnorix.tl.WallPaperSettings) // required {@link UploadWallPaper#settings() settings}
   *    .build();
   * </pre>
   * @return A new ImmutableUploadWallPaper builder
   */
  public static ImmutableUploadWallPaper.Builder builder() {
    return new ImmutableUploadWallPaper.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUploadWallPaper ImmutableUploadWallPaper}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute, with initBits starting at 0x7. Setters clear bits, and
     * build() fails while any bit remains.
     */
    private static final long INIT_BIT_FILE = 0x1L;
    private static final long INIT_BIT_MIME_TYPE = 0x2L;
    private static final long INIT_BIT_SETTINGS = 0x4L;
    /**
     * This records whether identifier was set explicitly, because 0 is a valid value.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputFile file;
    private String mimeType;
    private WallPaperSettings settings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UploadWallPaper} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UploadWallPaper instance) {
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
      // The local bits value stops identifier from being copied a second time in the TlObject
      // branch, since an UploadWallPaper passes both instanceof checks.
      long bits = 0;
      if (object instanceof UploadWallPaper) {
        UploadWallPaper instance = (UploadWallPaper) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        settings(instance.settings());
        file(instance.file());
        mimeType(instance.mimeType());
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
     * Initializes the value for the {@link UploadWallPaper#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UploadWallPaper#file() file} attribute.
     * <p><em>If not set, this attribute must be present prior to calling {@link #build()}.</em>
     * @param file The value for file 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder file(InputFile file) {
      this.file = Objects.requireNonNull(file, "file");
      initBits &= ~INIT_BIT_FILE;
      return this;
    }

    /**
     * Initializes the value for the {@link UploadWallPaper#mimeType() mimeType} attribute.
     * <p><em>If not set, this attribute must be present prior to calling {@link #build()}.</em>
     * @param mimeType The value for mimeType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mimeType(String mimeType) {
      this.mimeType = Objects.requireNonNull(mimeType, "mimeType");
      initBits &= ~INIT_BIT_MIME_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link UploadWallPaper#settings() settings} attribute.
     * <p><em>If not set, this attribute must be present prior to calling {@link #build()}.</em>
     * @param settings The value for settings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settings(WallPaperSettings settings) {
      this.settings = Objects.requireNonNull(settings, "settings");
      initBits &= ~INIT_BIT_SETTINGS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUploadWallPaper ImmutableUploadWallPaper}.
     * @return An immutable instance of UploadWallPaper
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUploadWallPaper build() {
      // Missing attributes are reported in a fixed order. For example, initBits 0x5 gives "[file,
      // settings]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUploadWallPaper(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FILE) != 0) attributes.add("file");
      if ((initBits & INIT_BIT_MIME_TYPE) != 0) attributes.add("mimeType");
      if ((initBits & INIT_BIT_SETTINGS) != 0) attributes.add("settings");
      return "Cannot build UploadWallPaper, some of required attributes are not set " + attributes;
    }
  }
}
