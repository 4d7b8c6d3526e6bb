package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable KeyboardButtonCallback value. identifier, flags and requiresPassword fall back to the
 * interface defaults unless set explicitly, and text is mandatory. data is stored as an unpooled
 * copy and handed out only as duplicates.
 */
@SuppressWarnings({"all", "CheckReturnValue"})
public final class ImmutableKeyboardButtonCallback implements KeyboardButtonCallback {
  private final int identifier;
  private final int flags;
  private final boolean requiresPassword;
  private final String text;
  private final io.netty.buffer.ByteBuf data;

  // Used by of(text). No data is given on this path, so data is an empty buffer. The three derived
  // attributes come from the interface defaults through initShim.
  private ImmutableKeyboardButtonCallback(String text) {
    this.text = Objects.requireNonNull(text, "text");
    this.data = io.netty.buffer.Unpooled.EMPTY_BUFFER;
    // initShim is already non-null here because field initializers run before the constructor
    // body. The defaults are computed in this order and may read one another through the
    // accessors.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.requiresPassword = initShim.requiresPassword();
    // Clearing the volatile shim happens after the final fields are written. From here on the
    // accessors read the fields directly.
    this.initShim = null;
  }

  private ImmutableKeyboardButtonCallback(Builder builder) {
    this.text = builder.text;
    // data_build throws NullPointerException when data was never given, because data is not
    // tracked in initBits.
    this.data = builder.data_build();
    // Explicit values go into the shim first and are marked initialized. A default that reads
    // another attribute then sees the builder's value, and no default runs for an attribute that
    // was set.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.requiresPasswordIsSet()) {
      initShim.requiresPassword(builder.requiresPassword);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.requiresPassword = initShim.requiresPassword();
    this.initShim = null;
  }

  // Used by the with* methods. Every value is already known, so the shim is cleared at once and no
  // default is recomputed.
  private ImmutableKeyboardButtonCallback(
      int identifier,
      int flags,
      boolean requiresPassword,
      String text,
      io.netty.buffer.ByteBuf data) {
    this.identifier = identifier;
    this.flags = flags;
    this.requiresPassword = requiresPassword;
    this.text = text;
    this.data = data;
    this.initShim = null;
  }

  // Non-null only while a constructor runs. Volatile, so a thread that reads null also sees the
  // final fields written before it was cleared.
  private transient volatile InitShim initShim = new InitShim();

  // Lazy per-attribute initialization with three stages: UNINITIALIZED, INITIALIZING and
  // INITIALIZED. Re-entering an attribute while its own default is running means the defaults
  // depend on each other in a loop. That loop is reported as IllegalStateException instead of
  // recursing until the stack overflows.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before the default is called, so a recursive call back into this
        // accessor trips the check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableKeyboardButtonCallback.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Builder path: the value is marked initialized, so the default for this attribute is never
     * computed.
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
        this.flags = ImmutableKeyboardButtonCallback.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte requiresPasswordBuildStage = STAGE_UNINITIALIZED;
    private boolean requiresPassword;

