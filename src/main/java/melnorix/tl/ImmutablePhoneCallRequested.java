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
 * Immutable implementation of {@link PhoneCallRequested}.
 */
public final class ImmutablePhoneCallRequested implements PhoneCallRequested {
  private final int identifier;
  private final int flags;
  private final boolean video;
  private final long id;
  private final long accessHash;
  private final int date;
  private final long adminId;
  private final long participantId;
  private final ByteBuf gAHash;
  private final PhoneCallProtocol protocol;

  /**
   * Build stages used by InitShim. INITIALIZING marks an attribute whose initializer is still
   * running, so reentering it means a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(). The derived attributes always come from the interface defaults here, and gAHash
   * is an empty buffer.
   */
  private ImmutablePhoneCallRequested(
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
    this.gAHash = Unpooled.EMPTY_BUFFER;
    // The order of these three reads only matters if their defaults depend on one another. The
    // shim resolves any such order, and it throws on a cycle.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.video = initShim.video();
    // Dropping the shim switches every accessor to the final fields for the rest of the object's
    // life.
    this.initShim = null;
  }

  /**
   * Builder path. Optional attributes that were set explicitly are pushed into the shim first, so
   * only the unset ones fall back to the interface defaults.
   */
  private ImmutablePhoneCallRequested(ImmutablePhoneCallRequested.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.date = builder.date;
    this.adminId = builder.adminId;
    this.participantId = builder.participantId;
    this.gAHash = builder.gAHash_build();
    this.protocol = builder.protocol;
    // The push must happen before any shim read below. Otherwise a default could be computed and
    // stored in place of the builder's value.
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
    // Only after this point do the accessors stop delegating to the shim.
    this.initShim = null;
  }

  /**
   * Copy path used by the with* methods. All values are already final, so the shim is cleared at
   * once and no initializer runs.
   */
  private ImmutablePhoneCallRequested(
      int identifier,
      int flags,
      boolean video,
      long id,
      long accessHash,
      int date,
      long adminId,
      long participantId,
      ByteBuf gAHash,
      PhoneCallProtocol protocol) {
    this.identifier = identifier;
    this.flags = flags;
    this.video = video;
    this.id = id;
    this.accessHash = accessHash;
    this.date = date;
    this.adminId = adminId;
    this.participantId = participantId;
    this.gAHash = gAHash;
    this.protocol = protocol;
    // No derived attribute is recomputed here, so a with* copy keeps the caller's exact values,
    // even ones that differ from the defaults.
    this.initShim = null;
  }

  /**
   * Holds the derived attributes (identifier, flags, video) only while a constructor runs. Every
   * constructor sets it to null at the end, and the accessors then read the final fields instead.
   * It is volatile so that a reader sees either the shim or null, and never a stale shim after
   * construction.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Per-attribute lazy initializer with cycle detection. Each attribute moves through
   * UNINITIALIZED, INITIALIZING and INITIALIZED, so a default initializer that reads another
   * derived attribute is resolved on demand, in any order.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this while INITIALIZING means the initializer of this attribute asked, directly
      // or through another attribute, for this same attribute. It fails instead of recursing
      // without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before the initializer is called so that a recursive call lands on the
        // check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutablePhoneCallRequested.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder counts as initialized, so the interface default is never
     * consulted for it.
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
        this.flags = ImmutablePhoneCallRequested.this.flagsInitialize();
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
        this.video = ImmutablePhoneCallRequested.this.videoInitialize();
        videoBuildStage = STAGE_INITIALIZED;
      }
      return this.video;
    }

    void video(boolean video) {
      this.video = video;
      videoBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still INITIALIZING, which names all members of the cycle. For example,
     * if identifier's default read flags and flags' default read identifier, the message would
     * show [identifier, flags].
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (videoBuildStage == STAGE_INITIALIZING) attributes.add("video");
      return "Cannot build PhoneCallRequested, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * These call the interface default methods. They run only when the builder did not set the
   * attribute, or from the of() constructor.
   */
  private int identifierInitialize() {
    return PhoneCallRequested.super.identifier();
  }

  private int flagsInitialize() {
    return PhoneCallRequested.super.flags();
  }

