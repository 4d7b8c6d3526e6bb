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
 * Immutable value whose optional identifier, flags and video attributes fall back to the
 * PhoneCallAccepted defaults when not given. The gB buffer is held as an unpooled copy and handed
 * out only as duplicates.
 */
public final class ImmutablePhoneCallAccepted implements PhoneCallAccepted {
  private final int identifier;
  private final int flags;
  private final boolean video;
  private final long id;
  private final long accessHash;
  private final int date;
  private final long adminId;
  private final long participantId;
  private final ByteBuf gB;
  private final PhoneCallProtocol protocol;

  private ImmutablePhoneCallAccepted(
      long id,
      long accessHash,
      int date,
      long adminId,
      long participantId,
      PhoneCallProtocol protocol) {
    this.id = id;
    this.accessHash = accessHash;
    this.date = date;
    this.adminId = adminId;
    this.participantId = participantId;
    this.protocol = Objects.requireNonNull(protocol, "protocol");
    this.gB = Unpooled.EMPTY_BUFFER;
    // Read through the shim so that identifier, flags and video take the defaults declared on
    // PhoneCallAccepted. The interface defaults may call other accessors, which route back through
    // the same shim while it is still set.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.video = initShim.video();
    // From here on the accessors return the plain fields. The shim is no longer needed and can be
    // collected.
    this.initShim = null;
  }

