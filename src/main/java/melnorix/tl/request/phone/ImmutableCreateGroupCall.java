package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for a CreateGroupCall request. Three attributes have interface defaults:
 * identifier, flags and rtmpStream. Each is resolved once at construction through InitShim, while
 * title and scheduleDate may be null.
 */
public final class ImmutableCreateGroupCall implements CreateGroupCall {
  private final int identifier;
  private final int flags;
  private final boolean rtmpStream;
  private final InputPeer peer;
  private final int randomId;
  private final @Nullable String title;
  private final @Nullable Integer scheduleDate;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by the with* copy methods. It takes every field as given and does not recompute any
   * default.
   */
  private ImmutableCreateGroupCall(
      int identifier,
      int flags,
      boolean rtmpStream,
      InputPeer peer,
      int randomId,
      @Nullable String title,
      @Nullable Integer scheduleDate) {
    this.identifier = identifier;
    this.flags = flags;
    this.rtmpStream = rtmpStream;
    this.peer = peer;
    this.randomId = randomId;
    this.title = title;
    this.scheduleDate = scheduleDate;
    this.initShim = null;
  }

  /**
   * Used by of(). title and scheduleDate stay null, and the three defaulted attributes come from
   * the interface.
   */
  private ImmutableCreateGroupCall(InputPeer peer, int randomId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.randomId = randomId;
    this.title = null;
    this.scheduleDate = null;
    // initShim is already set here because field initializers run before the constructor body. The
    // order identifier, flags, rtmpStream is the order in which the defaults run.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.rtmpStream = initShim.rtmpStream();
    // After this, the accessors return the stored fields instead of going through the shim.
    this.initShim = null;
  }

