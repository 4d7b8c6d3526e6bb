package melnorix.tl.request.phone;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputUser;
import melnorix.tl.PhoneCallProtocol;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Starts a phone call
 */
public final class ImmutableRequestCall implements RequestCall {
  private final int identifier;
  private final int flags;
  private final boolean video;
  private final InputUser userId;
  private final int randomId;
  private final ByteBuf gAHash;
  private final PhoneCallProtocol protocol;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Factory path for of(): gAHash is not a parameter here, so it starts as an empty buffer.
   */
  private ImmutableRequestCall(InputUser userId, int randomId, PhoneCallProtocol protocol) {
    this.userId = Objects.requireNonNull(userId, "userId");
    this.randomId = randomId;
    this.protocol = Objects.requireNonNull(protocol, "protocol");
    this.gAHash = Unpooled.EMPTY_BUFFER;
    // Reading identifier, flags and video through the shim runs the interface defaults once each;
    // the shim is dropped afterwards so later reads use the final fields.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.video = initShim.video();
    this.initShim = null;
  }

  /**
   * Values set on the builder are pushed into the shim first, so only unset optional attributes
   * fall back to the interface defaults.
   */
  private ImmutableRequestCall(ImmutableRequestCall.Builder builder) {
    this.userId = builder.userId;
    this.randomId = builder.randomId;
    // Throws NullPointerException when gAHash was never given to the builder, even though initBits
    // does not track it and build() passes its own check.
    this.gAHash = builder.gAHash_build();
    this.protocol = builder.protocol;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.videoIsSet()) {
      initShim.video(builder.video);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.video = initShim.video();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods: no null checks and no shim work, because every value
   * comes from an instance that is already complete.
   */
  private ImmutableRequestCall(
      int identifier,
      int flags,
      boolean video,
      InputUser userId,
      int randomId,
      ByteBuf gAHash,
      PhoneCallProtocol protocol) {
    this.identifier = identifier;
    this.flags = flags;
    this.video = video;
    this.userId = userId;
    this.randomId = randomId;
    this.gAHash = gAHash;
    this.protocol = protocol;
    this.initShim = null;
  }

  /**
   * Exists only while a constructor runs; a non-null value tells the accessors that defaults may
   * still be resolving, and each constructor sets it to null when done.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Lazily resolves each defaulted attribute once and detects defaults that call each other, which
   * would otherwise recurse without end.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Seeing INITIALIZING means this attribute's default is already being computed further up
      // the stack, so a cycle exists.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableRequestCall.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute INITIALIZED so its default method is never called.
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
        this.flags = ImmutableRequestCall.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte videoBuildStage = STAGE_UNINITIALIZED;
    private boolean video;

    boolean video() {
      if (videoBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (videoBuildStage == STAGE_UNINITIALIZED) {
        videoBuildStage = STAGE_INITIALIZING;
        this.video = ImmutableRequestCall.this.videoInitialize();
        videoBuildStage = STAGE_INITIALIZED;
      }
      return this.video;
    }

    void video(boolean video) {
      this.video = video;
      videoBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute caught mid-initialization, so the message shows the whole cycle, not
     * just the attribute that detected it.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (videoBuildStage == STAGE_INITIALIZING) attributes.add("video");
      return "Cannot build RequestCall, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return RequestCall.super.identifier();
  }

  private int flagsInitialize() {
    return RequestCall.super.flags();
  }

  private boolean videoInitialize() {
    return RequestCall.super.video();
  }

  /**
   * Method identifier
   */
  @Override
  public int identifier() {
    // Read the volatile field once so the null check and the call act on the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  /**
   * Bitmask of the flag fields.
   */
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * Set this flag if the call is a video call
   */
  @Override
  public boolean video() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.video()
        : this.video;
  }

  /**
   * Field {@code userId#0}
   */
  @Override
  public InputUser userId() {
    return userId;
  }

  @Override
  public int randomId() {
    return randomId;
  }

  @Override
  public ByteBuf gAHash() {
    // Returns a duplicate so callers get their own reader and writer indexes and cannot move the
    // stored buffer's positions; the bytes themselves are shared.
    return gAHash.duplicate();
  }

  /**
   * Call protocol info to be passed to libtgvoip
   */
  @Override
  public PhoneCallProtocol protocol() {
    return protocol;
  }

  /**
   * Copy the immutable object with the specified {@code identifier} attribute value.
   * @param value A new value for the {@code identifier} attribute
   * @return A modified copy, or {@code this} if {@code identifier} is equal to the specified value
   */
  public final ImmutableRequestCall withIdentifier(int value) {
    // Compares the final field directly; this is valid because the shim is already gone once the
    // constructor returns.
    if (this.identifier == value) return this;
    return new ImmutableRequestCall(value, this.flags, this.video, this.userId, this.randomId, this.gAHash, this.protocol);
  }

  /**
   * Copy the immutable object with the specified {@code flags} attribute value.
   * @param value A new value for the {@code flags} attribute
   * @return A modified copy, or {@code this} if {@code flags} is equal to the specified value
   */
  public final ImmutableRequestCall withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableRequestCall(this.identifier, value, this.video, this.userId, this.randomId, this.gAHash, this.protocol);
  }

