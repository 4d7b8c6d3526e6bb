package melnorix.tl.request.messages;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Objects;

import melnorix.tl.InputEncryptedChat;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link SendEncrypted}.
 */
public final class ImmutableSendEncrypted implements SendEncrypted {
  private final int identifier;
  private final int flags;
  private final boolean silent;
  private final InputEncryptedChat peer;
  private final long randomId;
  private final ByteBuf data;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableSendEncrypted(InputEncryptedChat peer, long randomId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.randomId = randomId;
    this.data = Unpooled.EMPTY_BUFFER;
    // The delegating constructor has run before this line, so the shim is live; each default
    // initializer runs once and a cycle between them is reported.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.silent = initShim.silent();
    // After this the accessors read the final fields and the shim is released.
    this.initShim = null;
  }

  /**
   * peer and randomId come unchecked because build() has verified both; data is required through
   * data_build, which throws if no buffer was supplied.
   */
  private ImmutableSendEncrypted(Builder builder) {
    this.peer = builder.peer;
    this.randomId = builder.randomId;
    this.data = builder.data_build();
    // Only builder-set optional attributes bypass their default initializers.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.silentIsSet()) {
      initShim.silent(builder.silent);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.silent = initShim.silent();
    this.initShim = null;
  }

  /**
   * Used by the with* copies; the data buffer reference is shared with the source instance.
   */
  private ImmutableSendEncrypted(
      int identifier,
      int flags,
      boolean silent,
      InputEncryptedChat peer,
      long randomId,
      ByteBuf data) {
    this.identifier = identifier;
    this.flags = flags;
    this.silent = silent;
    this.peer = peer;
    this.randomId = randomId;
    this.data = data;
    this.initShim = null;
  }

  /**
   * Exists only during construction; volatile so an accessor called from an initializer still sees
   * the shim, transient so it is never serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Per-attribute stage flags let one derived attribute's initializer read another while catching
   * self-reference cycles.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // An attribute already in INITIALIZING has been requested again by its own initialization
      // chain.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Setting a value explicitly marks the stage INITIALIZED, so the default initializer is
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
     * Names the attributes currently mid-initialization, which form the reported cycle.
     */
    private String formatInitCycleMessage() {
      var attributes = new ArrayList<String>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (silentBuildStage == STAGE_INITIALIZING) attributes.add("silent");
      return "Cannot build SendEncrypted, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return SendEncrypted.super.identifier();
  }

  private int flagsInitialize() {
    return SendEncrypted.super.flags();
  }

