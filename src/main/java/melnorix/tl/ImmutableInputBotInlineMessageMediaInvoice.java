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
 * A invoice.
 */
public final class ImmutableInputBotInlineMessageMediaInvoice
    implements InputBotInlineMessageMediaInvoice {
  private final int identifier;
  private final int flags;
  private final String title;
  private final String description;
  private final @Nullable InputWebDocument photo;
  private final Invoice invoice;
  private final ByteBuf payload;
  private final String provider;
  private final DataJSON providerData;
  private final @Nullable ReplyMarkup replyMarkup;

  private ImmutableInputBotInlineMessageMediaInvoice(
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
    this.replyMarkup = null;
    // Neither attribute is given here, so both come from the interface defaults through the shim.
    // The shim is then dropped so later reads use the fields.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Required attributes were already checked by build() through initBits. Only identifier and
   * flags may still be unset and fall back to their defaults.
   */
  private ImmutableInputBotInlineMessageMediaInvoice(ImmutableInputBotInlineMessageMediaInvoice.Builder builder) {
    this.title = builder.title;
    this.description = builder.description;
    this.photo = builder.photo;
    this.invoice = builder.invoice;
    // Throws NullPointerException if payload was never set on the builder. initBits does not track
    // it.
    this.payload = builder.payload_build();
    this.provider = builder.provider;
    this.providerData = builder.providerData;
    this.replyMarkup = builder.replyMarkup;
    // Only explicitly set values are pushed into the shim. Unset ones are computed from the
    // interface default on the read below.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Both values are read in this order, so the identifier default runs before the flags default
    // whenever both are unset.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Copy constructor used by the with* methods. Values are taken as given, without null checks or
   * defaults, because they come from an existing instance.
   */
  private ImmutableInputBotInlineMessageMediaInvoice(
      int identifier,
      int flags,
      String title,
      String description,
      @Nullable InputWebDocument photo,
      Invoice invoice,
      ByteBuf payload,
      String provider,
      DataJSON providerData,
      @Nullable ReplyMarkup replyMarkup) {
    this.identifier = identifier;
    this.flags = flags;
    this.title = title;
    this.description = description;
    this.photo = photo;
    this.invoice = invoice;
    this.payload = payload;
    this.provider = provider;
    this.providerData = providerData;
    this.replyMarkup = replyMarkup;
    // Nothing is lazy here, so the shim is released right away.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Holds the lazily computed identifier and flags only while the constructor runs. Every
   * constructor sets it to null at the end, and the accessors then read the final fields. It is
   * volatile so a thread that sees null also sees the final values written before it.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Computes identifier and flags on demand during construction, so an interface default that
   * reads the other attribute still gets a value. Each attribute moves from UNINITIALIZED to
   * INITIALIZING to INITIALIZED. Re-entering one that is still INITIALIZING means the defaults
   * depend on each other, and that throws instead of recursing forever.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this while INITIALIZING means the default for identifier has, directly or through
      // flags, asked for identifier again.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the default is called, so a re-entrant call from inside the
        // default hits the cycle check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value given explicitly through the builder marks the attribute INITIALIZED, so its
     * interface default is never called.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      // Same cycle guard as identifier. For example, if flags' default reads identifier and
      // identifier's default reads flags, this reports both names.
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
     * Lists every attribute still INITIALIZING, which is the set involved in the cycle at the
     * moment of the throw.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build InputBotInlineMessageMediaInvoice, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface default. It runs only when the builder did not set identifier, or when
    // the five-argument constructor is used.
    return InputBotInlineMessageMediaInvoice.super.identifier();
  }

  private int flagsInitialize() {
    return InputBotInlineMessageMediaInvoice.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local because another path may set the field to null. During
    // construction it gives the lazy value, and afterwards the final field.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    // Same single read as in identifier(). It is non-null only while a constructor is still
    // running.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code photo} attribute
   */
  @Override
  public @Nullable InputWebDocument photo() {
    return photo;
  }

  /**
   * The invoice
   * @return The value of the {@code invoice} attribute
   */
  @Override
  public Invoice invoice() {
    return invoice;
  }

  /**
   * @return A duplicate of the {@code payload} buffer
   */
  @Override
  public ByteBuf payload() {
    // Returns a duplicate, which has its own reader and writer indices, so callers cannot move
    // this object's indices. The bytes themselves are shared and not copied.
    return payload.duplicate();
  }

  /**
   * @return The value of the {@code provider} attribute
   */
  @Override
  public String provider() {
    return provider;
  }

  /**
   * @return The value of the {@code providerData} attribute
   */
  @Override
  public DataJSON providerData() {
    return providerData;
  }

  /**
   * @return The value of the {@code replyMarkup} attribute
   */
  @Override
  public @Nullable ReplyMarkup replyMarkup() {
    return replyMarkup;
  }

  /**
   * Copy the current immutable object with a new {@code int} value for the int {@link #identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaInvoice withIdentifier(int value) {
    // Compared with the stored field, not the accessor. After construction the two are equal,
    // because the shim is gone.
    if (this.identifier == value) return this;
    return new ImmutableInputBotInlineMessageMediaInvoice(value, this.flags, this.title, this.description, this.photo, this.invoice, this.payload, this.provider, this.providerData, this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a new {@code int} value for the int {@link #flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaInvoice withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputBotInlineMessageMediaInvoice(this.identifier, value, this.title, this.description, this.photo, this.invoice, this.payload, this.provider, this.providerData, this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a new {@code String} value for the String {@link #title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaInvoice withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    // Strings are compared by equals, so an equal but distinct string still returns this.
    if (this.title.equals(newValue)) return this;
    return new ImmutableInputBotInlineMessageMediaInvoice(this.identifier, this.flags, newValue, this.description, this.photo, this.invoice, this.payload, this.provider, this.providerData, this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a new {@code String} value for the String {@link #description() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaInvoice withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableInputBotInlineMessageMediaInvoice(this.identifier, this.flags, this.title, newValue, this.photo, this.invoice, this.payload, this.provider, this.providerData, this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a {@code photo} attribute set to the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for photo (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaInvoice withPhoto(@Nullable InputWebDocument value) {
    // A reference check only. An equal but distinct photo still produces a new copy.
    if (this.photo == value) return this;
    return new ImmutableInputBotInlineMessageMediaInvoice(this.identifier, this.flags, this.title, this.description, value, this.invoice, this.payload, this.provider, this.providerData, this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a new {@code Invoice} value for the {@link #invoice() invoice} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invoice
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaInvoice withInvoice(Invoice value) {
    // The reference check comes before the null check, so withInvoice(null) throws only because
    // the stored invoice is never null.
    if (this.invoice == value) return this;
    Invoice newValue = Objects.requireNonNull(value, "invoice");
    return new ImmutableInputBotInlineMessageMediaInvoice(this.identifier, this.flags, this.title, this.description, this.photo, newValue, this.payload, this.provider, this.providerData, this.replyMarkup);
  }

  /**
   * Copy the current immutable object by replacing the {@link #payload() payload} attribute with the specified {@code payload} value.
   * <p><em>The {@code payload} buffer is copied.</em>
   * @param value A new value for payload
   * @return A modified copy of {@code this} object
   */
  public ImmutableInputBotInlineMessageMediaInvoice withPayload(ByteBuf value) {
    // The argument is copied first, as in the builder, and the copy is stored. This object's
    // buffer is never handed out by reference.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    // This compares the stored buffer with the freshly produced copy by reference.
    if (this.payload == newValue) return this;
    return new ImmutableInputBotInlineMessageMediaInvoice(this.identifier, this.flags, this.title, this.description, this.photo, this.invoice, newValue, this.provider, this.providerData, this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a new {@code String} value for the String {@link #provider() provider} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for provider
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaInvoice withProvider(String value) {
    String newValue = Objects.requireNonNull(value, "provider");
    if (this.provider.equals(newValue)) return this;
    return new ImmutableInputBotInlineMessageMediaInvoice(this.identifier, this.flags, this.title, this.description, this.photo, this.invoice, this.payload, newValue, this.providerData, this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a new {@code DataJSON} value for the {@link #providerData() providerData} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for providerData
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaInvoice withProviderData(DataJSON value) {
    // Same order as withInvoice: reference check first, then the null check.
    if (this.providerData == value) return this;
    DataJSON newValue = Objects.requireNonNull(value, "providerData");
    return new ImmutableInputBotInlineMessageMediaInvoice(this.identifier, this.flags, this.title, this.description, this.photo, this.invoice, this.payload, this.provider, newValue, this.replyMarkup);
  }

  /**
   * Copy the current immutable object with a {@code replyMarkup} attribute set to the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replyMarkup (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaInvoice withReplyMarkup(@Nullable ReplyMarkup value) {
    if (this.replyMarkup == value) return this;
    return new ImmutableInputBotInlineMessageMediaInvoice(this.identifier, this.flags, this.title, this.description, this.photo, this.invoice, this.payload, this.provider, this.providerData, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputBotInlineMessageMediaInvoice} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputBotInlineMessageMediaInvoice
        && equalTo(0, (ImmutableInputBotInlineMessageMediaInvoice) another);
  }

  /**
   * The unused int parameter only separates this private overload from equals.
   */
  private boolean equalTo(int synthetic, ImmutableInputBotInlineMessageMediaInvoice another) {
    return identifier == another.identifier
        && flags == another.flags
        && title.equals(another.title)
        && description.equals(another.description)
        && Objects.equals(photo, another.photo)
        && invoice.equals(another.invoice)
        && payload().equals(another.payload())
        && provider.equals(another.provider)
        && providerData.equals(another.providerData)
        && Objects.equals(replyMarkup, another.replyMarkup);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code title}, {@code description}, {@code photo}, {@code invoice}, {@code payload}, {@code provider}, {@code providerData}, {@code replyMarkup}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, since h + (h << 5) equals 33h. Starting from 5381
    // with identifier 0, the first step gives 177573. Overflow wraps silently in int arithmetic.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + description.hashCode();
    h += (h << 5) + Objects.hashCode(photo);
    h += (h << 5) + invoice.hashCode();
    // Hashes the readable bytes through a duplicate, which matches the content comparison in
    // equalTo.
    h += (h << 5) + payload().hashCode();
    h += (h << 5) + provider.hashCode();
    h += (h << 5) + providerData.hashCode();
    h += (h << 5) + Objects.hashCode(replyMarkup);
    return h;
  }

  /**
   * Prints the immutable value {@code InputBotInlineMessageMediaInvoice} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The payload is printed as a hex dump of its readable bytes, not as the buffer's own
    // toString.
    return "InputBotInlineMessageMediaInvoice{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", title=" + title
        + ", description=" + description
        + ", photo=" + photo
        + ", invoice=" + invoice
        + ", payload=" + ByteBufUtil.hexDump(payload)
        + ", provider=" + provider
        + ", providerData=" + providerData
        + ", replyMarkup=" + replyMarkup
        + "}";
  }

  /**
   * Construct a new immutable {@code InputBotInlineMessageMediaInvoice} instance.
   * @param title The value for the {@code title} attribute
   * @param description The value for the {@code description} attribute
   * @param invoice The value for the {@code invoice} attribute
   * @param provider The value for the {@code provider} attribute
   * @param providerData The value for the {@code providerData} attribute
   * @return An immutable InputBotInlineMessageMediaInvoice instance
   */
  public static ImmutableInputBotInlineMessageMediaInvoice of(String title, String description, Invoice invoice, String provider, DataJSON providerData) {
    // Identifier and flags come from the interface defaults. Photo and replyMarkup start as null.
    return new ImmutableInputBotInlineMessageMediaInvoice(title, description, invoice, provider, providerData);
  }

  /**
   * Creates an immutable copy of a {@link InputBotInlineMessageMediaInvoice} value.
   * @param instance The instance to copy
   * @return A copied immutable InputBotInlineMessageMediaInvoice instance
   */
  public static ImmutableInputBotInlineMessageMediaInvoice copyOf(InputBotInlineMessageMediaInvoice instance) {
    // An instance of this class is returned as is, without copying. Other implementations go
    // through the builder, which copies the payload.
    if (instance instanceof ImmutableInputBotInlineMessageMediaInvoice) {
      return (ImmutableInputBotInlineMessageMediaInvoice) instance;
    }
    return ImmutableInputBotInlineMessageMediaInvoice.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputBotInlineMessageMediaInvoice ImmutableInputBotInlineMessageMediaInvoice}.
   * <pre>
   * ImmutableInputBotInlineMessageMediaInvoice.builder()
   *    .identifier(int) // optional {@link InputBotInlineMessageMediaInvoice#identifier() identifier}
   *    .flags(int) // optional {@link InputBotInlineMessageMediaInvoice#flags() flags}
   *    .title(String) // required {@link InputBotInlineMessageMediaInvoice#title() title}
   *    .description(String) // required {@link InputBotInlineMessageMediaInvoice#description() description}
   *    .photo(melnorix.tl.InputWebDocument | null) // nullable {@link InputBotInlineMessageMediaInvoice#photo() photo}
   *    .invoice(melnorix.tl.Invoice) // required {@link InputBotInlineMessageMediaInvoice#invoice() invoice}
   *    .payload(io.netty.buffer.ByteBuf)
   *    .provider(String) // required {@link InputBotInlineMessageMediaInvoice#provider() provider}
   *    .providerData(melnorix.tl.DataJSON) // required {@link InputBotInlineMessageMediaInvoice#providerData() providerData}
   *    .replyMarkup(melnorix.tl.ReplyMarkup | null) // nullable {@link InputBotInlineMessageMediaInvoice#replyMarkup() replyMarkup}
   *    .build();
   * </pre>
   * @return A new ImmutableInputBotInlineMessageMediaInvoice builder
   */
  public static ImmutableInputBotInlineMessageMediaInvoice.Builder builder() {
    return new ImmutableInputBotInlineMessageMediaInvoice.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputBotInlineMessageMediaInvoice ImmutableInputBotInlineMessageMediaInvoice}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit. The starting value 0x1f has all five set, and each
     * setter clears its own bit. build() succeeds only when every bit is cleared.
     */
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private static final long INIT_BIT_INVOICE = 0x4L;
    private static final long INIT_BIT_PROVIDER = 0x8L;
    private static final long INIT_BIT_PROVIDER_DATA = 0x10L;
    /**
     * These bits record which optional attributes were set explicitly. They use a separate word
     * from initBits, so equal bit values do not clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x1fL;
    private long optBits;

    private int identifier;
    private int flags;
    private String title;
    private String description;
    private @Nullable InputWebDocument photo;
    private Invoice invoice;
    /**
     * Starts as null and stays null until payload() is called. Only payload_build() checks it, and
     * that happens during construction, not in build().
     */
    private ByteBuf payload_value = null;
    private String provider;
    private DataJSON providerData;
    private @Nullable ReplyMarkup replyMarkup;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineMessageMediaInvoice} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputBotInlineMessageMediaInvoice instance) {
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
     * Fill a builder with attribute values from the provided {@code InputBotInlineMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputBotInlineMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits word makes each shared attribute copy only once, even when the object matches
     * several of the interfaces below. Bit 0x1 is identifier, 0x2 is replyMarkup and 0x4 is flags.
     * These are not the builder's OPT_BIT values.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputBotInlineMessageMediaInvoice) {
        InputBotInlineMessageMediaInvoice instance = (InputBotInlineMessageMediaInvoice) object;
        // bits is still 0 here, so this branch always runs. The check only matters for the later
        // groups.
        if ((bits & 0x1L) == 0) { // inlined conditional
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The accessor returns a duplicate, and payload(ByteBuf) then copies it, so the builder
        // never shares this buffer's storage.
        payload(instance.payload());
        provider(instance.provider());
        providerData(instance.providerData());
        if ((bits & 0x2L) == 0) { // inlined conditional
          // A null replyMarkup is not copied, so a value already in the builder is kept. This is
          // how absent values avoid replacing present ones.
          ReplyMarkup replyMarkupValue = instance.replyMarkup();
          if (replyMarkupValue != null) {
            replyMarkup(replyMarkupValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) { // inlined conditional
          flags(instance.flags());
          bits |= 0x4L;
        }
        description(instance.description());
        // A null photo is skipped for the same reason, which leaves any earlier builder value in
        // place.
        InputWebDocument photoValue = instance.photo();
        if (photoValue != null) {
          photo(photoValue);
        }
        invoice(instance.invoice());
        title(instance.title());
      }
      // For an InputBotInlineMessageMediaInvoice, identifier was already copied above, so this
      // sets nothing again.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) { // inlined conditional
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      // This fills flags, identifier and replyMarkup only when the object is not the invoice type
      // itself. Otherwise the bits set above skip them.
      if (object instanceof InputBotInlineMessage) {
        InputBotInlineMessage instance = (InputBotInlineMessage) object;
        if ((bits & 0x4L) == 0) { // inlined conditional
          flags(instance.flags());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) { // inlined conditional
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) { // inlined conditional
          ReplyMarkup replyMarkupValue = instance.replyMarkup();
          if (replyMarkupValue != null) {
            replyMarkup(replyMarkupValue);
          }
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaInvoice#identifier() identifier} attribute.
     * <p>If not set, this attribute will have a default value as returned by the initializer of {@link InputBotInlineMessageMediaInvoice#identifier() identifier}.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicit, so construction uses this value instead of the interface
      // default, even when the value is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaInvoice#flags() flags} attribute.
     * <p>If not set, this attribute will have a default value as returned by the initializer of {@link InputBotInlineMessageMediaInvoice#flags() flags}.
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      // Marks flags as explicit. A value of 0 still overrides the default.
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaInvoice#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaInvoice#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaInvoice#photo() photo} attribute.
     * @param photo The value for photo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder photo(@Nullable InputWebDocument photo) {
      // Photo is nullable and not in initBits. Passing null clears any earlier value.
      this.photo = photo;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaInvoice#invoice() invoice} attribute.
     * @param invoice The value for invoice 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invoice(Invoice invoice) {
      this.invoice = Objects.requireNonNull(invoice, "invoice");
      initBits &= ~INIT_BIT_INVOICE;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaInvoice#payload() payload} attribute.
     * <p><em>The {@code payload} buffer is copied.</em>
     * @param value The value for payload
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder payload(ByteBuf value) {
      // The builder keeps its own unpooled copy, so later changes to the caller's buffer do not
      // reach the built object.
      this.payload_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaInvoice#provider() provider} attribute.
     * @param provider The value for provider 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder provider(String provider) {
      this.provider = Objects.requireNonNull(provider, "provider");
      initBits &= ~INIT_BIT_PROVIDER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaInvoice#providerData() providerData} attribute.
     * @param providerData The value for providerData 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder providerData(DataJSON providerData) {
      this.providerData = Objects.requireNonNull(providerData, "providerData");
      initBits &= ~INIT_BIT_PROVIDER_DATA;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaInvoice#replyMarkup() replyMarkup} attribute.
     * @param replyMarkup The value for replyMarkup (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyMarkup(@Nullable ReplyMarkup replyMarkup) {
      this.replyMarkup = replyMarkup;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputBotInlineMessageMediaInvoice ImmutableInputBotInlineMessageMediaInvoice}.
     * @return An immutable instance of InputBotInlineMessageMediaInvoice
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputBotInlineMessageMediaInvoice build() {
      // A non-zero value means at least one of title, description, invoice, provider or
      // providerData was never set. Payload is not covered by this check.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputBotInlineMessageMediaInvoice(this);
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
      return "Cannot build InputBotInlineMessageMediaInvoice, some of required attributes are not set " + attributes;
    }

    // The payload has to be set before building.
    private ByteBuf payload_build() {
      // Called by the constructor. A builder without a payload therefore passes build()'s check
      // but fails here with NullPointerException.
      return Objects.requireNonNull(payload_value);
    }
  }
}