  /**
   * Copy the immutable object with the specified {@code video} attribute value.
   * @param value A new value for the {@code video} attribute
   * @return A modified copy, or {@code this} if {@code video} is equal to the specified value
   */
  public final ImmutableRequestCall withVideo(boolean value) {
    if (this.video == value) return this;
    return new ImmutableRequestCall(this.identifier, this.flags, value, this.userId, this.randomId, this.gAHash, this.protocol);
  }

  /**
   * Copy the immutable object with the specified {@code userId} attribute value.
   * @param value A new value for the {@code userId} attribute
   * @return A modified copy, or {@code this} if {@code userId} is equal to the specified value
   */
  public final ImmutableRequestCall withUserId(InputUser value) {
    if (this.userId == value) return this;
    InputUser newValue = Objects.requireNonNull(value, "userId");
    return new ImmutableRequestCall(this.identifier, this.flags, this.video, newValue, this.randomId, this.gAHash, this.protocol);
  }

  /**
   * Copy the immutable object with the specified {@code randomId} attribute value.
   * @param value A new value for the {@code randomId} attribute
   * @return A modified copy, or {@code this} if {@code randomId} is equal to the specified value
   */
  public final ImmutableRequestCall withRandomId(int value) {
    if (this.randomId == value) return this;
    return new ImmutableRequestCall(this.identifier, this.flags, this.video, this.userId, value, this.gAHash, this.protocol);
  }

  /**
   * Copy the immutable object with the specified {@code gAHash} attribute value.
   * @param value A new value for the {@code gAHash} attribute
   * @return A modified copy, or {@code this} if {@code gAHash} is equal to the specified value
   */
  public ImmutableRequestCall withGAHash(ByteBuf value) {
    // The value is copied before the identity check, so the check compares against a fresh buffer
    // and a new instance is returned almost every time.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.gAHash == newValue) return this;
    return new ImmutableRequestCall(this.identifier, this.flags, this.video, this.userId, this.randomId, newValue, this.protocol);
  }

  /**
   * Copy the immutable object with the specified {@code protocol} attribute value.
   * @param value A new value for the {@code protocol} attribute
   * @return A modified copy, or {@code this} if {@code protocol} is equal to the specified value
   */
  public final ImmutableRequestCall withProtocol(PhoneCallProtocol value) {
    if (this.protocol == value) return this;
    PhoneCallProtocol newValue = Objects.requireNonNull(value, "protocol");
    return new ImmutableRequestCall(this.identifier, this.flags, this.video, this.userId, this.randomId, this.gAHash, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRequestCall} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRequestCall
        && equalTo(0, (ImmutableRequestCall) another);
  }