    boolean requiresPassword() {
      if (requiresPasswordBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (requiresPasswordBuildStage == STAGE_UNINITIALIZED) {
        requiresPasswordBuildStage = STAGE_INITIALIZING;
        this.requiresPassword = ImmutableKeyboardButtonCallback.this.requiresPasswordInitialize();
        requiresPasswordBuildStage = STAGE_INITIALIZED;
      }
      return this.requiresPassword;
    }

    void requiresPassword(boolean requiresPassword) {
      this.requiresPassword = requiresPassword;
      requiresPasswordBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose initializer is still running. If identifier's default calls
     * flags() and flags' default calls identifier(), the message ends with "[identifier, flags]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (requiresPasswordBuildStage == STAGE_INITIALIZING) attributes.add("requiresPassword");
      return "Cannot build KeyboardButtonCallback, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Initializes the value for the {@link KeyboardButtonCallback#identifier() identifier} attribute.
   * @return The initialized value
   */
  private int identifierInitialize() {
    // Calls the interface default directly, bypassing this class's override of identifier().
    return KeyboardButtonCallback.super.identifier();
  }

  /**
   * Initializes the value for the {@link KeyboardButtonCallback#flags() flags} attribute.
   * @return The initialized value
   */
  private int flagsInitialize() {
    return KeyboardButtonCallback.super.flags();
  }

  /**
   * Initializes the value for the {@link KeyboardButtonCallback#requiresPassword() requiresPassword} attribute.
   * @return The initialized value
   */
  private boolean requiresPasswordInitialize() {
    return KeyboardButtonCallback.super.requiresPassword();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The volatile field is read once, so the null check and the use see the same shim.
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
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code requiresPassword} attribute
   */
  @Override
  public boolean requiresPassword() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.requiresPassword()
        : this.requiresPassword;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code data} attribute
   */
  @Override
  public io.netty.buffer.ByteBuf data() {
    // A duplicate shares the bytes but has its own reader and writer index. Reading the returned
    // buffer therefore leaves the stored buffer's indices unchanged.
    return data.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonCallback#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonCallback withIdentifier(int value) {
    // Compares against the field, which is always assigned once construction has finished.
    if (this.identifier == value) return this;
    return new ImmutableKeyboardButtonCallback(
        value,
        this.flags,
        this.requiresPassword,
        this.text,
        this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonCallback#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonCallback withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableKeyboardButtonCallback(
        this.identifier,
        value,
        this.requiresPassword,
        this.text,
        this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonCallback#requiresPassword() requiresPassword} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requiresPassword
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonCallback withRequiresPassword(boolean value) {
    if (this.requiresPassword == value) return this;
    return new ImmutableKeyboardButtonCallback(
        this.identifier,
        this.flags,
        value,
        this.text,
        this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link KeyboardButtonCallback#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableKeyboardButtonCallback withText(String value) {
    // Null is rejected before the comparison. Equal text returns this rather than a copy.
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableKeyboardButtonCallback(
        this.identifier,
        this.flags,
        this.requiresPassword,
        newValue,
        this.data);
  }

  /**
   * Copies the value of the {@code data} attribute as an unpooled buffer and returns a modified copy of the {@code this} object.
   * @param value new value
   * @return modified copy or this
   */
  public ImmutableKeyboardButtonCallback withData(io.netty.buffer.ByteBuf value) {
    // The caller keeps ownership of value; this object holds its own unpooled copy.
    var newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.data == newValue) return this;
    return new ImmutableKeyboardButtonCallback(
        this.identifier,
        this.flags,
        this.requiresPassword,
        this.text,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableKeyboardButtonCallback} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyboardButtonCallback
        && equalTo(0, (ImmutableKeyboardButtonCallback) another);
  }

  private boolean equalTo(int synthetic, ImmutableKeyboardButtonCallback another) {
    // ByteBuf equality compares the readable bytes, so separate buffers with the same content are
    // equal.
    return identifier == another.identifier
        && flags == another.flags
        && requiresPassword == another.requiresPassword
        && text.equals(another.text)
        && data().equals(another.data());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code requiresPassword}, {@code text}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, seeded with 5381. For example, identifier 0 gives
    // 5381 * 33 + 0 = 177573 after the first step. Int overflow wraps, as usual for hash codes.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(requiresPassword);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + data().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code KeyboardButtonCallback} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // hexDump prints the readable bytes without moving the buffer's indices.
    return "KeyboardButtonCallback{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", requiresPassword=" + requiresPassword
        + ", text=" + text
        + ", data=" + io.netty.buffer.ByteBufUtil.hexDump(data)
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link KeyboardButtonCallback} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable KeyboardButtonCallback instance
   */
  public static ImmutableKeyboardButtonCallback copyOf(KeyboardButtonCallback instance) {
    // An already immutable instance is returned as is, without copying.
    if (instance instanceof ImmutableKeyboardButtonCallback) {
      return (ImmutableKeyboardButtonCallback) instance;
    }
    return ImmutableKeyboardButtonCallback.builder()
        .from(instance)
        .build();
  }

  public static ImmutableKeyboardButtonCallback of(String text) {
    return new ImmutableKeyboardButtonCallback(text);
  }

  /**
   * Creates a builder for {@link ImmutableKeyboardButtonCallback ImmutableKeyboardButtonCallback}.
   * <pre>
   * ImmutableKeyboardButtonCallback.builder()
   *    .identifier(int) // optional {@link KeyboardButtonCallback#identifier() identifier}
   *    .flags(int) // optional {@link KeyboardButtonCallback#flags() flags}
   *    .requiresPassword(boolean) // optional {@link KeyboardButtonCallback#requiresPassword() requiresPassword}
   *    .text(String) // required {@link KeyboardButtonCallback#text() text}
   *    .data(io.netty.buffer.ByteBuf) // required {@link KeyboardButtonCallback#data() data}
   *    .build();
   * </pre>
   * @return A new ImmutableKeyboardButtonCallback builder
   */
  public static ImmutableKeyboardButtonCallback.Builder builder() {
    return new ImmutableKeyboardButtonCallback.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableKeyboardButtonCallback ImmutableKeyboardButtonCallback}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * <p>Use static {@link ImmutableKeyboardButtonCallback#builder()} method to create builder.
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_REQUIRES_PASSWORD = 0x4L;
    /**
     * initBits starts with the text bit set. text() clears it, and build() refuses while any bit
     * remains. optBits starts empty and records which optional attributes were given explicitly,
     * so a given 0 or false differs from an unset value. The two masks are separate longs, which
     * is why INIT_BIT_TEXT and OPT_BIT_IDENTIFIER can both be 0x1.
     */
    private long initBits = 0x1L;
    private long optBits;

    private io.netty.buffer.ByteBuf data_value = null;
    private int identifier;
    private int flags;
    private boolean requiresPassword;
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * This is equivalent to invoking the following methods:
     * <ul>
     *   <li>{@link TlObject#identifier() identifier}</li>
     * </ul>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * This is equivalent to invoking the following methods:
     * <ul>
     *   <li>{@link KeyboardButtonCallback#flags() flags}</li>
     *   <li>{@link KeyboardButtonCallback#identifier() identifier}</li>
     *   <li>{@link KeyboardButtonCallback#text() text}</li>
     *   <li>{@link KeyboardButtonCallback#requiresPassword() requiresPassword}</li>
     *   <li>{@link KeyboardButtonCallback#data() data}</li>
     * </ul>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButtonCallback instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * This is equivalent to invoking the following methods:
     * <ul>
     *   <li>{@link KeyboardButton#identifier() identifier}</li>
     *   <li>{@link KeyboardButton#text() text}</li>
     * </ul>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(KeyboardButton instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    @SuppressWarnings("UnusedReturnValue")
    private void from(Object object) {
      // bits marks identifier (0x1) and text (0x2) once they are copied. An object implementing
      // several of TlObject, KeyboardButtonCallback and KeyboardButton gives each value once, from
      // the first matching branch, so for a KeyboardButtonCallback the identifier comes from the
      // TlObject branch.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof KeyboardButtonCallback) {
        KeyboardButtonCallback instance = (KeyboardButtonCallback) object;
        // flags, requiresPassword and data are copied unconditionally, because only this interface
        // declares them.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
        requiresPassword(instance.requiresPassword());
        // Goes through data(ByteBuf), so the builder stores an unpooled copy of the source's
        // buffer.
        data(instance.data());
      }
      if (object instanceof KeyboardButton) {
        KeyboardButton instance = (KeyboardButton) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          text(instance.text());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link KeyboardButtonCallback#identifier() identifier} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link KeyboardButtonCallback#identifier() identifier}.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonCallback#flags() flags} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link KeyboardButtonCallback#flags() flags}.
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonCallback#requiresPassword() requiresPassword} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link KeyboardButtonCallback#requiresPassword() requiresPassword}.
     * @param requiresPassword The value for requiresPassword
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder requiresPassword(boolean requiresPassword) {
      this.requiresPassword = requiresPassword;
      optBits |= OPT_BIT_REQUIRES_PASSWORD;
      return this;
    }

    /**
     * Initializes the value for the {@link KeyboardButtonCallback#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the read-only {@link KeyboardButtonCallback#data() data} attribute.
     * <p><em>If this method is not used, then the {@code data} attribute will have to be provided later.</em>
     * @param value The value for data 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder data(io.netty.buffer.ByteBuf value) {
      // The builder never keeps the caller's buffer; the caller still owns value.
      this.data_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Builds a new {@link ImmutableKeyboardButtonCallback ImmutableKeyboardButtonCallback}.
     * @return An immutable instance of KeyboardButtonCallback
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableKeyboardButtonCallback build() {
      // Only text is checked here. A missing data is detected later, in the constructor through
      // data_build.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableKeyboardButtonCallback(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean requiresPasswordIsSet() {
      return (optBits & OPT_BIT_REQUIRES_PASSWORD) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build KeyboardButtonCallback, some of required attributes are not set " + attributes;
    }

    private io.netty.buffer.ByteBuf data_build() {
      // Without a message, missing data surfaces as a plain NullPointerException.
      return Objects.requireNonNull(data_value);
    }
  }

  // Stage values for InitShim. UNINITIALIZED is 0, so a fresh byte field already means "not yet
  // computed".
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
}
