package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link PhoneCallWaiting}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePhoneCallWaiting.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutablePhoneCallWaiting.of()}.
 */
public final class ImmutablePhoneCallWaiting implements PhoneCallWaiting {
  private final int identifier;
  private final int flags;
  private final boolean video;
  private final long id;
  private final long accessHash;
  private final int date;
  private final long adminId;
  private final long participantId;
  private final PhoneCallProtocol protocol;
  @Nullable private final Integer receiveDate;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @SuppressWarnings("Immutable")
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Seeing INITIALIZING here means this attribute's default, directly or through another
      // accessor, asked for its own value again; failing beats recursing until the stack
      // overflows.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // Marked before the default runs so a re-entrant call from inside it is caught by the
        // check above.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Supplies an explicit value and skips the interface default entirely.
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
     * Lists every attribute that is still mid-initialization, which is the set taking part in the
     * cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (videoBuildStage == STAGE_INITIALIZING) attributes.add("video");
      return "Cannot build PhoneCallWaiting, attribute initializers form cycle " + attributes;
    }
    
  }

  /**
   * Calls the interface default, which may read other accessors of this object; those reach the
   * shim while it is still non-null.
   */
  private int identifierInitialize() {
    return PhoneCallWaiting.super.identifier();
  }

  private int flagsInitialize() {
    return PhoneCallWaiting.super.flags();
  }

  private boolean videoInitialize() {
    return PhoneCallWaiting.super.video();
  }

  /**
   * Used by of(); receiveDate is always null here and identifier, flags and video always come from
   * the interface defaults.
   */
  private ImmutablePhoneCallWaiting(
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
    // Plain fields are assigned before the shim is consulted because the defaults may read them
    // through the accessors.
    this.protocol = Objects.requireNonNull(protocol, "protocol");
    this.receiveDate = null;
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    this.video = this.initShim.video();
    // From here on the accessors read the fields; the shim is never used again for this instance.
    this.initShim = null;
  }

  /**
   * The builder has already checked the required attributes, so protocol is non-null here.
   */
  private ImmutablePhoneCallWaiting(ImmutablePhoneCallWaiting.Builder builder) {
    this.id = builder.id;
    this.accessHash = builder.accessHash;
    this.date = builder.date;
    this.adminId = builder.adminId;
    this.participantId = builder.participantId;
    this.protocol = builder.protocol;
    this.receiveDate = builder.receiveDate;
    // Only explicitly set optional values are pushed into the shim; the rest fall back to the
    // interface defaults below.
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
   * Used by the with* methods, which pass every value already resolved, so no defaults run and the
   * shim is dropped at once.
   */
  private ImmutablePhoneCallWaiting(
      int identifier,
      int flags,
      boolean video,
      long id,
      long accessHash,
      int date,
      long adminId,
      long participantId,
      PhoneCallProtocol protocol,
      @Nullable Integer receiveDate) {
    this.identifier = identifier;
    this.flags = flags;
    this.video = video;
    this.id = id;
    this.accessHash = accessHash;
    this.date = date;
    this.adminId = adminId;
    this.participantId = participantId;
    this.protocol = protocol;
    this.receiveDate = receiveDate;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read once into a local so a concurrent switch to null between the check and the call cannot
    // cause a NullPointerException.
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
   * @return The value of the {@code protocol} attribute
   */
  @Override
  public PhoneCallProtocol protocol() {
    return protocol;
  }

  /**
   * @return The value of the {@code receiveDate} attribute
   */
  @Override
  public @Nullable Integer receiveDate() {
    return receiveDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallWaiting#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallWaiting withIdentifier(int value) {
    // Returns the same instance when nothing changes, so callers may get this back instead of a
    // copy.
    if (this.identifier == value) return this;
    return new ImmutablePhoneCallWaiting(
        value,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.protocol,
        this.receiveDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallWaiting#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallWaiting withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutablePhoneCallWaiting(
        this.identifier,
        value,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.protocol,
        this.receiveDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallWaiting#video() video} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for video
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallWaiting withVideo(boolean value) {
    if (this.video == value) return this;
    return new ImmutablePhoneCallWaiting(
        this.identifier,
        this.flags,
        value,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.protocol,
        this.receiveDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCall#id() id} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallWaiting withId(long value) {
    if (this.id == value) return this;
    return new ImmutablePhoneCallWaiting(
        this.identifier,
        this.flags,
        this.video,
        value,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.protocol,
        this.receiveDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallWaiting#accessHash() accessHash} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for accessHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallWaiting withAccessHash(long value) {
    if (this.accessHash == value) return this;
    return new ImmutablePhoneCallWaiting(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        value,
        this.date,
        this.adminId,
        this.participantId,
        this.protocol,
        this.receiveDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallWaiting#date() date} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallWaiting withDate(int value) {
    if (this.date == value) return this;
    return new ImmutablePhoneCallWaiting(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        value,
        this.adminId,
        this.participantId,
        this.protocol,
        this.receiveDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallWaiting#adminId() adminId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for adminId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallWaiting withAdminId(long value) {
    if (this.adminId == value) return this;
    return new ImmutablePhoneCallWaiting(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        value,
        this.participantId,
        this.protocol,
        this.receiveDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallWaiting#participantId() participantId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for participantId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallWaiting withParticipantId(long value) {
    if (this.participantId == value) return this;
    return new ImmutablePhoneCallWaiting(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        value,
        this.protocol,
        this.receiveDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallWaiting#protocol() protocol} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for protocol
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePhoneCallWaiting withProtocol(PhoneCallProtocol value) {
    // Reference comparison runs before the null check; since protocol is never null, a null
    // argument always falls through to requireNonNull and throws.
    if (this.protocol == value) return this;
    PhoneCallProtocol newValue = Objects.requireNonNull(value, "protocol");
    return new ImmutablePhoneCallWaiting(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        newValue,
        this.receiveDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PhoneCallWaiting#receiveDate() receiveDate} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for receiveDate (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePhoneCallWaiting withReceiveDate(@Nullable Integer value) {
    // receiveDate may be null on either side, so equality goes through Objects.equals.
    if (Objects.equals(this.receiveDate, value)) return this;
    return new ImmutablePhoneCallWaiting(
        this.identifier,
        this.flags,
        this.video,
        this.id,
        this.accessHash,
        this.date,
        this.adminId,
        this.participantId,
        this.protocol,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePhoneCallWaiting} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePhoneCallWaiting
        && equalTo(0, (ImmutablePhoneCallWaiting) another);
  }

  /**
   * Compares every attribute, including the defaulted ones, so two instances built with and
   * without explicit identifier, flags or video are equal only if the resolved values match.
   */
  private boolean equalTo(int synthetic, ImmutablePhoneCallWaiting another) {
    return identifier == another.identifier
        && flags == another.flags
        && video == another.video
        && id == another.id
        && accessHash == another.accessHash
        && date == another.date
        && adminId == another.adminId
        && participantId == another.participantId
        && protocol.equals(another.protocol)
        && Objects.equals(receiveDate, another.receiveDate);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code video}, {@code id}, {@code accessHash}, {@code date}, {@code adminId}, {@code participantId}, {@code protocol}, {@code receiveDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value starting from 5381; for example an identifier of 1
    // gives 5381 * 33 + 1 = 177574 before flags is mixed in. Any change to the attributes in
    // equalTo must be mirrored here.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(video);
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + Long.hashCode(accessHash);
    h += (h << 5) + date;
    h += (h << 5) + Long.hashCode(adminId);
    h += (h << 5) + Long.hashCode(participantId);
    h += (h << 5) + protocol.hashCode();
    // Objects.hashCode gives 0 for a null receiveDate.
    h += (h << 5) + Objects.hashCode(receiveDate);
    return h;
  }

  /**
   * Prints the immutable value {@code PhoneCallWaiting} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PhoneCallWaiting{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", video=" + video
        + ", id=" + id
        + ", accessHash=" + accessHash
        + ", date=" + date
        + ", adminId=" + adminId
        + ", participantId=" + participantId
        + ", protocol=" + protocol
        + ", receiveDate=" + receiveDate
        + "}";
  }

  /**
   * Construct a new immutable {@code PhoneCallWaiting} instance.
   * @param id The value for the {@code id} attribute
   * @param accessHash The value for the {@code accessHash} attribute
   * @param date The value for the {@code date} attribute
   * @param adminId The value for the {@code adminId} attribute
   * @param participantId The value for the {@code participantId} attribute
   * @param protocol The value for the {@code protocol} attribute
   * @return An immutable instance of PhoneCallWaiting
   */
  public static ImmutablePhoneCallWaiting of(long id, long accessHash, int date, long adminId, long participantId, PhoneCallProtocol protocol) {
    return new ImmutablePhoneCallWaiting(id, accessHash, date, adminId, participantId, protocol);
  }

  /**
   * Creates an immutable copy of a {@link PhoneCallWaiting} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PhoneCallWaiting instance
   */
  public static ImmutablePhoneCallWaiting copyOf(PhoneCallWaiting instance) {
    // Already immutable instances are shared rather than copied.
    if (instance instanceof ImmutablePhoneCallWaiting) {
      return (ImmutablePhoneCallWaiting) instance;
    }
    return ImmutablePhoneCallWaiting.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePhoneCallWaiting ImmutablePhoneCallWaiting}.
   * <pre>
   * ImmutablePhoneCallWaiting.builder()
   *    .identifier(int) // optional {@link melnorix.tl.PhoneCallWaiting#identifier() identifier}
   *    .flags(int) // optional {@link melnorix.tl.PhoneCallWaiting#flags() flags}
   *    .video(boolean) // optional {@link melnorix.tl.PhoneCallWaiting#video() video}
   *    .id(long) // required {@link melnorix.tl.PhoneCall#id() id}
   *    .accessHash(long) // required {@link melnorix.tl.PhoneCallWaiting#accessHash() accessHash}
   *    .date(int) // required {@link melnorix.tl.PhoneCallWaiting#date() date}
   *    .adminId(long) // required {@link melnorix.tl.PhoneCallWaiting#adminId() adminId}
   *    .participantId(long) // required {@link melnorix.tl.PhoneCallWaiting#participantId() participantId}
   *    .protocol(melnorix.tl.PhoneCallProtocol) // required {@link melnorix.tl.PhoneCallWaiting#protocol() protocol}
   *    .receiveDate(Integer) // optional {@link melnorix.tl.PhoneCallWaiting#receiveDate() receiveDate}
   *    .build();
   * </pre>
   * @return A new ImmutablePhoneCallWaiting builder
   */
  public static ImmutablePhoneCallWaiting.Builder builder() {
    return new ImmutablePhoneCallWaiting.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePhoneCallWaiting ImmutablePhoneCallWaiting}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute; initBits starts with all six set as 0x3f and each setter
     * clears its own bit, so build() succeeds only once all six were called.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ACCESS_HASH = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    private static final long INIT_BIT_ADMIN_ID = 0x8L;
    private static final long INIT_BIT_PARTICIPANT_ID = 0x10L;
    private static final long INIT_BIT_PROTOCOL = 0x20L;
    /**
     * Records which defaulted attributes were set explicitly; unset ones are later filled from the
     * interface defaults, not from the zero values in the builder fields.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_VIDEO = 0x4L;
    private long initBits = 0x3fL;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean video;
    private long id;
    private long accessHash;
    private int date;
    private long adminId;
    private long participantId;
    private PhoneCallProtocol protocol;
    private Integer receiveDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PhoneCall} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PhoneCall instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PhoneCallWaiting} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PhoneCallWaiting instance) {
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
     * An object may implement several of PhoneCall, PhoneCallWaiting and TlObject; the local bits
     * make identifier and id copied by the first matching branch and skipped by the later ones.
     */
    private void from(Object object) {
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
      if (object instanceof PhoneCallWaiting) {
        PhoneCallWaiting instance = (PhoneCallWaiting) object;
        date(instance.date());
        participantId(instance.participantId());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        protocol(instance.protocol());
        flags(instance.flags());
        adminId(instance.adminId());
        // A null receiveDate in the source leaves any value already in the builder unchanged.
        Integer receiveDateValue = instance.receiveDate();
        if (receiveDateValue != null) {
          receiveDate(receiveDateValue);
        }
        accessHash(instance.accessHash());
        video(instance.video());
        if ((bits & 0x2L) == 0) {
          id(instance.id());
          bits |= 0x2L;
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Initializes the value for the {@link PhoneCallWaiting#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * Initializes the value for the {@link PhoneCallWaiting#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    private boolean videoIsSet() {
      return (optBits & OPT_BIT_VIDEO) != 0;
    }

    /**
     * Initializes the value for the {@link PhoneCallWaiting#video() video} attribute.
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
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallWaiting#accessHash() accessHash} attribute.
     * @param accessHash The value for accessHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accessHash(long accessHash) {
      this.accessHash = accessHash;
      initBits &= ~INIT_BIT_ACCESS_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallWaiting#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallWaiting#adminId() adminId} attribute.
     * @param adminId The value for adminId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder adminId(long adminId) {
      this.adminId = adminId;
      initBits &= ~INIT_BIT_ADMIN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallWaiting#participantId() participantId} attribute.
     * @param participantId The value for participantId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder participantId(long participantId) {
      this.participantId = participantId;
      initBits &= ~INIT_BIT_PARTICIPANT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PhoneCallWaiting#protocol() protocol} attribute.
     * @param protocol The value for protocol 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder protocol(PhoneCallProtocol protocol) {
      // Rejects null immediately, so build() never sees a set but null protocol.
      this.protocol = Objects.requireNonNull(protocol, "protocol");
      initBits &= ~INIT_BIT_PROTOCOL;
      return this;
    }

    /**
     * Initializes the optional value {@link PhoneCallWaiting#receiveDate() receiveDate} to receiveDate.
     * @param receiveDate The value for receiveDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder receiveDate(@Nullable Integer receiveDate) {
      // receiveDate is optional and touches no tracking bits; null is accepted and means absent.
      this.receiveDate = receiveDate;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePhoneCallWaiting ImmutablePhoneCallWaiting}.
     * @return An immutable instance of PhoneCallWaiting
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePhoneCallWaiting build() {
      // Any bit still set names a required attribute whose setter was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePhoneCallWaiting(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_ADMIN_ID) != 0) attributes.add("adminId");
      if ((initBits & INIT_BIT_PARTICIPANT_ID) != 0) attributes.add("participantId");
      if ((initBits & INIT_BIT_PROTOCOL) != 0) attributes.add("protocol");
      return "Cannot build PhoneCallWaiting, some of required attributes are not set " + attributes;
    }
  }
}
