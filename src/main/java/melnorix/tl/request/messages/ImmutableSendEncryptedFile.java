package melnorix.tl.request.messages;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputEncryptedChat;
import melnorix.tl.InputEncryptedFile;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable request value. Optional attributes with interface defaults (identifier, flags, silent)
 * are resolved once, during construction, and then kept in final fields.
 */
public final class ImmutableSendEncryptedFile
    implements SendEncryptedFile {
  private final int identifier;
  private final int flags;
  private final boolean silent;
  private final InputEncryptedChat peer;
  private final long randomId;
  private final ByteBuf data;
  private final InputEncryptedFile file;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Non-null only while a constructor runs. Until it is cleared, the accessors go through the
   * shim, so an interface default that calls another accessor gets a lazily computed value. Once
   * it is cleared, the accessors read the final fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  private ImmutableSendEncryptedFile(InputEncryptedChat peer, long randomId, InputEncryptedFile file) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.randomId = randomId;
    this.file = Objects.requireNonNull(file, "file");
    this.data = Unpooled.EMPTY_BUFFER;
    // The other fields are assigned before this call, so a default initializer that reads peer,
    // randomId or file sees their values. Only the defaults are computed here. The data field
    // holds an empty buffer in this path.
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    this.silent = this.initShim.silent();
    this.initShim = null;
  }

  private ImmutableSendEncryptedFile(ImmutableSendEncryptedFile.Builder builder) {
    this.peer = builder.peer;
    this.randomId = builder.randomId;
    this.data = builder.data_build();
    this.file = builder.file;
    // Only values the builder marked as explicitly set go into the shim. That way an explicit 0 or
    // false overrides the interface default, and an unset attribute falls back to that default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.silentIsSet()) {
      initShim.silent(builder.silent);
    }
    // Each of these reads either returns the stored builder value or runs the default initializer.
    // The shim is then dropped, so later accessor calls never run an initializer again.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.silent = initShim.silent();
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. The values come from an already built instance, so they are
   * resolved already and no shim is needed.
   */
  private ImmutableSendEncryptedFile(
      int identifier,
      int flags,
      boolean silent,
      InputEncryptedChat peer,
      long randomId,
      ByteBuf data,
      InputEncryptedFile file) {
    this.identifier = identifier;
    this.flags = flags;
    this.silent = silent;
    this.peer = peer;
    this.randomId = randomId;
    this.data = data;
    this.file = file;
    this.initShim = null;
  }

  /**
   * Tracks each defaulted attribute through uninitialized, initializing and initialized. If an
   * initializer asks for an attribute that is still initializing, the result is an
   * IllegalStateException naming the cycle, not endless recursion.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this check while the stage is still INITIALIZING means identifierInitialize led
      // back here, directly or indirectly.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Records an explicit builder value and marks it initialized, so the default initializer is
     * skipped.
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

    private byte silentBuildStage = STAGE_UNINITIALIZED;
    private boolean silent;

    boolean silent() {
      if (silentBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (silentBuildStage == STAGE_UNINITIALIZED) {
        silentBuildStage = STAGE_INITIALIZING;
        this.silent = silentInitialize();
        silentBuildStage = STAGE_INITIALIZED;
      }
      return this.silent;
    }

    void silent(boolean silent) {
      this.silent = silent;
      silentBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is mid-initialization when the cycle is detected. Several can be
     * listed if the initializers chain through one another.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (silentBuildStage == STAGE_INITIALIZING) attributes.add("silent");
      return "Cannot build SendEncryptedFile, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Delegates to the interface default. The shim calls it at most once per attribute during
   * construction.
   */
  private int identifierInitialize() {
    return SendEncryptedFile.super.identifier();
  }

  private int flagsInitialize() {
    return SendEncryptedFile.super.flags();
  }

  private boolean silentInitialize() {
    return SendEncryptedFile.super.silent();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once into a local, so one volatile read decides between the shim and the
    // final field.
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
   * @return The value of the {@code silent} attribute
   */
  @Override
  public boolean silent() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.silent()
        : this.silent;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputEncryptedChat peer() {
    return peer;
  }

  /**
   * @return The value of the {@code randomId} attribute
   */
  @Override
  public long randomId() {
    return randomId;
  }

  /**
   * @return The value of the {@code data} attribute, a duplicate of the actual buffer
   */
  @Override
  public ByteBuf data() {
    // Returns a duplicate so that callers moving reader or writer indices do not affect the stored
    // buffer. The content is still shared.
    return data.duplicate();
  }

  /**
   * @return The value of the {@code file} attribute
   */
  @Override
  public InputEncryptedFile file() {
    return file;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncryptedFile#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSendEncryptedFile withIdentifier(int value) {
    // Identical primitive values return this instance unchanged. Any other value produces a new
    // instance through the copying constructor.
    if (this.identifier == value) return this;
    return new ImmutableSendEncryptedFile(
        value,
        this.flags,
        this.silent,
        this.peer,
        this.randomId,
        this.data,
        this.file);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncryptedFile#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSendEncryptedFile withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableSendEncryptedFile(
        this.identifier,
        value,
        this.silent,
        this.peer,
        this.randomId,
        this.data,
        this.file);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncryptedFile#silent() silent} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for silent
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSendEncryptedFile withSilent(boolean value) {
    if (this.silent == value) return this;
    return new ImmutableSendEncryptedFile(
        this.identifier,
        this.flags,
        value,
        this.peer,
        this.randomId,
        this.data,
        this.file);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncryptedFile#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSendEncryptedFile withPeer(InputEncryptedChat value) {
    // The reference check runs before the null check, so passing the current reference returns
    // this without validation. A different null value throws NullPointerException.
    if (this.peer == value) return this;
    InputEncryptedChat newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSendEncryptedFile(
        this.identifier,
        this.flags,
        this.silent,
        newValue,
        this.randomId,
        this.data,
        this.file);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncryptedFile#randomId() randomId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for randomId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSendEncryptedFile withRandomId(long value) {
    if (this.randomId == value) return this;
    return new ImmutableSendEncryptedFile(
        this.identifier,
        this.flags,
        this.silent,
        this.peer,
        value,
        this.data,
        this.file);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncryptedFile#data() data} attribute.
   * A shallow reference equality check on the copied value is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for data
   * @return A modified copy of {@code this} object
   */
  public ImmutableSendEncryptedFile withData(ByteBuf value) {
    // The argument is copied before the comparison, so the reference check compares the stored
    // buffer with the copy, not with the caller's buffer.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.data == newValue) return this;
    return new ImmutableSendEncryptedFile(
        this.identifier,
        this.flags,
        this.silent,
        this.peer,
        this.randomId,
        newValue,
        this.file);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncryptedFile#file() file} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for file
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSendEncryptedFile withFile(InputEncryptedFile value) {
    if (this.file == value) return this;
    InputEncryptedFile newValue = Objects.requireNonNull(value, "file");
    return new ImmutableSendEncryptedFile(
        this.identifier,
        this.flags,
        this.silent,
        this.peer,
        this.randomId,
        this.data,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendEncryptedFile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Delegates to equalTo after a type check. Instances of other SendEncryptedFile
    // implementations are never equal to this one.
    if (this == another) return true;
    return another instanceof ImmutableSendEncryptedFile
        && equalTo(0, (ImmutableSendEncryptedFile) another);
  }

  /**
   * The data comparison goes through duplicates, so the ByteBuf content comparison leaves the
   * stored buffer's indices alone.
   */
  private boolean equalTo(int synthetic, ImmutableSendEncryptedFile another) {
    return identifier == another.identifier
        && flags == another.flags
        && silent == another.silent
        && peer.equals(another.peer)
        && randomId == another.randomId
        && data().equals(another.data())
        && file.equals(another.file);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code silent}, {@code peer}, {@code randomId}, {@code data}, {@code file}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, because h + (h << 5) is 33 * h. For example, the
    // first step with identifier 7 gives 5381 * 33 + 7 = 177580. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(silent);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + Long.hashCode(randomId);
    // Hashes a duplicate so the stored buffer's indices are not touched. The result depends on the
    // readable bytes, consistent with equals.
    h += (h << 5) + data().hashCode();
    h += (h << 5) + file.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SendEncryptedFile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The data is shown as a hex dump of its readable bytes. The dump does not move the buffer's
    // reader index.
    return "SendEncryptedFile{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", silent=" + silent
        + ", peer=" + peer
        + ", randomId=" + randomId
        + ", data=" + ByteBufUtil.hexDump(data)
        + ", file=" + file
        + "}";
  }

  /**
   * Construct a new immutable {@code SendEncryptedFile} instance.
   * @param peer The value for the {@code peer} attribute
   * @param randomId The value for the {@code randomId} attribute
   * @param file The value for the {@code file} attribute
   * @return An immutable SendEncryptedFile instance
   */
  public static ImmutableSendEncryptedFile of(InputEncryptedChat peer, long randomId, InputEncryptedFile file) {
    // Only peer, randomId and file are supplied. The defaulted attributes are resolved by the
    // interface initializers.
    return new ImmutableSendEncryptedFile(peer, randomId, file);
  }

  /**
   * Creates an immutable copy of a {@link SendEncryptedFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendEncryptedFile instance
   */
  public static ImmutableSendEncryptedFile copyOf(SendEncryptedFile instance) {
    // Immutable instances are returned as they are, with no copy. Other implementations are read
    // through their accessors into a builder.
    if (instance instanceof ImmutableSendEncryptedFile) {
      return (ImmutableSendEncryptedFile) instance;
    }
    return ImmutableSendEncryptedFile.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendEncryptedFile ImmutableSendEncryptedFile}.
   * <pre>
   * ImmutableSendEncryptedFile.builder()
   *    .identifier(int) // optional {@link SendEncryptedFile#identifier() identifier}
   *    .flags(int) // optional {@link SendEncryptedFile#flags() flags}
   *    .silent(boolean) // optional {@link SendEncryptedFile#silent() silent}
   *    .peer(melnorix.tl.InputEncryptedChat) // required {@link SendEncryptedFile#peer() peer}
   *    .randomId(long) // required {@link SendEncryptedFile#randomId() randomId}
   *    .data(io.netty.buffer.ByteBuf) // required {@link SendEncryptedFile#data() data}
   *    .file(melnorix.tl.InputEncryptedFile) // required {@link SendEncryptedFile#file() file}
   *    .build();
   * </pre>
   * @return A new ImmutableSendEncryptedFile builder
   */
  public static ImmutableSendEncryptedFile.Builder builder() {
    return new ImmutableSendEncryptedFile.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendEncryptedFile ImmutableSendEncryptedFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p>
   * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required-attribute bits in initBits and optional-set bits in optBits are separate masks, so
     * the same numeric values can be reused.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_RANDOM_ID = 0x2L;
    private static final long INIT_BIT_FILE = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SILENT = 0x4L;
    /**
     * 0x7 starts with all three required bits (peer, randomId, file) set. Each required setter
     * clears its bit, and build succeeds only when the mask reaches zero.
     */
    private long initBits = 0x7L;
    private long optBits;

    /**
     * data is not counted in initBits. Its presence is checked only when the instance is built, by
     * data_build.
     */
    private ByteBuf data_value = null;

    private int identifier;
    private int flags;
    private boolean silent;
    private InputEncryptedChat peer;
    private long randomId;
    private InputEncryptedFile file;

    private Builder() {
    }

    /**
     * Creates a builder for {@link ImmutableSendEncryptedFile ImmutableSendEncryptedFile} initialized with the given object.
     * @param instance The instance to copy
     * @return A builder with a copy of the initialized state and data
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Creates a builder for {@link ImmutableSendEncryptedFile ImmutableSendEncryptedFile} initialized with the given object.
     * @param instance The instance to copy
     * @return A builder with a copy of the initialized state and data
     */
    public final Builder from(SendEncryptedFile instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask makes sure identifier is copied only once, even when the object is both
     * a TlObject and a SendEncryptedFile. Every attribute goes through its public setter, so the
     * required bits are cleared and data is copied.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SendEncryptedFile) {
        SendEncryptedFile instance = (SendEncryptedFile) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        silent(instance.silent());
        randomId(instance.randomId());
        file(instance.file());
        // data() on the source returns a buffer that is then copied again by the data setter. The
        // builder therefore never holds the source's buffer object.
        data(instance.data());
        peer(instance.peer());
        flags(instance.flags());
      }
    }

    /**
     * Initializes the value for the {@link SendEncryptedFile#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendEncryptedFile#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, so a value of 0 still overrides the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendEncryptedFile#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendEncryptedFile#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link SendEncryptedFile#silent() silent} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendEncryptedFile#silent() silent}.</em>
     * @param silent The value for silent 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder silent(boolean silent) {
      this.silent = silent;
      optBits |= OPT_BIT_SILENT;
      return this;
    }

    /**
     * Initializes the value for the {@link SendEncryptedFile#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputEncryptedChat peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      // Clears only this attribute's required bit. Calling the setter again is harmless.
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendEncryptedFile#randomId() randomId} attribute.
     * @param randomId The value for randomId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder randomId(long randomId) {
      this.randomId = randomId;
      initBits &= ~INIT_BIT_RANDOM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SendEncryptedFile#data() data} attribute.
     * @param data The value for data
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder data(ByteBuf data) {
      // Stores a copy. Later changes to the caller's buffer are not seen by the built instance.
      this.data_value = TlEncodingUtil.copyAsUnpooled(data);
      return this;
    }

    /**
     * Initializes the value for the {@link SendEncryptedFile#file() file} attribute.
     * @param file The value for file 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder file(InputEncryptedFile file) {
      this.file = Objects.requireNonNull(file, "file");
      initBits &= ~INIT_BIT_FILE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendEncryptedFile ImmutableSendEncryptedFile}.
     * @return An immutable instance of SendEncryptedFile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendEncryptedFile build() {
      // Only peer, randomId and file are checked here. A missing data value fails later, with a
      // NullPointerException from data_build.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendEncryptedFile(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean silentIsSet() {
      return (optBits & OPT_BIT_SILENT) != 0;
    }

    /**
     * Lists the required attributes whose bits are still set, in declaration order.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_RANDOM_ID) != 0) attributes.add("randomId");
      if ((initBits & INIT_BIT_FILE) != 0) attributes.add("file");
      return "Cannot build SendEncryptedFile, some of required attributes are not set " + attributes;
    }

    /**
     * Throws NullPointerException when data was never supplied to this builder.
     */
    private ByteBuf data_build() {
      return Objects.requireNonNull(data_value);
    }
  }
}