  private ImmutableCreateGroupCall(ImmutableCreateGroupCall.Builder builder) {
    this.peer = builder.peer;
    this.randomId = builder.randomId;
    this.title = builder.title;
    this.scheduleDate = builder.scheduleDate;
    // Explicit builder values are pushed into the shim first. The reads that follow then return
    // them and skip the corresponding default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.rtmpStreamIsSet()) {
      initShim.rtmpStream(builder.rtmpStream);
    }
    // All three defaults are read before the shim is cleared. A default that reads another
    // defaulted attribute is resolved on demand through the shim.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.rtmpStream = initShim.rtmpStream();
    this.initShim = null;
  }

  /**
   * Live only during construction. Being volatile, accessors observe it as either the shim or
   * null.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Per-attribute stage tracking lets defaults depend on each other in any order. A true cycle
   * throws IllegalStateException that names every attribute caught mid-initialization.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this attribute again while its own default is running means the defaults form a
      // cycle.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the stage as initialized, so the default for this attribute is never
     * evaluated.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      // Same cycle guard as identifier. For example, a flags default that reads rtmpStream, whose
      // default in turn reads flags, fails at this point.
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

    private byte rtmpStreamBuildStage = STAGE_UNINITIALIZED;
    private boolean rtmpStream;

    boolean rtmpStream() {
      // A reentrant read while this default is still computing is reported as a cycle.
      if (rtmpStreamBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (rtmpStreamBuildStage == STAGE_UNINITIALIZED) {
        rtmpStreamBuildStage = STAGE_INITIALIZING;
        this.rtmpStream = rtmpStreamInitialize();
        rtmpStreamBuildStage = STAGE_INITIALIZED;
      }
      return this.rtmpStream;
    }

    void rtmpStream(boolean rtmpStream) {
      this.rtmpStream = rtmpStream;
      rtmpStreamBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists only the attributes that are currently mid-initialization, which are the ones forming
     * the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (rtmpStreamBuildStage == STAGE_INITIALIZING) attributes.add("rtmpStream");
      return "Cannot build CreateGroupCall, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Supplies the interface default for identifier and is called only when the builder gave no
   * value.
   */
  private int identifierInitialize() {
    return CreateGroupCall.super.identifier();
  }

  /**
   * Supplies the interface default for flags. It may read other attributes through the public
   * accessors while the shim is still live.
   */
  private int flagsInitialize() {
    return CreateGroupCall.super.flags();
  }

  /**
   * Supplies the interface default for rtmpStream, used when it was not set explicitly.
   */
  private boolean rtmpStreamInitialize() {
    return CreateGroupCall.super.rtmpStream();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once, so the null check and the delegated call use the same
    // reference.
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
   * @return The value of the {@code rtmpStream} attribute
   */
  @Override
  public boolean rtmpStream() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.rtmpStream()
        : this.rtmpStream;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code randomId} attribute
   */
  @Override
  public int randomId() {
    return randomId;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public @Nullable String title() {
    return title;
  }

  /**
   * @return The value of the {@code scheduleDate} attribute
   */
  @Override
  public @Nullable Integer scheduleDate() {
    return scheduleDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateGroupCall#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateGroupCall withIdentifier(int value) {
    // Primitive comparison; an unchanged value returns this instance.
    if (this.identifier == value) return this;
    return new ImmutableCreateGroupCall(
        value,
        this.flags,
        this.rtmpStream,
        this.peer,
        this.randomId,
        this.title,
        this.scheduleDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateGroupCall#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateGroupCall withFlags(int value) {
    // Replaces flags as given. rtmpStream is not recomputed from it, and the reverse also holds.
    if (this.flags == value) return this;
    return new ImmutableCreateGroupCall(
        this.identifier,
        value,
        this.rtmpStream,
        this.peer,
        this.randomId,
        this.title,
        this.scheduleDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateGroupCall#rtmpStream() rtmpStream} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rtmpStream
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateGroupCall withRtmpStream(boolean value) {
    // Changes only rtmpStream and leaves flags unchanged.
    if (this.rtmpStream == value) return this;
    return new ImmutableCreateGroupCall(this.identifier, this.flags, value, this.peer, this.randomId, this.title, this.scheduleDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateGroupCall#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateGroupCall withPeer(InputPeer value) {
    // A reference check runs before the null check, so passing the current non-null peer returns
    // this without validating it again.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableCreateGroupCall(
        this.identifier,
        this.flags,
        this.rtmpStream,
        newValue,
        this.randomId,
        this.title,
        this.scheduleDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateGroupCall#randomId() randomId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for randomId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateGroupCall withRandomId(int value) {
    if (this.randomId == value) return this;
    return new ImmutableCreateGroupCall(this.identifier, this.flags, this.rtmpStream, this.peer, value, this.title, this.scheduleDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateGroupCall#title() title} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateGroupCall withTitle(@Nullable String value) {
    // Objects.equals treats two nulls as equal, so clearing an already-null title returns this.
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableCreateGroupCall(this.identifier, this.flags, this.rtmpStream, this.peer, this.randomId, value, this.scheduleDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateGroupCall#scheduleDate() scheduleDate} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for scheduleDate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateGroupCall withScheduleDate(@Nullable Integer value) {
    // Compares Integer values rather than references, so an equal boxed value returns this.
    if (Objects.equals(this.scheduleDate, value)) return this;
    return new ImmutableCreateGroupCall(this.identifier, this.flags, this.rtmpStream, this.peer, this.randomId, this.title, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCreateGroupCall} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreateGroupCall
        && equalTo(0, (ImmutableCreateGroupCall) another);
  }

  /**
   * title and scheduleDate may be null, so they are compared with Objects.equals.
   */
  private boolean equalTo(int synthetic, ImmutableCreateGroupCall another) {
    return identifier == another.identifier
        && flags == another.flags
        && rtmpStream == another.rtmpStream
        && peer.equals(another.peer)
        && randomId == another.randomId
        && Objects.equals(title, another.title)
        && Objects.equals(scheduleDate, another.scheduleDate);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code rtmpStream}, {@code peer}, {@code randomId}, {@code title}, {@code scheduleDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the djb2-style h = h*33 + field. Null optional attributes hash to 0 through
    // Objects.hashCode.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(rtmpStream);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + randomId;
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(scheduleDate);
    return h;
  }

  /**
   * Prints the immutable value {@code CreateGroupCall} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CreateGroupCall{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", rtmpStream=" + rtmpStream
        + ", peer=" + peer
        + ", randomId=" + randomId
        + ", title=" + title
        + ", scheduleDate=" + scheduleDate
        + "}";
  }

  /**
   * Construct a new immutable {@code CreateGroupCall} instance.
   * @param peer The value for the {@code peer} attribute
   * @param randomId The value for the {@code randomId} attribute
   * @return An immutable CreateGroupCall instance
   */
  public static ImmutableCreateGroupCall of(InputPeer peer, int randomId) {
    return new ImmutableCreateGroupCall(peer, randomId);
  }

  /**
   * Creates an immutable copy of a {@link CreateGroupCall} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CreateGroupCall instance
   */
  public static ImmutableCreateGroupCall copyOf(CreateGroupCall instance) {
    // An existing ImmutableCreateGroupCall cannot change and is returned without copying.
    if (instance instanceof ImmutableCreateGroupCall) {
      return (ImmutableCreateGroupCall) instance;
    }
    return ImmutableCreateGroupCall.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCreateGroupCall ImmutableCreateGroupCall}.
   * @return A new ImmutableCreateGroupCall builder
   */
  public static ImmutableCreateGroupCall.Builder builder() {
    return new ImmutableCreateGroupCall.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCreateGroupCall ImmutableCreateGroupCall}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required attributes use initBits and defaulted ones use optBits. The two masks are
     * independent, so INIT_BIT_PEER and OPT_BIT_IDENTIFIER can both be 0x1.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_RANDOM_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_RTMP_STREAM = 0x4L;
    /**
     * 0x3 means peer and randomId are both still unset. title, scheduleDate and the defaulted
     * attributes are not required.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean rtmpStream;
    private InputPeer peer;
    private int randomId;
    private @Nullable String title;
    private @Nullable Integer scheduleDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CreateGroupCall} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CreateGroupCall instance) {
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
     * Shared by both from() overloads. A CreateGroupCall is also a TlObject, and the local bits
     * keep identifier from being copied twice.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof CreateGroupCall) {
        CreateGroupCall instance = (CreateGroupCall) object;
        // bits is still 0, so identifier is always copied in this branch.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        randomId(instance.randomId());
        peer(instance.peer());
        // Copying flags and rtmpStream marks them as explicitly set, so the built copy keeps the
        // source's values instead of recomputing defaults.
        flags(instance.flags());
        Integer scheduleDateValue = instance.scheduleDate();
        // A null source value leaves the builder's current scheduleDate in place instead of
        // clearing it.
        if (scheduleDateValue != null) {
          scheduleDate(scheduleDateValue);
        }
        String titleValue = instance.title();
        // A null source title does not overwrite a title already set on this builder.
        if (titleValue != null) {
          title(titleValue);
        }
        rtmpStream(instance.rtmpStream());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        // A plain TlObject only supplies identifier.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link CreateGroupCall#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, so even a value of 0 overrides the interface default.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateGroupCall#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      // When this bit is absent, the built instance computes flags from the interface default.
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateGroupCall#rtmpStream() rtmpStream} attribute.
     * @param rtmpStream The value for rtmpStream 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rtmpStream(boolean rtmpStream) {
      this.rtmpStream = rtmpStream;
      // Records that rtmpStream was chosen explicitly; false counts as chosen too.
      optBits |= OPT_BIT_RTMP_STREAM;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateGroupCall#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateGroupCall#randomId() randomId} attribute.
     * @param randomId The value for randomId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder randomId(int randomId) {
      this.randomId = randomId;
      initBits &= ~INIT_BIT_RANDOM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateGroupCall#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(@Nullable String title) {
      // Unlike from(), this setter does accept null and clears any earlier title.
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateGroupCall#scheduleDate() scheduleDate} attribute.
     * @param scheduleDate The value for scheduleDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder scheduleDate(@Nullable Integer scheduleDate) {
      // Passing null clears a previously set scheduleDate.
      this.scheduleDate = scheduleDate;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCreateGroupCall ImmutableCreateGroupCall}.
     * @return An immutable instance of CreateGroupCall
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCreateGroupCall build() {
      // Only peer and randomId are enforced. Attributes that were not set fall back to null or to
      // their defaults.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCreateGroupCall(this);
    }

    /**
     * Checks is a value for the {@link CreateGroupCall#identifier() identifier} attribute was set.
     * @return {@code true} if the value is set
     */
    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Checks is a value for the {@link CreateGroupCall#flags() flags} attribute was set.
     * @return {@code true} if the value is set
     */
    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * Checks is a value for the {@link CreateGroupCall#rtmpStream() rtmpStream} attribute was set.
     * @return {@code true} if the value is set
     */
    private boolean rtmpStreamIsSet() {
      return (optBits & OPT_BIT_RTMP_STREAM) != 0;
    }

    /**
     * Builds the error text from the bits still set, listing each missing required attribute.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_RANDOM_ID) != 0) attributes.add("randomId");
      return "Cannot build CreateGroupCall, some of required attributes are not set " + attributes;
    }
  }
}