  private boolean equalTo(int synthetic, ImmutableRequestCall another) {
    // gAHash is compared through duplicates, so the result depends on readable content and not on
    // the stored buffer's indexes.
    return identifier == another.identifier
        && flags == another.flags
        && video == another.video
        && userId.equals(another.userId)
        && randomId == another.randomId
        && gAHash().equals(another.gAHash())
        && protocol.equals(another.protocol);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code video}, {@code userId}, {@code randomId}, {@code gAHash}, {@code protocol}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h*33 + value, starting from 5381, with int overflow wrapping silently.
    // For example, identifier 1 gives 5381*33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(video);
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + randomId;
    h += (h << 5) + gAHash().hashCode();
    h += (h << 5) + protocol.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RequestCall} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RequestCall{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", video=" + video
        + ", userId=" + userId
        + ", randomId=" + randomId
        + ", gAHash=" + ByteBufUtil.hexDump(gAHash)
        + ", protocol=" + protocol
        + "}";
  }

  /**
   * Construct a new immutable {@code RequestCall} instance.
   * @param userId The value for the {@code userId} attribute
   * @param randomId The value for the {@code randomId} attribute
   * @param protocol The value for the {@code protocol} attribute
   * @return An immutable RequestCall instance
   */
  public static ImmutableRequestCall of(InputUser userId, int randomId, PhoneCallProtocol protocol) {
    return new ImmutableRequestCall(userId, randomId, protocol);
  }

  /**
   * Creates an immutable copy of a {@link RequestCall} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RequestCall instance
   */
  public static ImmutableRequestCall copyOf(RequestCall instance) {
    // The instance is already immutable, so it is returned unchanged and no copy is made.
    if (instance instanceof ImmutableRequestCall) {
      return (ImmutableRequestCall) instance;
    }
    return ImmutableRequestCall.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRequestCall ImmutableRequestCall}.
   * <pre>
   * ImmutableRequestCall.builder()
   *    .identifier(int) // optional {@link RequestCall#identifier() identifier}
   *    .flags(int) // optional {@link RequestCall#flags() flags}
   *    .video(boolean) // optional {@link RequestCall#video() video}
   *    .userId(melnorix.tl.InputUser) // required {@link RequestCall#userId() userId}
   *    .randomId(int) // required {@link RequestCall#randomId() randomId}
   *    .gAHash(io.netty.buffer.ByteBuf) // required {@link RequestCall#gAHash() gAHash}
   *    .protocol(melnorix.tl.PhoneCallProtocol) // required {@link RequestCall#protocol() protocol}
   *    .build();
   * </pre>
   * @return A new ImmutableRequestCall builder
   */
  public static ImmutableRequestCall.Builder builder() {
    return new ImmutableRequestCall.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRequestCall ImmutableRequestCall}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits tracks required attributes that are still unset; optBits tracks which optional ones
     * were set. gAHash is in neither and is checked only in gAHash_build.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_RANDOM_ID = 0x2L;
    private static final long INIT_BIT_PROTOCOL = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_VIDEO = 0x4L;
    private long initBits = 0x7L;
    private long optBits;

    private ByteBuf gAHash_value = null;
    private int identifier;
    private int flags;
    private boolean video;
    private InputUser userId;
    private int randomId;
    private PhoneCallProtocol protocol;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.phone.RequestCall} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RequestCall instance) {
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
     * When the object is both a RequestCall and a TlObject, the local bits stop the TlObject
     * branch from setting identifier a second time.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof RequestCall) {
        RequestCall instance = (RequestCall) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The source's gAHash() is called directly, so a source without gAHash fails here with a
        // NullPointerException.
        gAHash(instance.gAHash());
        randomId(instance.randomId());
        protocol(instance.protocol());
        flags(instance.flags());
        video(instance.video());
        userId(instance.userId());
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
     * Initializes the value for the {@link RequestCall#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link RequestCall#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link RequestCall#video() video} attribute.
     * @param video The value for video 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder video(boolean video) {
      this.video = video;
      optBits |= OPT_BIT_VIDEO;
      return this;
    }

    /**
     * Initializes the value for the {@link RequestCall#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(InputUser userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RequestCall#randomId() randomId} attribute.
     * @param randomId The value for randomId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder randomId(int randomId) {
      this.randomId = randomId;
      initBits &= ~INIT_BIT_RANDOM_ID;
      return this;
    }

    public Builder gAHash(ByteBuf value) {
      // The value is copied into an unpooled buffer, so the builder and the built instance do not
      // depend on the caller keeping the original buffer alive.
      this.gAHash_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Initializes the value for the {@link RequestCall#protocol() protocol} attribute.
     * @param protocol The value for protocol 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder protocol(PhoneCallProtocol protocol) {
      this.protocol = Objects.requireNonNull(protocol, "protocol");
      initBits &= ~INIT_BIT_PROTOCOL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRequestCall ImmutableRequestCall}.
     * @return An immutable instance of RequestCall
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRequestCall build() {
      // A nonzero initBits means a required attribute is missing. For example, initBits 0x5 lists
      // userId and protocol.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRequestCall(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean videoIsSet() {
      return (optBits & OPT_BIT_VIDEO) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_RANDOM_ID) != 0) attributes.add("randomId");
      if ((initBits & INIT_BIT_PROTOCOL) != 0) attributes.add("protocol");
      return "Cannot build RequestCall, some of required attributes are not set " + attributes;
    }

    /**
     * This is the only place a missing gAHash is reported, and it fails with a
     * NullPointerException that has no message rather than an IllegalStateException.
     */
    private ByteBuf gAHash_build() {
      return Objects.requireNonNull(gAHash_value);
    }
  }
}