  private boolean videoInitialize() {
    return PhoneCallRequested.super.video();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local so that a concurrent null assignment cannot slip in
    // between the check and the call. While a constructor is still running, this path goes through
    // the shim. That lets a default initializer call another accessor.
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
   * @return A duplicate of the {@code gAHash} buffer
   */
  @Override
  public ByteBuf gAHash() {
    // A duplicate shares the content but has its own reader and writer indices. Reads by a caller
    // therefore do not move this object's indices.
    return this.gAHash.duplicate();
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
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallRequested withIdentifier(int value) {
    // Returning this when nothing changes avoids an allocation. It is sound because the instance
    // is immutable.
    if (this.identifier == value) return this;
    return new ImmutablePhoneCallRequested(
        value,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gAHash,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCall#flags() flags} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallRequested withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutablePhoneCallRequested(
        this.identifier,
        value,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gAHash,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCall#video() video} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for video
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallRequested withVideo(boolean value) {
    if (this.video == value) return this;
    return new ImmutablePhoneCallRequested(
        this.identifier,
        this.flags,
        value,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gAHash,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallRequested#id() id} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallRequested withId(long value) {
    if (this.id == value) return this;
    return new ImmutablePhoneCallRequested(
        this.identifier,
        this.flags,
        this.video,
        value,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gAHash,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallRequested#accessHash() accessHash} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallRequested withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutablePhoneCallRequested(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        value,
        this.date,
        this.adminId,
        this.participantId,
        this.gAHash,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallRequested#date() date} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallRequested withDate(int value) {
    if (this.date == value) return this;
    return new ImmutablePhoneCallRequested(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        value,
        this.adminId,
        this.participantId,
        this.gAHash,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallRequested#adminId() adminId} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for adminId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallRequested withAdminId(long value) {
    if (this.adminId == value) return this;
    return new ImmutablePhoneCallRequested(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        value,
        this.participantId,
        this.gAHash,
        this.protocol);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallRequested#participantId() participantId} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for participantId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallRequested withParticipantId(long value) {
    if (this.participantId == value) return this;
    return new ImmutablePhoneCallRequested(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        value,
        this.gAHash,
        this.protocol);
  }

  /**
   * Copy the current immutable object by replacing the {@link PhoneCallRequested#gAHash() gAHash} attribute with an unpooled copy of the specified buffer.
   * @param value The buffer to copy content from
   * @return A modified copy of {@code this} object
   */
  public ImmutablePhoneCallRequested withGAHash(ByteBuf value) {
    // The argument is copied into an unpooled buffer before the compare, so the stored buffer is
    // never the caller's own instance.
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.gAHash == newValue) return this;
    return new ImmutablePhoneCallRequested(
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
   * Copy the current immutable object by setting a value for the {@link PhoneCallRequested#protocol() protocol} attribute.
   * A value equality check is used to prevent copying if the value is not changed.
   * @param value A new value for protocol
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallRequested withProtocol(PhoneCallProtocol value) {
    // The identity check comes first, so passing the current protocol returns this without the
    // null check. A null argument never equals a stored protocol, which this class always holds as
    // non-null in its other paths, so null reaches requireNonNull and throws.
    if (this.protocol == value) return this;
    PhoneCallProtocol newValue = Objects.requireNonNull(value, "protocol");
    return new ImmutablePhoneCallRequested(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.gAHash,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePhoneCallRequested
        && equalTo(0, (ImmutablePhoneCallRequested) another);
  }

  /**
   * Compares the fields directly rather than through the accessors. The shim is always null once
   * construction ends, so the fields hold the final values. Buffers are compared by their readable
   * content through duplicates.
   */
  private boolean equalTo(int synthetic, ImmutablePhoneCallRequested another) {
    return identifier == another.identifier
        && flags == another.flags
        && video == another.video
        && id == another.id
        && accessHash == another.accessHash
        && date == another.date
        && adminId == another.adminId
        && participantId == another.participantId
        && gAHash().equals(another.gAHash())
        && protocol.equals(another.protocol);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code video}, {@code id}, {@code accessHash}, {@code date}, {@code adminId}, {@code participantId}, {@code gAHash}, {@code protocol}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash, h = h * 33 + value, which wraps on int overflow. For example, the
    // first step gives 5381 * 33 + identifier = 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(video);
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + date;
    h += (h << 5) + Long.hashCode(adminId);
    h += (h << 5) + Long.hashCode(participantId);
    // Uses the duplicate's content hash, so two instances with equal gAHash bytes hash alike,
    // which keeps this consistent with equals.
    h += (h << 5) + gAHash().hashCode();
    h += (h << 5) + protocol.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PhoneCallRequested} with attribute values.
   * Note, that the {@link ByteBuf} attributes are printed using hexadecimal representation.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Byte buffers are printed as hex by ByteBufUtil.hexDump, which covers only the readable
    // bytes.
    return "PhoneCallRequested{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", video=" + video
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", date=" + date
        + ", adminId=" + adminId
        + ", participantId=" + participantId
        + ", gAHash=" + ByteBufUtil.hexDump(gAHash)
        + ", protocol=" + protocol
        + "}";
  }

  /**
   * Construct a new immutable {@code PhoneCallRequested} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @param date The value for the {@code date} attribute
   * @param adminId The value for the {@code adminId} attribute
   * @param participantId The value for the {@code participantId} attribute
   * @param protocol The value for the {@code protocol} attribute
   * @return An immutable PhoneCallRequested instance
   */
  public static ImmutablePhoneCallRequested of(long id, long accessHash, int date, long adminId, long participantId, PhoneCallProtocol protocol) {
    // Only the required scalar attributes and protocol are taken here. The derived attributes come
    // from the interface defaults.
    return new ImmutablePhoneCallRequested(id, accessHash, date, adminId, participantId, protocol);
  }

  /**
   * Creates an immutable copy of a {@link PhoneCallRequested} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PhoneCallRequested instance
   */
  public static ImmutablePhoneCallRequested copyOf(PhoneCallRequested instance) {
    // An existing immutable instance is returned as is, since it cannot change.
    if (instance instanceof ImmutablePhoneCallRequested) {
      return (ImmutablePhoneCallRequested) instance;
    }
    return ImmutablePhoneCallRequested.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePhoneCallRequested ImmutablePhoneCallRequested}.
   * <pre>
   * ImmutablePhoneCallRequested.builder()
   *    .identifier(int) // {@link PhoneCall#identifier() identifier} attribute
   *    .flags(int) // {@link PhoneCall#flags() flags} attribute
   *    .video(boolean) // {@link PhoneCall#video() video} attribute
   *    .id(long) // required {@link PhoneCallRequested#id() id}
   *    .accessHash(long) // required {@link PhoneCallRequested#accessHash() accessHash}
   *    .date(int) // required {@link PhoneCallRequested#date() date}
   *    .adminId(long) // required {@link PhoneCallRequested#adminId() adminId}
   *    .participantId(long) // required {@link PhoneCallRequested#participantId() participantId}
   *    .gAHash(ByteBuf) // required {@link PhoneCallRequested#gAHash() gAHash}
   *    .protocol(melnorix.tl.PhoneCallProtocol) // required {@link PhoneCallRequested#protocol() protocol}
   *    .build();
   * </pre>
   * @return A new ImmutablePhoneCallRequested builder
   */
  public static ImmutablePhoneCallRequested.Builder builder() {
    return new ImmutablePhoneCallRequested.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePhoneCallRequested ImmutablePhoneCallRequested}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. A setter clears its bit, and build() refuses to run
     * while any bit remains set.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    private static final long INIT_BIT_ADMIN_ID = 0x8L;
    private static final long INIT_BIT_PARTICIPANT_ID = 0x10L;
    private static final long INIT_BIT_PROTOCOL = 0x20L;
    /**
     * These optional bits record which derived attributes were set explicitly. They are separate
     * from initBits because an unset optional attribute is not an error.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_VIDEO = 0x4L;
    /**
     * 0x3f sets the six required bits 0x1 through 0x20. For example, after only id and date are
     * set, 0x3f & ~0x1 & ~0x4 = 0x3a. That leaves accessHash, adminId, participantId and protocol
     * reported as missing. gAHash has no bit here, so its absence shows up only in gAHash_build.
     */
    private long initBits = 0x3f;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean video;
    private long id;
    private long accessHash;
    private int date;
    private long adminId;
    private long participantId;
    /**
     * Null means gAHash was never set. gAHash_build turns that into an exception at build time.
     */
    private ByteBuf gAHash_value = null;
    private PhoneCallProtocol protocol;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PhoneCall} instance. Regular attribute values 
     * will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PhoneCall instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PhoneCallRequested} instance. Regular attribute values 
     * will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PhoneCallRequested instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance. Regular attribute values 
     * will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Invokes the proper setter(s) depending on the run-time type of the object,
     * setting each shared attribute only once.
     */
    private void from(Object object) {
      // These local bits track the attributes shared by more than one supertype, with 0x1 for
      // identifier and 0x2 for id. Each is then read from the instance only once, whichever of the
      // instanceof branches match.
      long bits = 0;
      if (object instanceof PhoneCall) {
        PhoneCall instance = (PhoneCall) object;
        // The bits are always zero at this first branch, so these checks always pass. They keep
        // every branch in the same shape.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
      // Every attribute is copied here, including the derived ones. They therefore count as
      // explicitly set in optBits and are not recomputed from defaults at build time.
      if (object instanceof PhoneCallRequested) {
        PhoneCallRequested instance = (PhoneCallRequested) object;
        date(instance.date());
        participantId(instance.participantId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        gAHash(instance.gAHash());
        protocol(instance.protocol());
        flags(instance.flags());
        adminId(instance.adminId());
        accessHash(instance.accessHash());
        video(instance.video());
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
      // Only identifier is shared with TlObject. It is already taken if an earlier branch matched.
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
     * Initializes the value for the {@link PhoneCall#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PhoneCall#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCall#video() video} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PhoneCall#video() video}.</em>
     * @param video The value for video 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder video(boolean video) {
      this.video = video;
      optBits |= OPT_BIT_VIDEO;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallRequested#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(long id) {
      this.id = id;
      // Setting the same attribute again simply overwrites it. The bit stays cleared.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallRequested#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallRequested#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallRequested#adminId() adminId} attribute.
     * @param adminId The value for adminId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder adminId(long adminId) {
      this.adminId = adminId;
      initBits &= ~INIT_BIT_ADMIN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallRequested#participantId() participantId} attribute.
     * @param participantId The value for participantId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder participantId(long participantId) {
      this.participantId = participantId;
      initBits &= ~INIT_BIT_PARTICIPANT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallRequested#gAHash() gAHash} attribute
     * with an unpooled copy of the given buffer.
     * @param value The value for <em>gAHash</em>
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder gAHash(ByteBuf value) {
      // The copy is taken at set time, so later changes to the caller's buffer do not reach the
      // built object.
      this.gAHash_value = TlEncodingUtil.copyAsUnpooled(value);
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallRequested#protocol() protocol} attribute.
     * @param protocol The value for protocol 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder protocol(PhoneCallProtocol protocol) {
      // Null is rejected here, when it is set, rather than later in build().
      this.protocol = Objects.requireNonNull(protocol, "protocol");
      initBits &= ~INIT_BIT_PROTOCOL;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePhoneCallRequested ImmutablePhoneCallRequested}.
     * @return An immutable instance of PhoneCallRequested
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePhoneCallRequested build() {
      // Any set bit means a required attribute is missing. The instance is then never created, so
      // no default initializer runs.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePhoneCallRequested(this);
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

    /**
     * The attributes are listed in declaration order, one entry per bit still set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_ADMIN_ID) != 0) attributes.add("adminId");
      if ((initBits & INIT_BIT_PARTICIPANT_ID) != 0) attributes.add("participantId");
      if ((initBits & INIT_BIT_PROTOCOL) != 0) attributes.add("protocol");
      return "Cannot build PhoneCallRequested, some of required attributes are not set " + attributes;
    }

    /**
     * Throws NullPointerException if gAHash was never set, because initBits does not track this
     * attribute.
     */
    private ByteBuf gAHash_build() {
      return Objects.requireNonNull(gAHash_value);
    }
  }
}