  /**
   * Delegates to the interface default; reached only through the shim during construction.
   */
  private boolean silentInitialize() {
    return SendEncrypted.super.silent();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // One volatile read so the null test and the call see the same shim.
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
   * @return A duplicate of the {@code data} buffer
   */
  @Override
  public ByteBuf data() {
    // Each caller gets an independent reader and writer index over the same bytes, so reading
    // never moves this instance's position.
    return data.duplicate();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncrypted#identifier() identifier} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendEncrypted withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSendEncrypted(value, this.flags, this.silent, this.peer, this.randomId, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncrypted#flags() flags} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendEncrypted withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableSendEncrypted(this.identifier, value, this.silent, this.peer, this.randomId, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncrypted#silent() silent} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for silent
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendEncrypted withSilent(boolean value) {
    if (this.silent == value) return this;
    return new ImmutableSendEncrypted(this.identifier, this.flags, value, this.peer, this.randomId, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncrypted#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendEncrypted withPeer(InputEncryptedChat value) {
    // A reference check only; an equal but distinct peer still produces a copy.
    if (this.peer == value) return this;
    InputEncryptedChat newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSendEncrypted(this.identifier, this.flags, this.silent, newValue, this.randomId, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SendEncrypted#randomId() randomId} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for randomId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSendEncrypted withRandomId(long value) {
    if (this.randomId == value) return this;
    return new ImmutableSendEncrypted(this.identifier, this.flags, this.silent, this.peer, value, this.data);
  }

  /**
   * Copy the current immutable object by setting an unpooled copy of the given buffer
   * for the {@link SendEncrypted#data() data} attribute.
   * @param value A new value for data
   * @return A modified copy of the {@code this} object
   */
  public ImmutableSendEncrypted withData(ByteBuf value) {
    // The argument is copied into an unpooled buffer before use, so later changes to the caller's
    // buffer do not reach the new instance.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.data == newValue) return this;
    return new ImmutableSendEncrypted(this.identifier, this.flags, this.silent, this.peer, this.randomId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSendEncrypted} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSendEncrypted
        && equalTo(0, (ImmutableSendEncrypted) another);
  }

  /**
   * data() is compared through duplicates, so comparison never disturbs the stored buffer's
   * indices. The int parameter is never read.
   */
  private boolean equalTo(int synthetic, ImmutableSendEncrypted another) {
    return identifier == another.identifier
        && flags == another.flags
        && silent == another.silent
        && peer.equals(another.peer)
        && randomId == another.randomId
        && data().equals(another.data());
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code silent}, {@code peer}, {@code randomId}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + value chain as the other fields; starting at 5381 with identifier 0 the first
    // step gives 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(silent);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + Long.hashCode(randomId);
    h += (h << 5) + data().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SendEncrypted} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SendEncrypted{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", silent=" + silent
        + ", peer=" + peer
        + ", randomId=" + randomId
        + ", data=" + ByteBufUtil.hexDump(data)
        + "}";
  }

  /**
   * Construct a new immutable {@code SendEncrypted} instance.
   * @param peer The value for the {@code peer} attribute
   * @param randomId The value for the {@code randomId} attribute
   * @return An immutable SendEncrypted instance
   */
  public static ImmutableSendEncrypted of(InputEncryptedChat peer, long randomId) {
    return new ImmutableSendEncrypted(peer, randomId);
  }

  /**
   * Creates an immutable copy of a {@link SendEncrypted} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SendEncrypted instance
   */
  public static ImmutableSendEncrypted copyOf(SendEncrypted instance) {
    // Already immutable instances are returned unchanged.
    if (instance instanceof ImmutableSendEncrypted) {
      return (ImmutableSendEncrypted) instance;
    }
    return ImmutableSendEncrypted.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSendEncrypted ImmutableSendEncrypted}.
   * <pre>
   * ImmutableSendEncrypted.builder()
   *    .identifier(int) // optional {@link SendEncrypted#identifier() identifier}
   *    .flags(int) // optional {@link SendEncrypted#flags() flags}
   *    .silent(boolean) // optional {@link SendEncrypted#silent() silent}
   *    .peer(melnorix.tl.InputEncryptedChat) // required {@link SendEncrypted#peer() peer}
   *    .randomId(long) // required {@link SendEncrypted#randomId() randomId}
   *    .data(io.netty.buffer.ByteBuf) // required {@link SendEncrypted#data() data}
   *    .build();
   * </pre>
   * @return A new ImmutableSendEncrypted builder
   */
  public static ImmutableSendEncrypted.Builder builder() {
    return new ImmutableSendEncrypted.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSendEncrypted ImmutableSendEncrypted}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only peer and randomId are tracked by initBits; data is enforced separately when the
     * instance is built.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_RANDOM_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_SILENT = 0x4L;
    /**
     * Both required bits start set and are cleared by their setters.
     */
    private long initBits = 0x3L;
    private long optBits;

    private ByteBuf data_value = null;
    private int identifier;
    private int flags;
    private boolean silent;
    private InputEncryptedChat peer;
    private long randomId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SendEncrypted} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SendEncrypted instance) {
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
     * The bits mask ensures identifier is taken once, from SendEncrypted first, even though that
     * object is also a TlObject.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SendEncrypted) {
        SendEncrypted instance = (SendEncrypted) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        silent(instance.silent());
        randomId(instance.randomId());
        // The buffer passes through data(), which stores an unpooled copy rather than the source's
        // buffer.
        data(instance.data());
        peer(instance.peer());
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
     * Initializes the value for the {@link SendEncrypted#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendEncrypted#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendEncrypted#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendEncrypted#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link SendEncrypted#silent() silent} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendEncrypted#silent() silent}.</em>
     * @param silent The value for silent 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder silent(boolean silent) {
      this.silent = silent;
      optBits |= OPT_BIT_SILENT;
      return this;
    }

    /**
     * Initializes the value for the {@link SendEncrypted#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputEncryptedChat peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SendEncrypted#randomId() randomId} attribute.
     * @param randomId The value for randomId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder randomId(long randomId) {
      this.randomId = randomId;
      initBits &= ~INIT_BIT_RANDOM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SendEncrypted#data() data} attribute with an unpooled copy of the buffer.
     * @param value The value for data 
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder data(ByteBuf value) {
      // Stores a copy, so the builder does not keep the caller's buffer.
      this.data_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Builds a new {@link ImmutableSendEncrypted ImmutableSendEncrypted}.
     * @return An immutable instance of SendEncrypted
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSendEncrypted build() {
      // A missing data buffer is not reported here; it surfaces as a NullPointerException from
      // data_build during construction.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSendEncrypted(this);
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

    private String formatRequiredAttributesMessage() {
      var attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_RANDOM_ID) != 0) attributes.add("randomId");
      return "Cannot build SendEncrypted, some of required attributes are not set " + attributes;
    }

    /**
     * Throws NullPointerException when data was never set.
     */
    private ByteBuf data_build() {
      return Objects.requireNonNull(data_value);
    }
  }
}