  private ImmutablePhoneCallAccepted(ImmutablePhoneCallAccepted.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.date = builder.date;
    this.adminId = builder.adminId;
    this.participantId = builder.participantId;
    this.gB = builder.gB_build();
    this.protocol = builder.protocol;
    // Only attributes that were explicitly set on the builder override the shim. The rest are
    // computed by the interface defaults when the fields below are read.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.videoIsSet()) {
      initShim.video(builder.video);
    }
    // These must be read after every explicit value is placed in the shim. Otherwise a default
    // that depends on another optional attribute would see that attribute's default instead of the
    // value given to the builder.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.video = initShim.video();
    this.initShim = null;
  }

  private ImmutablePhoneCallAccepted(
      int identifier,
      int flags,
      boolean video,
      long id,
      long accessHash,
      int date,
      long adminId,
      long participantId,
      ByteBuf gB,
      PhoneCallProtocol protocol) {
    this.identifier = identifier;
    this.flags = flags;
    this.video = video;
    this.id = id;
    this.accessHash = accessHash;
    this.date = date;
    this.adminId = adminId;
    this.participantId = participantId;
    this.gB = gB;
    this.protocol = protocol;
    // All values are already resolved here, so the shim is dropped at once and no defaults are
    // recomputed.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * The shim exists only while a constructor runs; every constructor ends by setting it to null,
   * so the accessors afterwards read the final fields directly.
   */
  private transient volatile InitShim initShim = new InitShim();

  // Resolves default-valued attributes during construction and detects initializer cycles.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reentry while this attribute is being computed means its default depends, directly or
      // indirectly, on itself. Failing here stops an endless recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // Mark the attribute as in progress before calling the initializer, so that a cyclic call
        // back into this accessor is detected above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value counts as initialized, so the default initializer is never called for this
     * attribute.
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

    private byte videoBuildStage = STAGE_UNINITIALIZED;
    private boolean video;

    boolean video() {
      if (videoBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (videoBuildStage == STAGE_UNINITIALIZED) {
        videoBuildStage = STAGE_INITIALIZING;
        this.video = videoInitialize();
        videoBuildStage = STAGE_INITIALIZED;
      }
      return this.video;
    }

    void video(boolean video) {
      this.video = video;
      videoBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still in progress, which shows the whole cycle. For example, if flags'
     * default reads video and video's default reads flags, the message names both.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (videoBuildStage == STAGE_INITIALIZING) attributes.add("video");
      return "Cannot build PhoneCallAccepted, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    // Calls the interface's own default so the value matches what PhoneCallAccepted would report
    // for an unset attribute.
    return PhoneCallAccepted.super.identifier();
  }

  private int flagsInitialize() {
    return PhoneCallAccepted.super.flags();
  }

  private boolean videoInitialize() {
    return PhoneCallAccepted.super.video();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Copy the volatile field once, so the null check and the call use the same reference.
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
   * @return The value of the {@code video} attribute
   */
  @Override
  public boolean video() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.video()
        : this.video;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public long id() {
    return id;
  }

  /**
   * @return The value of the {@code accessHash} attribute
   */
  @Override
  public long accessHash() {
    return accessHash;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * @return The value of the {@code adminId} attribute
   */
  @Override
  public long adminId() {
    return adminId;
  }

  /**
   * @return The value of the {@code participantId} attribute
   */
  @Override
  public long participantId() {
    return participantId;
  }

  /**
   * To ensure immutability of instances, buffer is {@link ByteBuf#duplicate() duplicated}
   * in {@code gB()} accessor method.
   * @return The value of the {@code gB} attribute
   */
  @Override
  public ByteBuf gB() {
    // Each call returns a new duplicate with its own reader and writer indexes. Reading from it
    // does not move the indexes of the stored buffer, but the bytes themselves are shared.
    return gB.duplicate();
  }

  /**
   * @return The value of the {@code protocol} attribute
   */
  @Override
  public PhoneCallProtocol protocol() {
    return protocol;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCall#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallAccepted withIdentifier(int value) {
    // Primitive comparison, so an equal value returns this instance and no copy is made.
    if (this.identifier == value) return this;
    return new ImmutablePhoneCallAccepted(
        value,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gB,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallAccepted#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallAccepted withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutablePhoneCallAccepted(
        this.identifier,
        value,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gB,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallAccepted#video() video} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for video
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallAccepted withVideo(boolean value) {
    if (this.video == value) return this;
    return new ImmutablePhoneCallAccepted(
        this.identifier,
        this.flags,
        value,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gB,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCall#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallAccepted withId(long value) {
    if (this.id == value) return this;
    return new ImmutablePhoneCallAccepted(
        this.identifier,
        this.flags,
        this.video,
        value,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gB,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallAccepted#accessHash() accessHash} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallAccepted withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutablePhoneCallAccepted(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        value,
        this.date,
        this.adminId,
        this.participantId,
        this.gB,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallAccepted#date() date} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallAccepted withDate(int value) {
    if (this.date == value) return this;
    return new ImmutablePhoneCallAccepted(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        value,
        this.adminId,
        this.participantId,
        this.gB,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallAccepted#adminId() adminId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adminId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallAccepted withAdminId(long value) {
    if (this.adminId == value) return this;
    return new ImmutablePhoneCallAccepted(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        value,
        this.participantId,
        this.gB,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallAccepted#participantId() participantId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for participantId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallAccepted withParticipantId(long value) {
    if (this.participantId == value) return this;
    return new ImmutablePhoneCallAccepted(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        value,
        this.gB,
        this.protocol);
  }

  /**
   * Copy the current immutable object by replacing the {@link PhoneCallAccepted#gB() gB} attribute with the specified value.
   * The given buffer is copied as an unpooled buffer before use.
   * A shallow reference equality check of the copied value is used to prevent copying of the same value by returning {@code this}.
   * @param value new value for {@link ByteBuf}
   * @return A modified copy or the same instance if buffer is same
   */
  public ImmutablePhoneCallAccepted withGB(ByteBuf value) {
    // The incoming buffer is copied before the comparison. The check therefore compares the stored
    // buffer with the fresh copy, not with the caller's buffer.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.gB == newValue) return this;
    return new ImmutablePhoneCallAccepted(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        newValue,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallAccepted#protocol() protocol} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for protocol
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallAccepted withProtocol(PhoneCallProtocol value) {
    // The reference check runs before the null check. Passing the protocol this instance already
    // holds returns this without validation.
    if (this.protocol == value) return this;
    // A null protocol is rejected here, so every instance built this way keeps a non-null
    // protocol.
    PhoneCallProtocol newValue = Objects.requireNonNull(value, "protocol");
    return new ImmutablePhoneCallAccepted(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gB,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePhoneCallAccepted} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only instances of this exact class can be equal. Other PhoneCallAccepted implementations are
    // never equal to this one, even with the same values.
    return another instanceof ImmutablePhoneCallAccepted
        && equalTo(0, (ImmutablePhoneCallAccepted) another);
  }

  /**
   * The int parameter is unused and plays no part in the comparison.
   */
  private boolean equalTo(int synthetic, ImmutablePhoneCallAccepted another) {
    return identifier == another.identifier
        && flags == another.flags
        && video == another.video
        && id == another.id
        && accessHash == another.accessHash
        && date == another.date
        && adminId == another.adminId
        && participantId == another.participantId
        && gB().equals(another.gB())
        && protocol.equals(another.protocol);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code video}, {@code id}, {@code accessHash}, {@code date}, {@code adminId}, {@code participantId}, {@code gB}, {@code protocol}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash in the djb2 style: each step computes h * 33 + value. Starting at 5381 and adding
    // identifier 1 gives 5381 * 33 + 1 = 177574. Overflow wraps silently and the result is still
    // consistent.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(video);
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + date;
    h += (h << 5) + Long.hashCode(adminId);
    h += (h << 5) + Long.hashCode(participantId);
    // Hashes a duplicate, consistent with equals, so the stored buffer's indexes are left
    // untouched.
    h += (h << 5) + gB().hashCode();
    h += (h << 5) + protocol.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PhoneCallAccepted} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PhoneCallAccepted{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", video=" + video
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", date=" + date
        + ", adminId=" + adminId
        + ", participantId=" + participantId
        + ", gB=" + ByteBufUtil.hexDump(gB)
        + ", protocol=" + protocol
        + "}";
  }

  /**
   * Construct a new immutable {@code PhoneCallAccepted} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @param date The value for the {@code date} attribute
   * @param adminId The value for the {@code adminId} attribute
   * @param participantId The value for the {@code participantId} attribute
   * @param protocol The value for the {@code protocol} attribute
   * @return An immutable PhoneCallAccepted instance
   */
  public static ImmutablePhoneCallAccepted of(long id, long accessHash, int date, long adminId, long participantId, PhoneCallProtocol protocol) {
    // Only the required fields are passed; the optional attributes take their interface defaults
    // and the protocol is checked for null.
    return new ImmutablePhoneCallAccepted(id, accessHash, date, adminId, participantId, protocol);
  }

  /**
   * Creates an immutable copy of a {@link PhoneCallAccepted} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PhoneCallAccepted instance
   */
  public static ImmutablePhoneCallAccepted copyOf(PhoneCallAccepted instance) {
    // No copy is needed for an instance of this class because its fields are final.
    if (instance instanceof ImmutablePhoneCallAccepted) {
      return (ImmutablePhoneCallAccepted) instance;
    }
    return ImmutablePhoneCallAccepted.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePhoneCallAccepted ImmutablePhoneCallAccepted}.
   * <pre>
   * ImmutablePhoneCallAccepted.builder()
   *    .identifier(int) // optional {@link PhoneCall#identifier() identifier}
   *    .flags(int) // optional {@link PhoneCallAccepted#flags() flags}
   *    .video(boolean) // optional {@link PhoneCallAccepted#video() video}
   *    .id(long) // required {@link PhoneCall#id() id}
   *    .accessHash(long) // required {@link PhoneCallAccepted#accessHash() accessHash}
   *    .date(int) // required {@link PhoneCallAccepted#date() date}
   *    .adminId(long) // required {@link PhoneCallAccepted#adminId() adminId}
   *    .participantId(long) // required {@link PhoneCallAccepted#participantId() participantId}
   *    .gB(io.netty.buffer.ByteBuf) // required {@link PhoneCallAccepted#gB() gB}
   *    .protocol(melnorix.tl.PhoneCallProtocol) // required {@link PhoneCallAccepted#protocol() protocol}
   *    .build();
   * </pre>
   * @return A new ImmutablePhoneCallAccepted builder
   */
  public static ImmutablePhoneCallAccepted.Builder builder() {
    return new ImmutablePhoneCallAccepted.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePhoneCallAccepted ImmutablePhoneCallAccepted}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits. A setter clears that bit, and build()
     * fails while any bit is still set.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    private static final long INIT_BIT_ADMIN_ID = 0x8L;
    private static final long INIT_BIT_PARTICIPANT_ID = 0x10L;
    private static final long INIT_BIT_PROTOCOL = 0x20L;
    /**
     * Bits in optBits record which optional attributes were explicitly given. The attributes left
     * out use their interface defaults.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_VIDEO = 0x4L;
    /**
     * The mask 0x3f has all six required bits set: 0x1 + 0x2 + 0x4 + 0x8 + 0x10 + 0x20 = 0x3f.
     */
    private long initBits = 0x3fL;
    private long optBits;

    /**
     * gB has no init bit. Its presence is checked only when the instance is constructed, through
     * gB_build().
     */
    private ByteBuf gB_value = null;
    private int identifier;
    private int flags;
    private boolean video;
    private long id;
    private long accessHash;
    private int date;
    private long adminId;
    private long participantId;
    private PhoneCallProtocol protocol;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PhoneCall} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PhoneCall instance) {
      Objects.requireNonNull(instance, "instance");
      // Casting to Object picks the private overload, which checks every supertype the instance
      // implements.
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PhoneCallAccepted} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PhoneCallAccepted instance) {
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

    private void from(Object object) {
      // Local bits record attributes already copied during this call. When an instance implements
      // several of the supertypes, identifier and id are therefore set only once.
      long bits = 0;
      if (object instanceof PhoneCall) {
        PhoneCall instance = (PhoneCall) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
      // Copies every attribute, including the optional ones. The copy ends up with explicit values
      // instead of defaults, and every required bit is cleared.
      if (object instanceof PhoneCallAccepted) {
        PhoneCallAccepted instance = (PhoneCallAccepted) object;
        date(instance.date());
        participantId(instance.participantId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        protocol(instance.protocol());
        flags(instance.flags());
        adminId(instance.adminId());
        accessHash(instance.accessHash());
        video(instance.video());
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
        // Stores a new unpooled copy of the duplicate returned by the source's accessor.
        gB(instance.gB());
      }
      // A plain TlObject can supply only identifier. The required attributes must still be set
      // before build().
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PhoneCall#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PhoneCall#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallAccepted#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PhoneCallAccepted#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallAccepted#video() video} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PhoneCallAccepted#video() video}.</em>
     * @param video The value for video 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder video(boolean video) {
      this.video = video;
      optBits |= OPT_BIT_VIDEO;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCall#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      // Clears the id bit. Setting the same attribute again just overwrites the value.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallAccepted#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallAccepted#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallAccepted#adminId() adminId} attribute.
     * @param adminId The value for adminId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder adminId(long adminId) {
      this.adminId = adminId;
      initBits &= ~INIT_BIT_ADMIN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallAccepted#participantId() participantId} attribute.
     * @param participantId The value for participantId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder participantId(long participantId) {
      this.participantId = participantId;
      initBits &= ~INIT_BIT_PARTICIPANT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallAccepted#gB() gB} attribute.
     * The given buffer is copied as an unpooled buffer before use.
     * @param value {@link ByteBuf} instance to initialize gB.
     * @return {@code this} builder instance for usage in the chained invocations.
     */
    public Builder gB(ByteBuf value) {
      // The caller keeps ownership of the buffer it passes in. Only the copy is held, so later
      // changes by the caller do not reach the built instance.
      gB_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallAccepted#protocol() protocol} attribute.
     * @param protocol The value for protocol 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder protocol(PhoneCallProtocol protocol) {
      // Null is rejected at once, so a successful build always holds a non-null protocol.
      this.protocol = Objects.requireNonNull(protocol, "protocol");
      initBits &= ~INIT_BIT_PROTOCOL;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePhoneCallAccepted ImmutablePhoneCallAccepted}.
     * @return An immutable instance of PhoneCallAccepted
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePhoneCallAccepted build() {
      // Any bit still set names a required attribute that was never given. The message lists all
      // of them together.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePhoneCallAccepted(this);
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
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_ADMIN_ID) != 0) attributes.add("adminId");
      if ((initBits & INIT_BIT_PARTICIPANT_ID) != 0) attributes.add("participantId");
      if ((initBits & INIT_BIT_PROTOCOL) != 0) attributes.add("protocol");
      return "Cannot build PhoneCallAccepted, some of required attributes are not set " + attributes;
    }

    private ByteBuf gB_build() {
      // Throws NullPointerException when gB was never set. This happens during construction, after
      // the required-bit check has already passed.
      return Objects.requireNonNull(gB_value);
    }
  }
}
