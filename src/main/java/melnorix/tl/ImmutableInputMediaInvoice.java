package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * An invoice
 */
@SuppressWarnings("unused")
public final class ImmutableInputMediaInvoice
        implements InputMediaInvoice {
  /**
   * identifier and flags are resolved once during construction, either from the builder or from
   * the interface defaults, and then kept as plain final fields. The other fields hold exactly
   * what the constructors were given.
   */
  private final int identifier;
  private final int flags;
  private final String title;
  private final String description;
  private final @Nullable InputWebDocument photo;
  private final Invoice invoice;
  private final ByteBuf payload;
  private final String provider;
  private final DataJSON providerData;
  private final @Nullable String startParam;

  /**
   * Used by of(...). photo and startParam start as null here, payload starts empty, and identifier and flags
   * come from the interface defaults through initShim.
   */
  private ImmutableInputMediaInvoice(
      String title,
      String description,
      Invoice invoice,
      String provider,
      DataJSON providerData) {
    this.title = Objects.requireNonNull(title, "title");
    this.description = Objects.requireNonNull(description, "description");
    this.invoice = Objects.requireNonNull(invoice, "invoice");
    this.provider = Objects.requireNonNull(provider, "provider");
    this.providerData = Objects.requireNonNull(providerData, "providerData");
    this.photo = null;
    this.payload = Unpooled.EMPTY_BUFFER;
    this.startParam = null;
    // initShim is already non-null at this point because field initializers run before the
    // constructor body, whatever their position in the file.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Once the shim is null, identifier() and flags() read the final fields instead of going
    // through the shim.
    this.initShim = null;
  }

  private ImmutableInputMediaInvoice(ImmutableInputMediaInvoice.Builder builder) {
    this.title = builder.title;
    this.description = builder.description;
    this.photo = builder.photo;
    this.invoice = builder.invoice;
    // payload has no init bit, so a builder without a payload fails here with a
    // NullPointerException rather than in build()'s required-attributes message.
    this.payload = builder.payload_build();
    this.provider = builder.provider;
    this.providerData = builder.providerData;
    this.startParam = builder.startParam;
    // Only values the builder explicitly set bypass the interface defaults. An explicit 0 counts
    // as set because optBits decides, not the value.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Used by the with* methods. It takes already-resolved values, does no null checks and never
   * consults the interface defaults.
   */
  private ImmutableInputMediaInvoice(
      int identifier,
      int flags,
      String title,
      String description,
      @Nullable InputWebDocument photo,
      Invoice invoice,
      ByteBuf payload,
      String provider,
      DataJSON providerData,
      @Nullable String startParam) {
    this.identifier = identifier;
    this.flags = flags;
    this.title = title;
    this.description = description;
    this.photo = photo;
    this.invoice = invoice;
    this.payload = payload;
    this.provider = provider;
    this.providerData = providerData;
    this.startParam = startParam;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Non-null only while a constructor runs. The accessors check it so that a default initializer
   * calling identifier() or flags() gets the computed value instead of the still-unset field.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Computes each derived attribute at most once and records its stage. An initializer that
   * reaches back into an attribute still being computed throws IllegalStateException instead of
   * recursing without end.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reentry while this attribute is still being computed means the defaults depend on each
      // other.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Builder-supplied value. Marking the stage initialized means identifierInitialize() is never
     * called.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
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
     * Lists every attribute currently mid-initialization, for example [identifier, flags] when
     * each default calls the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build InputMediaInvoice, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  private int identifierInitialize() {
    // Falls back to the default method declared on InputMediaInvoice.
    return InputMediaInvoice.super.identifier();
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  private int flagsInitialize() {
    return InputMediaInvoice.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once into a local so the null check and the call see the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Additional flags.
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Product title
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * Product description
   * @return The value of the {@code description} attribute
   */
  @Override
  public String description() {
    return description;
  }

  /**
   * Product photo for the invoice
   * @return The value of the {@code photo} attribute
   */
  @Override
  public @Nullable InputWebDocument photo() {
    return photo;
  }

  /**
   * The actual invoice
   * @return The value of the {@code invoice} attribute
   */
  @Override
  public Invoice invoice() {
    return invoice;
  }

  /**
   * The invoice payload
   * @return The value of the {@code payload} attribute
   */
  @Override
  public ByteBuf payload() {
    // Returns a duplicate that shares the bytes but has its own reader and writer indices, so a
    // caller reading it leaves the stored buffer's indices unchanged.
    return payload.duplicate();
  }

  /**
   * The payments provider token
   * @return The value of the {@code provider} attribute
   */
  @Override
  public String provider() {
    return provider;
  }

  /**
   * A JSON-encoded data about the invoice, which will be shared with the payment provider.
   * @return The value of the {@code providerData} attribute
   */
  @Override
  public DataJSON providerData() {
    return providerData;
  }

  /**
   * Bot start parameter
   * @return The value of the {@code startParam} attribute
   */
  @Override
  public @Nullable String startParam() {
    return startParam;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaInvoice#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaInvoice withIdentifier(int value) {
    // Compares against the stored field, which after construction holds the same value
    // identifier() returns.
    if (this.identifier == value) return this;
    return new ImmutableInputMediaInvoice(value, this.flags, this.title, this.description, this.photo, this.invoice, this.payload, this.provider, this.providerData, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaInvoice#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaInvoice withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputMediaInvoice(this.identifier, value, this.title, this.description, this.photo, this.invoice, this.payload, this.provider, this.providerData, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaInvoice#title() title} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaInvoice withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    // Uses equals, so an equal but distinct string returns this.
    if (this.title.equals(newValue)) return this;
    return new ImmutableInputMediaInvoice(this.identifier, this.flags, newValue, this.description, this.photo, this.invoice, this.payload, this.provider, this.providerData, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaInvoice#description() description} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaInvoice withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableInputMediaInvoice(this.identifier, this.flags, this.title, newValue, this.photo, this.invoice, this.payload, this.provider, this.providerData, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaInvoice#photo() photo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for photo (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaInvoice withPhoto(@Nullable InputWebDocument value) {
    if (this.photo == value) return this;
    return new ImmutableInputMediaInvoice(this.identifier, this.flags, this.title, this.description, value, this.invoice, this.payload, this.provider, this.providerData, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaInvoice#invoice() invoice} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invoice
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaInvoice withInvoice(Invoice value) {
    // The identity check comes first, but the stored invoice is never null, so a null argument
    // still fails in requireNonNull below.
    if (this.invoice == value) return this;
    Invoice newValue = Objects.requireNonNull(value, "invoice");
    return new ImmutableInputMediaInvoice(this.identifier, this.flags, this.title, this.description, this.photo, newValue, this.payload, this.provider, this.providerData, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaInvoice#payload() payload} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for payload
   * @return A modified copy of the {@code this} object
   */
  public ImmutableInputMediaInvoice withPayload(ByteBuf value) {
    // The result of TlEncodingUtil.copyAsUnpooled, not the argument itself, is what gets compared
    // and stored.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.payload == newValue) return this;
    return new ImmutableInputMediaInvoice(this.identifier, this.flags, this.title, this.description, this.photo, this.invoice, newValue, this.provider, this.providerData, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaInvoice#provider() provider} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for provider
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaInvoice withProvider(String value) {
    String newValue = Objects.requireNonNull(value, "provider");
    if (this.provider.equals(newValue)) return this;
    return new ImmutableInputMediaInvoice(this.identifier, this.flags, this.title, this.description, this.photo, this.invoice, this.payload, newValue, this.providerData, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaInvoice#providerData() providerData} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for providerData
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaInvoice withProviderData(DataJSON value) {
    if (this.providerData == value) return this;
    DataJSON newValue = Objects.requireNonNull(value, "providerData");
    return new ImmutableInputMediaInvoice(this.identifier, this.flags, this.title, this.description, this.photo, this.invoice, this.payload, this.provider, newValue, this.startParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaInvoice#startParam() startParam} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startParam (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaInvoice withStartParam(@Nullable String value) {
    // Objects.equals treats two nulls as equal, so clearing an already absent startParam returns
    // this.
    if (Objects.equals(this.startParam, value)) return this;
    return new ImmutableInputMediaInvoice(this.identifier, this.flags, this.title, this.description, this.photo, this.invoice, this.payload, this.provider, this.providerData, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputMediaInvoice} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputMediaInvoice
        && equalTo(0, (ImmutableInputMediaInvoice) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputMediaInvoice another) {
    // Every attribute takes part, including identifier and flags. payload is compared through
    // duplicates, and ByteBuf equality looks at readable bytes only.
    return identifier == another.identifier
        && flags == another.flags
        && title.equals(another.title)
        && description.equals(another.description)
        && Objects.equals(photo, another.photo)
        && invoice.equals(another.invoice)
        && payload().equals(another.payload())
        && provider.equals(another.provider)
        && providerData.equals(another.providerData)
        && Objects.equals(startParam, another.startParam);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code title}, {@code description}, {@code photo}, {@code invoice}, {@code payload}, {@code provider}, {@code providerData}, {@code startParam}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, because h + (h << 5) is 33h, with int overflow
    // wrapping. Starting from 5381 with identifier 0, the first step gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + description.hashCode();
    h += (h << 5) + Objects.hashCode(photo);
    h += (h << 5) + invoice.hashCode();
    // Hashes the readable bytes of a duplicate, matching how equalTo compares payloads.
    h += (h << 5) + payload().hashCode();
    h += (h << 5) + provider.hashCode();
    h += (h << 5) + providerData.hashCode();
    h += (h << 5) + Objects.hashCode(startParam);
    return h;
  }

  /**
   * Prints the immutable value {@code InputMediaInvoice} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // payload is printed as a hex dump of its readable bytes.
    return "InputMediaInvoice{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", title=" + title
        + ", description=" + description
        + ", photo=" + photo
        + ", invoice=" + invoice
        + ", payload=" + ByteBufUtil.hexDump(payload)
        + ", provider=" + provider
        + ", providerData=" + providerData
        + ", startParam=" + startParam
        + "}";
  }

  /**
   * Construct a new immutable {@code InputMediaInvoice} instance.
   * @param title The value for the {@code title} attribute
   * @param description The value for the {@code description} attribute
   * @param invoice The value for the {@code invoice} attribute
   * @param provider The value for the {@code provider} attribute
   * @param providerData The value for the {@code providerData} attribute
   * @return An immutable InputMediaInvoice instance
   */
  public static ImmutableInputMediaInvoice of(String title, String description, Invoice invoice, String provider, DataJSON providerData) {
    return new ImmutableInputMediaInvoice(title, description, invoice, provider, providerData);
  }

  /**
   * Creates an immutable copy of a {@link InputMediaInvoice} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMediaInvoice instance
   */
  public static ImmutableInputMediaInvoice copyOf(InputMediaInvoice instance) {
    // An instance of this class is returned as is, not copied.
    if (instance instanceof ImmutableInputMediaInvoice) {
      return (ImmutableInputMediaInvoice) instance;
    }
    return ImmutableInputMediaInvoice.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputMediaInvoice ImmutableInputMediaInvoice}.
   * <pre>
   * ImmutableInputMediaInvoice.builder()
   *    .identifier(int) // optional {@link InputMediaInvoice#identifier() identifier}
   *    .flags(int) // optional {@link InputMediaInvoice#flags() flags}
   *    .title(String) // required {@link InputMediaInvoice#title() title}
   *    .description(String) // required {@link InputMediaInvoice#description() description}
   *    .photo(melnorix.tl.InputWebDocument | null) // nullable {@link InputMediaInvoice#photo() photo}
   *    .invoice(melnorix.tl.Invoice) // required {@link InputMediaInvoice#invoice() invoice}
   *    .payload(io.netty.buffer.ByteBuf) // required {@link InputMediaInvoice#payload() payload}
   *    .provider(String) // required {@link InputMediaInvoice#provider() provider}
   *    .providerData(melnorix.tl.DataJSON) // required {@link InputMediaInvoice#providerData() providerData}
   *    .startParam(String | null) // nullable {@link InputMediaInvoice#startParam() startParam}
   *    .build();
   * </pre>
   * @return A new ImmutableInputMediaInvoice builder
   */
  public static ImmutableInputMediaInvoice.Builder builder() {
    return new ImmutableInputMediaInvoice.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputMediaInvoice ImmutableInputMediaInvoice}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit of initBits. 0x1f starts with all five set, and each
     * setter clears its own bit.
     */
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private static final long INIT_BIT_INVOICE = 0x4L;
    private static final long INIT_BIT_PROVIDER = 0x8L;
    private static final long INIT_BIT_PROVIDER_DATA = 0x10L;
    /**
     * These bits record whether identifier or flags was explicitly set, since any int, including
     * 0, is a valid value.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x1fL;
    private long optBits;

    private int identifier;
    private int flags;
    private String title;
    private String description;
    private InputWebDocument photo;
    private Invoice invoice;
    private ByteBuf payload_value = null;
    private String provider;
    private DataJSON providerData;
    private String startParam;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputMediaInvoice} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMediaInvoice instance) {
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

    /**
     * Fill a builder with attribute values from the provided {@code InputMedia} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits makes identifier come from the first matching branch only, because later branches see
     * bit 0x1 already set. The nullable photo and startParam are copied only when non-null, so
     * they never erase values already in the builder.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputMediaInvoice) {
        InputMediaInvoice instance = (InputMediaInvoice) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        String startParamValue = instance.startParam();
        if (startParamValue != null) {
          startParam(startParamValue);
        }
        payload(instance.payload());
        provider(instance.provider());
        providerData(instance.providerData());
        flags(instance.flags());
        description(instance.description());
        InputWebDocument photoValue = instance.photo();
        if (photoValue != null) {
          photo(photoValue);
        }
        invoice(instance.invoice());
        title(instance.title());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMedia) {
        InputMedia instance = (InputMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputMediaInvoice#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaInvoice#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaInvoice#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaInvoice#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaInvoice#photo() photo} attribute.
     * @param photo The value for photo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder photo(@Nullable InputWebDocument photo) {
      // No init bit, so null is accepted and build() does not check photo.
      this.photo = photo;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaInvoice#invoice() invoice} attribute.
     * @param invoice The value for invoice 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invoice(Invoice invoice) {
      this.invoice = Objects.requireNonNull(invoice, "invoice");
      initBits &= ~INIT_BIT_INVOICE;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaInvoice#payload() payload} attribute.
     * @param value The value for payload 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder payload(ByteBuf value) {
      // No init bit is cleared here. Presence is checked only when the constructor calls
      // payload_build().
      this.payload_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaInvoice#provider() provider} attribute.
     * @param provider The value for provider 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder provider(String provider) {
      this.provider = Objects.requireNonNull(provider, "provider");
      initBits &= ~INIT_BIT_PROVIDER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaInvoice#providerData() providerData} attribute.
     * @param providerData The value for providerData 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder providerData(DataJSON providerData) {
      this.providerData = Objects.requireNonNull(providerData, "providerData");
      initBits &= ~INIT_BIT_PROVIDER_DATA;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaInvoice#startParam() startParam} attribute.
     * @param startParam The value for startParam (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder startParam(@Nullable String startParam) {
      this.startParam = startParam;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputMediaInvoice ImmutableInputMediaInvoice}.
     * @return An immutable instance of InputMediaInvoice
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputMediaInvoice build() {
      // Each remaining bit names a required attribute that was never set. For example, initBits
      // 0x5 is reported as [title, invoice].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputMediaInvoice(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_INVOICE) != 0) attributes.add("invoice");
      if ((initBits & INIT_BIT_PROVIDER) != 0) attributes.add("provider");
      if ((initBits & INIT_BIT_PROVIDER_DATA) != 0) attributes.add("providerData");
      return "Cannot build InputMediaInvoice, some of required attributes are not set " + attributes;
    }

    private ByteBuf payload_build() {
      // requireNonNull is called without a message, so a missing payload throws a bare
      // NullPointerException.
      return Objects.requireNonNull(payload_value);
    }
  }
}
