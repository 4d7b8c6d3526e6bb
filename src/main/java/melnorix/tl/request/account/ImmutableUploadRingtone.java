package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputFile;
import melnorix.tl.api.TlObject;

/**
 * Uploads a custom notification sound.
 */
@SuppressWarnings({"all"})
public final class ImmutableUploadRingtone implements UploadRingtone {
  private final int identifier;
  private final InputFile file;
  private final String fileName;
  private final String mimeType;

  // Used by of; each argument is null-checked in order, so the first null one is named in the
  // exception.
  private ImmutableUploadRingtone(InputFile file, String fileName, String mimeType) {
    this.file = Objects.requireNonNull(file, "file");
    this.fileName = Objects.requireNonNull(fileName, "fileName");
    this.mimeType = Objects.requireNonNull(mimeType, "mimeType");
    this.identifier = UploadRingtone.super.identifier();
  }

  // Fields are taken without checks, because build only runs once all three required setters have
  // passed their null checks.
  private ImmutableUploadRingtone(Builder builder) {
    this.file = builder.file;
    this.fileName = builder.fileName;
    this.mimeType = builder.mimeType;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : UploadRingtone.super.identifier();
  }

  // Copy path for the with* methods; no default is looked up here.
  private ImmutableUploadRingtone(
      int identifier,
      InputFile file,
      String fileName,
      String mimeType) {
    this.identifier = identifier;
    this.file = file;
    this.fileName = fileName;
    this.mimeType = mimeType;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Notification sound
   * @return The value of the {@code file} attribute
   */
  @Override
  public InputFile file() {
    return file;
  }

  /**
   * File name
   * @return The value of the {@code fileName} attribute
   */
  @Override
  public String fileName() {
    return fileName;
  }

  /**
   * MIME type
   * @return The value of the {@code mimeType} attribute
   */
  @Override
  public String mimeType() {
    return mimeType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UploadRingtone#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUploadRingtone withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUploadRingtone(value, this.file, this.fileName, this.mimeType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UploadRingtone#file() file} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for file (Notification sound)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUploadRingtone withFile(InputFile value) {
    // The reference check runs before the null check, and file is never null, so a null value
    // still reaches requireNonNull and throws.
    if (this.file == value) return this;
    InputFile newValue = Objects.requireNonNull(value, "file");
    return new ImmutableUploadRingtone(this.identifier, newValue, this.fileName, this.mimeType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UploadRingtone#fileName() fileName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fileName (File name)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUploadRingtone withFileName(String value) {
    // The string attributes are compared by value, unlike file, which uses reference identity; an
    // equal but separate InputFile still makes a copy.
    String newValue = Objects.requireNonNull(value, "fileName");
    if (this.fileName.equals(newValue)) return this;
    return new ImmutableUploadRingtone(this.identifier, this.file, newValue, this.mimeType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UploadRingtone#mimeType() mimeType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mimeType (MIME type)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUploadRingtone withMimeType(String value) {
    String newValue = Objects.requireNonNull(value, "mimeType");
    if (this.mimeType.equals(newValue)) return this;
    return new ImmutableUploadRingtone(this.identifier, this.file, this.fileName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUploadRingtone} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUploadRingtone
        && equalTo(0, (ImmutableUploadRingtone) another);
  }

  // The int parameter is unused; file is compared with equals here, even though withFile checks
  // only references.
  private boolean equalTo(int synthetic, ImmutableUploadRingtone another) {
    return identifier == another.identifier
        && file.equals(another.file)
        && fileName.equals(another.fileName)
        && mimeType.equals(another.mimeType);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code file}, {@code fileName}, {@code mimeType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and adds h * 33 plus each attribute, so attribute order matters; overflow
    // wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + file.hashCode();
    h += (h << 5) + fileName.hashCode();
    h += (h << 5) + mimeType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UploadRingtone} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UploadRingtone{"
        + "identifier=" + identifier
        + ", file=" + file
        + ", fileName=" + fileName
        + ", mimeType=" + mimeType
        + "}";
  }

  /**
   * Construct a new immutable {@code UploadRingtone} instance.
   * @param file The value for the {@code file} attribute
   * @param fileName The value for the {@code fileName} attribute
   * @param mimeType The value for the {@code mimeType} attribute
   * @return An immutable UploadRingtone instance
   */
  public static ImmutableUploadRingtone of(InputFile file, String fileName, String mimeType) {
    return new ImmutableUploadRingtone(file, fileName, mimeType);
  }

  /**
   * Creates an immutable copy of a {@link UploadRingtone} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UploadRingtone instance
   */
  public static ImmutableUploadRingtone copyOf(UploadRingtone instance) {
    // Instances of this class are returned without copying.
    if (instance instanceof ImmutableUploadRingtone) {
      return (ImmutableUploadRingtone) instance;
    }
    return builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUploadRingtone ImmutableUploadRingtone}.
   * <pre>
   * ImmutableUploadRingtone.builder()
   *    .identifier(int) // optional {@link UploadRingtone#identifier() identifier}
   *    .file(InputFile) // required {@link UploadRingtone#file() file}
   *    .fileName(String) // required {@link UploadRingtone#fileName() fileName}
   *    .mimeType(String) // required {@link UploadRingtone#mimeType() mimeType}
   *    .build();
   * </pre>
   * @return A new ImmutableUploadRingtone builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUploadRingtone ImmutableUploadRingtone}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_FILE = 0x1L;
    private static final long INIT_BIT_FILE_NAME = 0x2L;
    private static final long INIT_BIT_MIME_TYPE = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x7 = file (0x1) | fileName (0x2) | mimeType (0x4); each setter clears its own bit, and
     * build needs all three cleared.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputFile file;
    private String fileName;
    private String mimeType;

    private Builder() {
    }

    /**
     * Copy abstract value attributes to this builder.
     * Adjusts individual builder attribute bits to inherit defaults from the {@code instance}.
     * Does not affect value attributes of the builder itself.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UploadRingtone instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copy abstract value attributes to this builder.
     * Adjusts individual builder attribute bits to inherit defaults from the {@code instance}.
     * Does not affect value attributes of the builder itself.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Identifier is taken from the UploadRingtone view; the local bits stop the TlObject branch
     * from reading it again. The three setter calls reject null values.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UploadRingtone) {
        UploadRingtone instance = (UploadRingtone) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        fileName(instance.fileName());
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
     * Initializes the value for the {@link UploadRingtone#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UploadRingtone#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UploadRingtone#file() file} attribute.
     * @param file The value for file (Notification sound) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder file(InputFile file) {
      this.file = Objects.requireNonNull(file, "file");
      initBits &= ~INIT_BIT_FILE;
      return this;
    }

    /**
     * Initializes the value for the {@link UploadRingtone#fileName() fileName} attribute.
     * @param fileName The value for fileName (File name) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fileName(String fileName) {
      this.fileName = Objects.requireNonNull(fileName, "fileName");
      initBits &= ~INIT_BIT_FILE_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link UploadRingtone#mimeType() mimeType} attribute.
     * @param mimeType The value for mimeType (MIME type) 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mimeType(String mimeType) {
      this.mimeType = Objects.requireNonNull(mimeType, "mimeType");
      initBits &= ~INIT_BIT_MIME_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUploadRingtone ImmutableUploadRingtone}.
     * @return An immutable instance of UploadRingtone
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUploadRingtone build() {
      // Any set bit is named in the message; for example, with only file given, initBits is 0x6
      // and the message lists [fileName, mimeType].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUploadRingtone(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FILE) != 0) attributes.add("file");
      if ((initBits & INIT_BIT_FILE_NAME) != 0) attributes.add("fileName");
      if ((initBits & INIT_BIT_MIME_TYPE) != 0) attributes.add("mimeType");
      return "Cannot build UploadRingtone, some of required attributes are not set " + attributes;
    }
  }
}
