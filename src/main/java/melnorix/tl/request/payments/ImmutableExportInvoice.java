package melnorix.tl.request.payments;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputMedia;
import melnorix.tl.api.TlObject;

/**
 * Generate an invoice deep link.
 */
public final class ImmutableExportInvoice implements ExportInvoice {
  private final int identifier;
  private final InputMedia invoiceMedia;

  private ImmutableExportInvoice(InputMedia invoiceMedia) {
    // Rejects a null invoiceMedia up front with a NullPointerException naming the attribute, so
    // equals and hashCode can dereference it safely.
    this.invoiceMedia = Objects.requireNonNull(invoiceMedia, "invoiceMedia");
    this.identifier = ExportInvoice.super.identifier();
  }

  private ImmutableExportInvoice(ImmutableExportInvoice.Builder builder) {
    // Not null-checked here: build() only calls this constructor once invoiceMedia() has cleared
    // the required bit, and that setter rejects null.
    this.invoiceMedia = builder.invoiceMedia;
    // An explicitly set identifier wins over the interface default, even when it is 0.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : ExportInvoice.super.identifier();
  }

  /**
   * Copy constructor for the with-methods, whose arguments are already non-null.
   */
  private ImmutableExportInvoice(
      int identifier,
      InputMedia invoiceMedia) {
    this.identifier = identifier;
    this.invoiceMedia = invoiceMedia;
  }

  /**
   * @return The constructor number
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Invoice
   */
  @Override
  public InputMedia invoiceMedia() {
    return invoiceMedia;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExportInvoice#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExportInvoice withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableExportInvoice(value, this.invoiceMedia);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExportInvoice#invoiceMedia() invoiceMedia} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invoiceMedia
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExportInvoice withInvoiceMedia(InputMedia value) {
    // Reference comparison: an equal but distinct InputMedia still yields a new copy. A null never
    // matches the non-null field, so it reaches the check below and throws.
    if (this.invoiceMedia == value) return this;
    InputMedia newValue = Objects.requireNonNull(value, "invoiceMedia");
    return new ImmutableExportInvoice(this.identifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableExportInvoice} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableExportInvoice
        && equalTo(0, (ImmutableExportInvoice) another);
  }

  private boolean equalTo(int synthetic, ImmutableExportInvoice another) {
    return identifier == another.identifier
        && invoiceMedia.equals(another.invoiceMedia);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code invoiceMedia}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h = h * 33 + value scheme from a start of 5381; overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + invoiceMedia.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ExportInvoice} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ExportInvoice{"
        + "identifier=" + identifier
        + ", invoiceMedia=" + invoiceMedia
        + "}";
  }

  /**
   * Construct a new immutable {@code ExportInvoice} instance.
   * @param invoiceMedia The value for the {@code invoiceMedia} attribute
   * @return An immutable ExportInvoice instance
   */
  public static ImmutableExportInvoice of(InputMedia invoiceMedia) {
    return new ImmutableExportInvoice(invoiceMedia);
  }

  /**
   * Creates an immutable copy of a {@link ExportInvoice} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ExportInvoice instance
   */
  public static ImmutableExportInvoice copyOf(ExportInvoice instance) {
    // An existing instance is returned unchanged; with all fields final, sharing it is sound.
    if (instance instanceof ImmutableExportInvoice) {
      return (ImmutableExportInvoice) instance;
    }
    return ImmutableExportInvoice.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableExportInvoice ImmutableExportInvoice}.
   * <pre>
   * ImmutableExportInvoice.builder()
   *    .invoiceMedia(melnorix.tl.InputMedia) // required {@link ExportInvoice#invoiceMedia() invoiceMedia}
   *    .build();
   * </pre>
   * @return A new ImmutableExportInvoice builder
   */
  public static ImmutableExportInvoice.Builder builder() {
    return new ImmutableExportInvoice.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableExportInvoice ImmutableExportInvoice}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The required and optional masks are separate, so sharing the value 0x1 causes no conflict.
     */
    private static final long INIT_BIT_INVOICE_MEDIA = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * The invoiceMedia bit starts set and build() throws until invoiceMedia() clears it.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private InputMedia invoiceMedia;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExportInvoice} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ExportInvoice instance) {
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
      // Guards against a double identifier read when the object implements both interfaces.
      long bits = 0;
      if (object instanceof ExportInvoice) {
        ExportInvoice instance = (ExportInvoice) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        invoiceMedia(instance.invoiceMedia());
      }
      // A TlObject that is not an ExportInvoice only supplies the identifier; invoiceMedia stays
      // required.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ExportInvoice#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ExportInvoice#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ExportInvoice#invoiceMedia() invoiceMedia} attribute.
     * @param invoiceMedia The value for invoiceMedia 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invoiceMedia(InputMedia invoiceMedia) {
      this.invoiceMedia = Objects.requireNonNull(invoiceMedia, "invoiceMedia");
      initBits &= ~INIT_BIT_INVOICE_MEDIA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableExportInvoice ImmutableExportInvoice}.
     * @return An immutable instance of ExportInvoice
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableExportInvoice build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableExportInvoice(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // invoiceMedia is the only required attribute, so this is the only possible entry.
      if ((initBits & INIT_BIT_INVOICE_MEDIA) != 0) attributes.add("invoiceMedia");
      return "Cannot build ExportInvoice, some of required attributes are not set " + attributes;
    }
  }
}
