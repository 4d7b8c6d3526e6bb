package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Object contains encrypted message.
 */
public final class ImmutableBaseEncryptedMessage
        implements BaseEncryptedMessage {
  /**
   * Identifier resolved once at construction, from the builder if set there, otherwise from the
   * interface default; copies made through the with-methods carry it over unchanged.
   */
  private final int identifier;
  private final long randomId;
  private final int chatId;
  private final int date;
  /**
   * Never null after normal construction: the builder refuses to build without bytes, and bytes()
   * returns a duplicate so callers cannot move this buffer's reader or writer index.
   */
  private final ByteBuf bytes;
  private final EncryptedFile file;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * The factory takes no bytes, so an instance from of() holds an empty buffer.
   */
  private ImmutableBaseEncryptedMessage(
      long randomId,
      int chatId,
      int date,
      EncryptedFile file) {
    this.randomId = randomId;
    this.chatId = chatId;
    this.date = date;
    this.file = Objects.requireNonNull(file, "file");
    this.bytes = Unpooled.EMPTY_BUFFER;
    // Reading the shim here runs the interface default for identifier, since this constructor has
    // no explicit value to offer.
    this.identifier = initShim.identifier();
    // Clearing the shim switches identifier() over to the final field; until then the shim
    // answers, which lets a default initializer call identifier() while the object is still being
    // built.
    this.initShim = null;
  }

  private ImmutableBaseEncryptedMessage(Builder builder) {
    this.randomId = builder.randomId;
    this.chatId = builder.chatId;
    this.date = builder.date;
    // Throws NullPointerException when bytes was never given to the builder, even though bytes is
    // not among the required init bits, so the missing-attributes message never names it.
    this.bytes = builder.bytes_build();
    this.file = builder.file;
    // An explicit identifier from the builder takes precedence; the shim then reports it as
    // initialized and the interface default is never evaluated.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    this.identifier = initShim.identifier();
    this.initShim = null;
  }

  /**
   * Copy constructor used by the with-methods: every value is already resolved, so the shim is
   * dropped without running any initializer.
   */
  private ImmutableBaseEncryptedMessage(
      int identifier,
      long randomId,
      int chatId,
      int date,
      ByteBuf bytes,
      EncryptedFile file) {
    this.identifier = identifier;
    this.randomId = randomId;
    this.chatId = chatId;
    this.date = date;
    this.bytes = bytes;
    this.file = file;
    this.initShim = null;
  }

  /**
   * Volatile so a thread that sees it cleared also sees the final identifier; it is non-null only
   * while a constructor is running.
   */
  private transient volatile InitShim initShim = new InitShim();

  // Resolves defaulted attributes during construction and detects initializer cycles
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    /**
     * Three-state guard: an initializer that reaches identifier() again while it is still being
     * computed gets an IllegalStateException instead of unbounded recursion.
     */
    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      return "Cannot build BaseEncryptedMessage, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface's default method, which is reachable only from this class, not from
   * the inner shim.
   */
  private int identifierInitialize() {
    return BaseEncryptedMessage.super.identifier();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code randomId} attribute
   */
  @Override
  public long randomId() {
    return randomId;
  }

  /**
   * @return The value of the {@code chatId} attribute
   */
  @Override
  public int chatId() {
    return chatId;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * @return The value of the {@code bytes} attribute
   */
  @Override
  public ByteBuf bytes() {
    // Each call returns a fresh duplicate sharing the content but with its own indices, so reading
    // from the result never consumes the stored buffer.
    return bytes.duplicate();
  }

  /**
   * @return The value of the {@code file} attribute
   */
  @Override
  public EncryptedFile file() {
    return file;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedMessage#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseEncryptedMessage withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableBaseEncryptedMessage(value, this.randomId, this.chatId, this.date, this.bytes, this.file);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedMessage#randomId() randomId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for randomId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseEncryptedMessage withRandomId(long value) {
    if (this.randomId == value) return this;
    return new ImmutableBaseEncryptedMessage(this.identifier, value, this.chatId, this.date, this.bytes, this.file);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedMessage#chatId() chatId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseEncryptedMessage withChatId(int value) {
    if (this.chatId == value) return this;
    return new ImmutableBaseEncryptedMessage(this.identifier, this.randomId, value, this.date, this.bytes, this.file);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedMessage#date() date} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseEncryptedMessage withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableBaseEncryptedMessage(this.identifier, this.randomId, this.chatId, value, this.bytes, this.file);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedMessage#bytes() bytes} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bytes
   * @return A modified copy of the {@code this} object
   */
  public ImmutableBaseEncryptedMessage withBytes(ByteBuf value) {
    // The argument is copied first, so the reference check below compares against the fresh copy
    // and, by the look of it, will practically always produce a new instance even for identical
    // content.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.bytes == newValue) return this;
    return new ImmutableBaseEncryptedMessage(this.identifier, this.randomId, this.chatId, this.date, newValue, this.file);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BaseEncryptedMessage#file() file} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for file
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBaseEncryptedMessage withFile(EncryptedFile value) {
    // Same reference returns this before the null check, so withFile(null) on an instance whose
    // file is null would not throw; on normal instances it throws NullPointerException.
    if (this.file == value) return this;
    EncryptedFile newValue = Objects.requireNonNull(value, "file");
    return new ImmutableBaseEncryptedMessage(this.identifier, this.randomId, this.chatId, this.date, this.bytes, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBaseEncryptedMessage
        && equalTo(0, (ImmutableBaseEncryptedMessage) another);
  }

  /**
   * The unused int parameter only gives this overload a distinct signature. Byte content is
   * compared through duplicates, meaning readable bytes, not buffer identity.
   */
  private boolean equalTo(int synthetic, ImmutableBaseEncryptedMessage another) {
    return identifier == another.identifier
        && randomId == another.randomId
        && chatId == another.chatId
        && date == another.date
        && bytes().equals(another.bytes())
        && file.equals(another.file);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code randomId}, {@code chatId}, {@code date}, {@code bytes}, {@code file}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style mixing: h = h*33 + attribute, in field order. Example: starting from 5381 with
    // identifier 1 gives 5381 + 172192 + 1 = 177574. Integer overflow wraps silently and is
    // harmless for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(randomId);
    h += (h << 5) + chatId;
    h += (h << 5) + date;
    h += (h << 5) + bytes().hashCode();
    h += (h << 5) + file.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BaseEncryptedMessage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BaseEncryptedMessage{"
        + "identifier=" + identifier
        + ", randomId=" + randomId
        + ", chatId=" + chatId
        + ", date=" + date
        + ", bytes=" + ByteBufUtil.hexDump(bytes)
        + ", file=" + file
        + "}";
  }

  /**
   * Construct a new immutable {@code BaseEncryptedMessage} instance.
   * @param randomId The value for the {@code randomId} attribute
   * @param chatId The value for the {@code chatId} attribute
   * @param date The value for the {@code date} attribute
   * @param file The value for the {@code file} attribute
   * @return An immutable BaseEncryptedMessage instance
   */
  public static ImmutableBaseEncryptedMessage of(long randomId, int chatId, int date, EncryptedFile file) {
    return new ImmutableBaseEncryptedMessage(randomId, chatId, date, file);
  }

  /**
   * Creates an immutable copy of a {@link BaseEncryptedMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BaseEncryptedMessage instance
   */
  public static ImmutableBaseEncryptedMessage copyOf(BaseEncryptedMessage instance) {
    // Already-immutable instances are shared rather than copied, so the result may be the same
    // reference as the argument.
    if (instance instanceof ImmutableBaseEncryptedMessage) {
      return (ImmutableBaseEncryptedMessage) instance;
    }
    return ImmutableBaseEncryptedMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBaseEncryptedMessage ImmutableBaseEncryptedMessage}.
   * @return A new ImmutableBaseEncryptedMessage builder
   */
  public static ImmutableBaseEncryptedMessage.Builder builder() {
    return new ImmutableBaseEncryptedMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBaseEncryptedMessage ImmutableBaseEncryptedMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits; its setter clears the bit, and build()
     * fails while any bit is left, naming each missing attribute.
     */
    private static final long INIT_BIT_RANDOM_ID = 0x1L;
    private static final long INIT_BIT_CHAT_ID = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    private static final long INIT_BIT_FILE = 0x8L;
    /**
     * Opt bits live in a separate word from init bits, so the shared value 0x1 does not collide
     * with INIT_BIT_RANDOM_ID.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0xf means all four required attributes (randomId, chatId, date, file) start out unset.
     */
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private long randomId;
    private int chatId;
    private int date;
    private ByteBuf bytes_value = null;
    private EncryptedFile file;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseEncryptedMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseEncryptedMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EncryptedMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EncryptedMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask stops an attribute from being copied twice when the object implements
     * several of the checked types; the first matching branch wins for each attribute.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BaseEncryptedMessage) {
        BaseEncryptedMessage instance = (BaseEncryptedMessage) object;
        if ((bits & 0x1L) == 0) {
          date(instance.date());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          randomId(instance.randomId());
          bits |= 0x4L;
        }
        // File is copied unguarded and only from BaseEncryptedMessage, since EncryptedMessage and
        // TlObject sources have no file accessor here.
        file(instance.file());
        if ((bits & 0x8L) == 0) {
          chatId(instance.chatId());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          bytes(instance.bytes());
          bits |= 0x10L;
        }
      }
      if (object instanceof EncryptedMessage) {
        EncryptedMessage instance = (EncryptedMessage) object;
        if ((bits & 0x1L) == 0) {
          date(instance.date());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          randomId(instance.randomId());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          chatId(instance.chatId());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          bytes(instance.bytes());
          bits |= 0x10L;
        }
      }
      // A plain TlObject supplies only identifier; the other required attributes stay unset and
      // build() will reject the builder.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x2L) == 0) {
          identifier(instance.identifier());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BaseEncryptedMessage#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BaseEncryptedMessage#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedMessage#randomId() randomId} attribute.
     * @param randomId The value for randomId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder randomId(long randomId) {
      this.randomId = randomId;
      initBits &= ~INIT_BIT_RANDOM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedMessage#chatId() chatId} attribute.
     * @param chatId The value for chatId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder chatId(int chatId) {
      this.chatId = chatId;
      initBits &= ~INIT_BIT_CHAT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedMessage#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedMessage#bytes() bytes} attribute.
     * @param value The value for bytes 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder bytes(ByteBuf value) {
      // Stores an unpooled copy, so later changes to the caller's buffer do not reach the built
      // object.
      this.bytes_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Initializes the value for the {@link BaseEncryptedMessage#file() file} attribute.
     * @param file The value for file 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder file(EncryptedFile file) {
      this.file = Objects.requireNonNull(file, "file");
      initBits &= ~INIT_BIT_FILE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBaseEncryptedMessage ImmutableBaseEncryptedMessage}.
     * @return An immutable instance of BaseEncryptedMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBaseEncryptedMessage build() {
      // Any bit still set names a required attribute that was never given; optional identifier and
      // bytes are not tracked here.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBaseEncryptedMessage(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private ByteBuf bytes_build() {
      return Objects.requireNonNull(bytes_value);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RANDOM_ID) != 0) attributes.add("randomId");
      if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_FILE) != 0) attributes.add("file");
      return "Cannot build BaseEncryptedMessage, some of required attributes are not set " + attributes;
    }
  }
}
