package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputFile;
import melnorix.tl.api.TlObject;

/**
 * Upload a theme file.<br>
 */
public final class ImmutableUploadTheme implements UploadTheme {
  /**
   * Cached result of the identifier attribute; read it through identifier(), because it is only
   * valid once initShim has been cleared to null.
   */
  private final int identifier;
  private final int flags;
  private final InputFile file;
  private final @Nullable InputFile thumb;
  private final String fileName;
  private final String mimeType;

  /**
   * Used by of(): the three required attributes are null-checked, thumb is always absent, and
   * identifier and flags fall back to the interface defaults.
   */
  private ImmutableUploadTheme(InputFile file, String fileName, String mimeType) {
    this.file = Objects.requireNonNull(file, "file");
    this.fileName = Objects.requireNonNull(fileName, "fileName");
    this.mimeType = Objects.requireNonNull(mimeType, "mimeType");
    this.thumb = null;
    // initShim is still set here, so these calls run the interface defaults through the cycle
    // guard before the shim is dropped.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Once this is null, the accessors return the plain fields. Until then they go through the
    // shim, so a default that calls back into this object is caught.
    this.initShim = null;
  }

  /**
   * Used by build(). The required fields were already null-checked by the builder setters, so they
   * are copied as is.
   */
  private ImmutableUploadTheme(Builder builder) {
    this.file = builder.file;
    this.thumb = builder.thumb;
    this.fileName = builder.fileName;
    this.mimeType = builder.mimeType;
    // An explicit builder value is stored in the shim before anything is read, so the interface
    // default is never evaluated for that attribute.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // This order matters: flags may be derived from other attributes, so every field that the
    // defaults read is assigned above.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods. It takes every value as given, with no checks and no
   * defaults, so callers must null-check before calling it.
   */
  private ImmutableUploadTheme(
      int identifier,
      int flags,
      InputFile file,
      @Nullable InputFile thumb,
      String fileName,
      String mimeType) {
    this.identifier = identifier;
    this.flags = flags;
    this.file = file;
    this.thumb = thumb;
    this.fileName = fileName;
    this.mimeType = mimeType;
    this.initShim = null;
  }

  /**
   * Lives only during construction. It is transient and volatile and is nulled at the end of every
   * constructor.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks each derived attribute through three stages: uninitialized, initializing, initialized.
   * This detects a default that depends on itself, directly or through the other attribute.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // If the stage is already initializing, this is a reentrant call from a default that depends
      // on identifier. Fail instead of returning 0 or recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute initialized, so the default is skipped later.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      // Same guard as identifier(). For example, a flags default that reads identifier(), whose
      // default in turn reads flags(), ends here.
      if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (flagsBuildStage == STAGE_UNINITIALIZED) {
        flagsBuildStage = STAGE_INITIALIZING;
        this.flags = flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists only the attributes caught mid-initialization, in a fixed order, to name the members
     * of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build UploadTheme, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default directly, because the overriding accessor would loop back into the
   * shim.
   */
  private int identifierInitialize() {
    return UploadTheme.super.identifier();
  }

  private int flagsInitialize() {
    return UploadTheme.super.flags();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int identifier() {
    // Read the volatile field once, so the null check and the use see the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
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
   * Thumbnail.<br>
   * @return The value of the {@code thumb} attribute
   */
  @Override
  public @Nullable InputFile thumb() {
    return thumb;
  }

  /**
   * File name.<br>
   * @return The value of the {@code fileName} attribute
   */
  @Override
  public String fileName() {
    return fileName;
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
   * Copy the current immutable object by setting a value for the {@link UploadTheme#identifier() identifier} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUploadTheme withIdentifier(int value) {
    // Ints are compared by value. An equal value returns this, which keeps the instance identity.
    if (this.identifier == value) return this;
    return new ImmutableUploadTheme(
        value,
        this.flags,
        this.file,
        this.thumb,
        this.fileName,
        this.mimeType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UploadTheme#flags() flags} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUploadTheme withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableUploadTheme(
        this.identifier,
        value,
        this.file,
        this.thumb,
        this.fileName,
        this.mimeType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UploadTheme#file() file} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for file
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUploadTheme withFile(InputFile value) {
    // The reference check comes before the null check, so passing the same instance never throws.
    if (this.file == value) return this;
    InputFile newValue = Objects.requireNonNull(value, "file");
    return new ImmutableUploadTheme(
        this.identifier,
        this.flags,
        newValue,
        this.thumb,
        this.fileName,
        this.mimeType);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link UploadTheme#thumb() thumb} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for thumb
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUploadTheme withThumb(@Nullable InputFile value) {
    // thumb may be null. Clearing an absent thumb with null returns this.
    if (this.thumb == value) return this;
    return new ImmutableUploadTheme(
        this.identifier,
        this.flags,
        this.file,
        value,
        this.fileName,
        this.mimeType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UploadTheme#fileName() fileName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fileName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUploadTheme withFileName(String value) {
    // Unlike file, null is rejected first, then the strings are compared with equals, so an equal
    // but distinct string also returns this.
    String newValue = Objects.requireNonNull(value, "fileName");
    if (this.fileName.equals(newValue)) return this;
    return new ImmutableUploadTheme(
        this.identifier,
        this.flags,
        this.file,
        this.thumb,
        newValue,
        this.mimeType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UploadTheme#mimeType() mimeType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mimeType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUploadTheme withMimeType(String value) {
    String newValue = Objects.requireNonNull(value, "mimeType");
    if (this.mimeType.equals(newValue)) return this;
    return new ImmutableUploadTheme(
        this.identifier,
        this.flags,
        this.file,
        this.thumb,
        this.fileName,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUploadTheme} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUploadTheme
        && equalTo(0, (ImmutableUploadTheme) another);
  }

  /**
   * The unused int only keeps this overload apart from equals; callers pass 0.
   */
  private boolean equalTo(int ignored, ImmutableUploadTheme another) {
    return identifier == another.identifier
        && flags == another.flags
        && file.equals(another.file)
        && Objects.equals(thumb, another.thumb)
        && fileName.equals(another.fileName)
        && mimeType.equals(another.mimeType);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code file}, {@code thumb}, {@code fileName}, {@code mimeType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash: h = h*33 + attribute for each attribute, with int overflow
    // allowed. If identifier=1 and the other terms are left out, h = 5381*33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + file.hashCode();
    // Objects.hashCode gives 0 for an absent thumb, so null is allowed here.
    h += (h << 5) + Objects.hashCode(thumb);
    h += (h << 5) + fileName.hashCode();
    h += (h << 5) + mimeType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UploadTheme} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UploadTheme{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", file=" + file
        + ", thumb=" + thumb
        + ", fileName=" + fileName
        + ", mimeType=" + mimeType
        + "}";
  }

  /**
   * Construct a new immutable {@code UploadTheme} instance.
   * @param file Uploaded file.
   * @param fileName File name.
   * @param mimeType MIME type.
   * @return An immutable UploadTheme instance
   */
  public static ImmutableUploadTheme of(InputFile file, String fileName, String mimeType) {
    return new ImmutableUploadTheme(file, fileName, mimeType);
  }

  /**
   * Creates an immutable copy of a {@link UploadTheme} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UploadTheme instance
   */
  public static ImmutableUploadTheme copyOf(UploadTheme instance) {
    // No copy is made for an existing immutable instance, because it cannot change.
    if (instance instanceof ImmutableUploadTheme) {
      return (ImmutableUploadTheme) instance;
    }
    return ImmutableUploadTheme.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUploadTheme ImmutableUploadTheme}.
   * <pre>
   * ImmutableUploadTheme.builder()
   *    .identifier(int) // optional {@link UploadTheme#identifier() identifier}
   *    .flags(int) // optional {@link UploadTheme#flags() flags}
   *    .file(melnorix.tl.InputFile) // required {@link UploadTheme#file() file}
   *    .thumb(melnorix.tl.InputFile) // optional {@link UploadTheme#thumb() thumb}
   *    .fileName(String) // required {@link UploadTheme#fileName() fileName}
   *    .mimeType(String) // required {@link UploadTheme#mimeType() mimeType}
   *    .build();
   * </pre>
   * @return A new ImmutableUploadTheme builder
   */
  public static ImmutableUploadTheme.Builder builder() {
    return new ImmutableUploadTheme.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUploadTheme ImmutableUploadTheme}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit, and initBits starts with all three set (0x7). A setter
     * clears its bit, and build() requires 0.
     */
    private static final long INIT_BIT_FILE = 0x1L;
    private static final long INIT_BIT_FILE_NAME = 0x2L;
    private static final long INIT_BIT_MIME_TYPE = 0x4L;
    /**
     * Kept apart from the INIT bits. These record whether an optional int was set explicitly,
     * since 0 cannot mean "absent".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private InputFile file;
    private @Nullable InputFile thumb;
    private String fileName;
    private String mimeType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UploadTheme} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UploadTheme instance) {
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
      // The local bits value ensures identifier is copied only once when the object is both an
      // UploadTheme and a TlObject.
      long bits = 0;
      if (object instanceof UploadTheme) {
        UploadTheme instance = (UploadTheme) object;
        // flags is copied as reported and marked set, so build() keeps it instead of recomputing
        // the default.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        fileName(instance.fileName());
        file(instance.file());
        mimeType(instance.mimeType());
        InputFile thumbValue = instance.thumb();
        // A null thumb leaves any thumb already in the builder in place, as the from() doc
        // describes.
        if (thumbValue != null) {
          thumb(thumbValue);
        }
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
     * Initializes the value for the {@link UploadTheme#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UploadTheme#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UploadTheme#file() file} attribute.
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
     * Initializes the optional value {@link UploadTheme#thumb() thumb} to thumb.
     * @param thumb The value for thumb
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder thumb(@Nullable InputFile thumb) {
      // No bit is cleared here: thumb is optional and may be reset to null.
      this.thumb = thumb;
      return this;
    }

    /**
     * Initializes the value for the {@link UploadTheme#fileName() fileName} attribute.
     * <p><em>If not set, this attribute must be present prior to calling {@link #build()}.</em>
     * @param fileName The value for fileName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fileName(String fileName) {
      this.fileName = Objects.requireNonNull(fileName, "fileName");
      initBits &= ~INIT_BIT_FILE_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link UploadTheme#mimeType() mimeType} attribute.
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
     * Builds a new {@link ImmutableUploadTheme ImmutableUploadTheme}.
     * @return An immutable instance of UploadTheme
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUploadTheme build() {
      // Any remaining bit is a missing required attribute. The message names each one, for example
      // "[fileName, mimeType]" when initBits is 0x6.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUploadTheme(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FILE) != 0) attributes.add("file");
      if ((initBits & INIT_BIT_FILE_NAME) != 0) attributes.add("fileName");
      if ((initBits & INIT_BIT_MIME_TYPE) != 0) attributes.add("mimeType");
      return "Cannot build UploadTheme, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Stage codes for InitShim. UNINITIALIZED is 0 so a new byte field starts in that stage.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
}
