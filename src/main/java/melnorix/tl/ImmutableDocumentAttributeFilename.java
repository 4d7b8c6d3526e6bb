package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link DocumentAttributeFilename}.
 */
public final class ImmutableDocumentAttributeFilename
        implements DocumentAttributeFilename {
  /**
   * Only identifier has a default and it is computed eagerly, so this class needs no
   * initialization shim.
   */
  private final int identifier;
  private final String fileName;

  private ImmutableDocumentAttributeFilename(String fileName) {
    this.fileName = Objects.requireNonNull(fileName, "fileName");
    // Used by of(); identifier always takes the interface default here, and the null check has to
    // come first because the builder path skips it.
    this.identifier = DocumentAttributeFilename.super.identifier();
  }

  /**
   * fileName was already null-checked by its setter and build() makes sure it was set.
   */
  private ImmutableDocumentAttributeFilename(ImmutableDocumentAttributeFilename.Builder builder) {
    this.fileName = builder.fileName;
    // An identifier set on the builder, even when it equals the default, wins over the default.
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = DocumentAttributeFilename.super.identifier();
    }
  }

  /**
   * Used only by the with-methods, which pass values that are already checked.
   */
  private ImmutableDocumentAttributeFilename(int identifier, String fileName) {
    this.identifier = identifier;
    this.fileName = fileName;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code fileName} attribute
   */
  @Override
  public String fileName() {
    return fileName;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttribute#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDocumentAttributeFilename withIdentifier(int value) {
    // Returns this when the value is unchanged, so a new object is made only for a real change.
    if (this.identifier == value) return this;
    return new ImmutableDocumentAttributeFilename(value, this.fileName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DocumentAttributeFilename#fileName() fileName} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fileName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDocumentAttributeFilename withFileName(String value) {
    // A null value is rejected before the equality check, so withFileName(null) always throws.
    String newValue = Objects.requireNonNull(value, "fileName");
    if (this.fileName.equals(newValue)) return this;
    return new ImmutableDocumentAttributeFilename(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDocumentAttributeFilename} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDocumentAttributeFilename
        && equalTo(0, (ImmutableDocumentAttributeFilename) another);
  }

  /**
   * The int parameter is not read.
   */
  private boolean equalTo(int synthetic, ImmutableDocumentAttributeFilename another) {
    return identifier == another.identifier
        && fileName.equals(another.fileName);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code fileName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the same 33-multiplier scheme over identifier and then fileName, in that order.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + fileName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DocumentAttributeFilename} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DocumentAttributeFilename{"
        + "identifier=" + identifier
        + ", fileName=" + fileName
        + "}";
  }

  /**
   * Construct a new immutable {@code DocumentAttributeFilename} instance.
   * @param fileName The value for the {@code fileName} attribute
   * @return An immutable DocumentAttributeFilename instance
   */
  public static ImmutableDocumentAttributeFilename of(String fileName) {
    return new ImmutableDocumentAttributeFilename(fileName);
  }

  /**
   * Creates an immutable copy of a {@link DocumentAttributeFilename} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DocumentAttributeFilename instance
   */
  public static ImmutableDocumentAttributeFilename copyOf(DocumentAttributeFilename instance) {
    // Instances of this class are returned as they are; any other implementation is rebuilt
    // through the builder.
    if (instance instanceof ImmutableDocumentAttributeFilename) {
      return (ImmutableDocumentAttributeFilename) instance;
    }
    return ImmutableDocumentAttributeFilename.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDocumentAttributeFilename ImmutableDocumentAttributeFilename}.
   * <pre>
   * ImmutableDocumentAttributeFilename.builder()
   *    .identifier(int) // optional {@link DocumentAttribute#identifier() identifier}
   *    .fileName(java.lang.String) // required {@link DocumentAttributeFilename#fileName() fileName}
   *    .build();
   * </pre>
   * @return A new ImmutableDocumentAttributeFilename builder
   */
  public static ImmutableDocumentAttributeFilename.Builder builder() {
    return new ImmutableDocumentAttributeFilename.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDocumentAttributeFilename ImmutableDocumentAttributeFilename}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_FILE_NAME = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The required fileName bit starts set; build() throws until fileName(...) has cleared it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private String fileName;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.DocumentAttributeFilename} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DocumentAttributeFilename instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.DocumentAttribute} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DocumentAttribute instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The bit stops identifier from being copied again when the object is also a TlObject or
      // DocumentAttribute.
      long bits = 0;
      if (object instanceof DocumentAttributeFilename) {
        DocumentAttributeFilename instance = (DocumentAttributeFilename) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // This replaces a fileName already in the builder; null from the source makes the setter
        // throw.
        fileName(instance.fileName());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DocumentAttribute) {
        DocumentAttribute instance = (DocumentAttribute) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link DocumentAttribute#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DocumentAttribute#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DocumentAttributeFilename#fileName() fileName} attribute.
     * @param fileName The value for fileName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fileName(String fileName) {
      this.fileName = Objects.requireNonNull(fileName, "fileName");
      initBits &= ~INIT_BIT_FILE_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDocumentAttributeFilename ImmutableDocumentAttributeFilename}.
     * @return An immutable instance of DocumentAttributeFilename
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDocumentAttributeFilename build() {
      // Throws IllegalStateException that names fileName when it was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDocumentAttributeFilename(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FILE_NAME) != 0) attributes.add("fileName");
      return "Cannot build DocumentAttributeFilename, some of required attributes are not set " + attributes;
    }
  }
}
