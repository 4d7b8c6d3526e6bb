package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ChannelParticipantSelf}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChannelParticipantSelf.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableChannelParticipantSelf
    implements ChannelParticipantSelf {
  private final int identifier;
  private final int flags;
  private final boolean viaRequest;
  private final long userId;
  private final long inviterId;
  private final int date;

  private ImmutableChannelParticipantSelf(
      long userId,
      long inviterId,
      int date) {
    this.userId = userId;
    this.inviterId = inviterId;
    this.date = date;
    // identifier, flags and viaRequest come from interface defaults that may call other accessors.
    // Routing them through the shim lets those calls see values computed so far and detects
    // cycles.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.viaRequest = initShim.viaRequest();
    // Clearing the shim switches the accessors to the final fields; after this the defaults are
    // never evaluated again.
    this.initShim = null;
  }

  private ImmutableChannelParticipantSelf(ImmutableChannelParticipantSelf.Builder builder) {
    this.userId = builder.userId;
    this.inviterId = builder.inviterId;
    this.date = builder.date;
    // Builder values go into the shim first, so any default computed afterwards that reads them
    // sees the explicit value rather than its own default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.viaRequestIsSet()) {
      initShim.viaRequest(builder.viaRequest);
    }
    // Any of these reads may trigger another attribute's initializer when a default depends on it;
    // each attribute is still computed at most once.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.viaRequest = initShim.viaRequest();
    this.initShim = null;
  }

  private ImmutableChannelParticipantSelf(
      int identifier,
      int flags,
      boolean viaRequest,
      long userId,
      long inviterId,
      int date) {
    this.identifier = identifier;
    this.flags = flags;
    this.viaRequest = viaRequest;
    this.userId = userId;
    this.inviterId = inviterId;
    this.date = date;
    // Takes all six values as given and never evaluates an interface default. The with methods
    // rely on this to copy fields unchanged.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Instance field initializers run before any constructor body, so this shim already exists when
  // the constructors use it, wherever the field is declared.
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering an attribute whose initializer is still running means the defaults depend on
      // each other in a loop. Failing with the attributes in progress stops infinite recursion.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      // Computed lazily once; later calls return the cached value.
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    void identifier(int identifier) {
      this.identifier = identifier;
      // An explicit value marks the attribute initialized, so its default initializer never runs.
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

    private byte viaRequestBuildStage = STAGE_UNINITIALIZED;
    private boolean viaRequest;

    boolean viaRequest() {
      if (viaRequestBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (viaRequestBuildStage == STAGE_UNINITIALIZED) {
        viaRequestBuildStage = STAGE_INITIALIZING;
        this.viaRequest = viaRequestInitialize();
        viaRequestBuildStage = STAGE_INITIALIZED;
      }
      return this.viaRequest;
    }

    void viaRequest(boolean viaRequest) {
      this.viaRequest = viaRequest;
      viaRequestBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      // Lists every attribute still marked initializing, which shows the whole chain of the cycle,
      // not only the attribute that detected it.
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (viaRequestBuildStage == STAGE_INITIALIZING) attributes.add("viaRequest");
      return "Cannot build ChannelParticipantSelf, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return ChannelParticipantSelf.super.identifier();
  }

  private int flagsInitialize() {
    return ChannelParticipantSelf.super.flags();
  }

  private boolean viaRequestInitialize() {
    return ChannelParticipantSelf.super.viaRequest();
  }

  /**
   * @return The computed value
   */
  @Override
  public int identifier() {
    // Read into a local once so the null check and the use see the same reference. During
    // construction this routes to the shim, afterwards to the final field.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  @Override
  public boolean viaRequest() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.viaRequest()
        : this.viaRequest;
  }

  @Override
  public long userId() {
    return userId;
  }

  @Override
  public long inviterId() {
    return inviterId;
  }

  @Override
  public int date() {
    return date;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantSelf#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantSelf withIdentifier(int value) {
    // The copy goes through the six-argument constructor, so flags and viaRequest keep their
    // current values rather than being recomputed for the new identifier.
    if (this.identifier == value) return this;
    return new ImmutableChannelParticipantSelf(
        value,
        this.flags,
        this.viaRequest,
        this.userId,
        this.inviterId,
        this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantSelf#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantSelf withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableChannelParticipantSelf(
        this.identifier,
        value,
        this.viaRequest,
        this.userId,
        this.inviterId,
        this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantSelf#viaRequest() viaRequest} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for viaRequest
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantSelf withViaRequest(boolean value) {
    if (this.viaRequest == value) return this;
    return new ImmutableChannelParticipantSelf(
        this.identifier,
        this.flags,
        value,
        this.userId,
        this.inviterId,
        this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantSelf#userId() userId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantSelf withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableChannelParticipantSelf(
        this.identifier,
        this.flags,
        this.viaRequest,
        value,
        this.inviterId,
        this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantSelf#inviterId() inviterId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for inviterId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantSelf withInviterId(long value) {
    if (this.inviterId == value) return this;
    return new ImmutableChannelParticipantSelf(
        this.identifier,
        this.flags,
        this.viaRequest,
        this.userId,
        value,
        this.date);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantSelf#date() date} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantSelf withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableChannelParticipantSelf(
        this.identifier,
        this.flags,
        this.viaRequest,
        this.userId,
        this.inviterId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelParticipantSelf} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelParticipantSelf
        && equalTo(0, (ImmutableChannelParticipantSelf) another);
  }

  private boolean equalTo(
      int synthetic,
      ImmutableChannelParticipantSelf another) {
    return identifier == another.identifier
        && flags == another.flags
        && viaRequest == another.viaRequest
        && userId == another.userId
        && inviterId == another.inviterId
        && date == another.date;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code viaRequest}, {@code userId}, {@code inviterId}, {@code date}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Boolean.hashCode gives 1231 for true and 1237 for false, and Long.hashCode folds the high
    // and low 32 bits. Every attribute therefore enters as an int in the same h * 33 + value step.
    h += (h << 5) + Boolean.hashCode(viaRequest);
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + Long.hashCode(inviterId);
    h += (h << 5) + date;
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelParticipantSelf} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelParticipantSelf{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", viaRequest=" + viaRequest
        + ", userId=" + userId
        + ", inviterId=" + inviterId
        + ", date=" + date
        + "}";
  }

  /**
   * Construct a new immutable {@code ChannelParticipantSelf} instance.
   * @param userId The value for the {@code userId} attribute
   * @param inviterId The value for the {@code inviterId} attribute
   * @param date The value for the {@code date} attribute
   * @return An immutable ChannelParticipantSelf instance
   */
  public static ImmutableChannelParticipantSelf of(long userId, long inviterId, int date) {
    return new ImmutableChannelParticipantSelf(userId, inviterId, date);
  }

  /**
   * Creates an immutable copy of a {@link ChannelParticipantSelf} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelParticipantSelf instance
   */
  public static ImmutableChannelParticipantSelf copyOf(ChannelParticipantSelf instance) {
    if (instance instanceof ImmutableChannelParticipantSelf) {
      return (ImmutableChannelParticipantSelf) instance;
    }
    // Other implementations go through the builder, which copies flags and viaRequest as explicit
    // values. The new instance reports what the source reported instead of recomputing defaults.
    return ImmutableChannelParticipantSelf.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelParticipantSelf ImmutableChannelParticipantSelf}.
   * <pre>
   * ImmutableChannelParticipantSelf.builder()
   *    .identifier(int) // optional {@link ChannelParticipantSelf#identifier() identifier}
   *    .flags(int) // optional {@link ChannelParticipantSelf#flags() flags}
   *    .viaRequest(boolean) // optional {@link ChannelParticipantSelf#viaRequest() viaRequest}
   *    .userId(long) // required {@link ChannelParticipantSelf#userId() userId}
   *    .inviterId(long) // required {@link ChannelParticipantSelf#inviterId() inviterId}
   *    .date(int) // required {@link ChannelParticipantSelf#date() date}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelParticipantSelf builder
   */
  public static ImmutableChannelParticipantSelf.Builder builder() {
    return new ImmutableChannelParticipantSelf.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelParticipantSelf ImmutableChannelParticipantSelf}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_INVITER_ID = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_VIA_REQUEST = 0x4L;
    /**
     * 0x7 sets the bits for userId, inviterId and date. All three are required, and each setter
     * clears its own bit.
     */
    private long initBits = 0x7L;
    /**
     * Tracks which optional attributes were set, because 0 and false are valid values and cannot
     * mark absence.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean viaRequest;
    private long userId;
    private long inviterId;
    private int date;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.ChannelParticipantSelf} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelParticipantSelf instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.ChannelParticipant} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelParticipant instance) {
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelParticipantSelf) {
        ChannelParticipantSelf instance = (ChannelParticipantSelf) object;
        // Every attribute of the source is copied here; the later checks skip identifier once bits
        // records it.
        date(instance.date());
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        viaRequest(instance.viaRequest());
        inviterId(instance.inviterId());
        userId(instance.userId());
      }
      if (object instanceof ChannelParticipant) {
        ChannelParticipant instance = (ChannelParticipant) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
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

    /**
     * Initializes the value for the {@link ChannelParticipantSelf#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelParticipantSelf#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantSelf#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelParticipantSelf#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantSelf#viaRequest() viaRequest} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelParticipantSelf#viaRequest() viaRequest}.</em>
     * @param viaRequest The value for viaRequest 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder viaRequest(boolean viaRequest) {
      this.viaRequest = viaRequest;
      optBits |= OPT_BIT_VIA_REQUEST;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantSelf#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantSelf#inviterId() inviterId} attribute.
     * @param inviterId The value for inviterId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inviterId(long inviterId) {
      this.inviterId = inviterId;
      initBits &= ~INIT_BIT_INVITER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantSelf#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelParticipantSelf ImmutableChannelParticipantSelf}.
     * @return An immutable instance of ChannelParticipantSelf
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelParticipantSelf build() {
      // Any bit left means a required attribute is missing, and the message names each one. For
      // example, "[inviterId, date]" when only userId was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelParticipantSelf(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean viaRequestIsSet() {
      return (optBits & OPT_BIT_VIA_REQUEST) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_INVITER_ID) != 0) attributes.add("inviterId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build ChannelParticipantSelf, some of required attributes are not set " + attributes;
    }
  }
}
