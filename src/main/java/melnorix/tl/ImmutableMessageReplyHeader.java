package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link MessageReplyHeader}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMessageReplyHeader.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableMessageReplyHeader.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableMessageReplyHeader implements MessageReplyHeader {
  // identifier, flags and replyToScheduled may come from interface defaults, so during
  // construction they are resolved through InitShim. The other three fields are always taken as
  // given.
  private final int identifier;
  private final int flags;
  private final boolean replyToScheduled;
  private final int replyToMsgId;
  private final @Nullable Peer replyToPeerId;
  private final @Nullable Integer replyToTopId;
  // These are the build stages for each defaulted attribute. INITIALIZING marks a default that is
  // being computed, so reaching it again means the defaults depend on each other in a cycle.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Used by of(int), where all three defaulted attributes are computed from the interface defaults
  // through the shim. The shim is non-null here because field initializers run before the
  // constructor body, wherever they appear in the file.
  @SuppressWarnings("Immutable")
  private ImmutableMessageReplyHeader(int replyToMsgId) {
    // replyToMsgId and both nullable fields are assigned first, so a default that reads them
    // through the accessors sees the given values rather than zero or null.
    this.replyToMsgId = replyToMsgId;
    this.replyToPeerId = null;
    this.replyToTopId = null;
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    this.replyToScheduled = this.initShim.replyToScheduled();
    // Clearing the shim switches every accessor over to the final fields. It must remain the last
    // step, after all three values have been copied out.
    this.initShim = null;
  }

  // Used by build(). Values set on the builder are pushed into the shim first, so only unset
  // attributes fall back to their defaults, and those defaults can read the set ones.
  @SuppressWarnings("Immutable")
  private ImmutableMessageReplyHeader(Builder builder) {
    this.replyToMsgId = builder.replyToMsgId;
    this.replyToPeerId = builder.replyToPeerId;
    this.replyToTopId = builder.replyToTopId;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.replyToScheduledIsSet()) {
      initShim.replyToScheduled(builder.replyToScheduled);
    }
    // Reading through the shim computes any default still missing. A cycle among defaults throws
    // IllegalStateException out of build().
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    this.replyToScheduled = this.initShim.replyToScheduled();
    this.initShim = null;
  }

  // Used by the with* methods. Every value is already resolved, so neither the shim nor any
  // default is consulted.
  private ImmutableMessageReplyHeader(
      int identifier,
      int flags,
      boolean replyToScheduled,
      int replyToMsgId,
      @Nullable Peer replyToPeerId,
      @Nullable Integer replyToTopId) {
    this.identifier = identifier;
    this.flags = flags;
    this.replyToScheduled = replyToScheduled;
    this.replyToMsgId = replyToMsgId;
    this.replyToPeerId = replyToPeerId;
    this.replyToTopId = replyToTopId;
    this.initShim = null;
  }

  // This is non-null only while a constructor runs. Accessors check it to choose between the shim
  // and the final fields.
  private transient volatile @Nullable InitShim initShim = new InitShim();

  // Resolves each defaulted attribute at most once, from an explicit builder value or from the
  // interface default. It throws if defaults call each other in a loop.
  @SuppressWarnings("Immutable")
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set to INITIALIZING before the default runs. If that default calls
        // identifier() again, directly or through another attribute, the check above throws
        // instead of recursing without end.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableMessageReplyHeader.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value counts as initialized, so the interface default for this attribute is
     * never called.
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
        this.flags = ImmutableMessageReplyHeader.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte replyToScheduledBuildStage = STAGE_UNINITIALIZED;
    private boolean replyToScheduled;

    boolean replyToScheduled() {
      if (replyToScheduledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (replyToScheduledBuildStage == STAGE_UNINITIALIZED) {
        replyToScheduledBuildStage = STAGE_INITIALIZING;
        this.replyToScheduled = ImmutableMessageReplyHeader.this.replyToScheduledInitialize();
        replyToScheduledBuildStage = STAGE_INITIALIZED;
      }
      return this.replyToScheduled;
    }

    void replyToScheduled(boolean replyToScheduled) {
      this.replyToScheduled = replyToScheduled;
      replyToScheduledBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently being initialized. For example, it gives "[identifier,
     * flags]" when the identifier default reads flags and the flags default reads identifier.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (replyToScheduledBuildStage == STAGE_INITIALIZING) attributes.add("replyToScheduled");
      return "Cannot build MessageReplyHeader, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the interface default directly. Calling identifier() here instead would route back into
  // the shim, hit the INITIALIZING stage and throw.
  private int identifierInitialize() {
    return MessageReplyHeader.super.identifier();
  }

  private int flagsInitialize() {
    return MessageReplyHeader.super.flags();
  }

  private boolean replyToScheduledInitialize() {
    return MessageReplyHeader.super.replyToScheduled();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once, so the null check and the call use the same value.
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
   * @return The value of the {@code replyToScheduled} attribute
   */
  @Override
  public boolean replyToScheduled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.replyToScheduled()
        : this.replyToScheduled;
  }

  /**
   * @return The value of the {@code replyToMsgId} attribute
   */
  @Override
  public int replyToMsgId() {
    return replyToMsgId;
  }

  /**
   * @return The value of the {@code replyToPeerId} attribute
   */
  @Override
  public @Nullable Peer replyToPeerId() {
    return replyToPeerId;
  }

  /**
   * @return The value of the {@code replyToTopId} attribute
   */
  @Override
  public @Nullable Integer replyToTopId() {
    return replyToTopId;
  }

  /**
   * Copy the current immutable object with a value for the {@link MessageReplyHeader#identifier() identifier} attribute.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageReplyHeader withIdentifier(int value) {
    // Returns this when the value is equal. A copy reuses the already resolved fields, so no
    // default is recomputed.
    if (this.identifier == value) return this;
    return new ImmutableMessageReplyHeader(
        value,
        this.flags,
        this.replyToScheduled,
        this.replyToMsgId,
        this.replyToPeerId,
        this.replyToTopId);
  }

  /**
   * Copy the current immutable object with a value for the {@link MessageReplyHeader#flags() flags} attribute.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageReplyHeader withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableMessageReplyHeader(
        this.identifier,
        value,
        this.replyToScheduled,
        this.replyToMsgId,
        this.replyToPeerId,
        this.replyToTopId);
  }

  /**
   * Copy the current immutable object with a value for the {@link MessageReplyHeader#replyToScheduled() replyToScheduled} attribute.
   * @param value A new value for replyToScheduled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageReplyHeader withReplyToScheduled(boolean value) {
    if (this.replyToScheduled == value) return this;
    return new ImmutableMessageReplyHeader(
        this.identifier,
        this.flags,
        value,
        this.replyToMsgId,
        this.replyToPeerId,
        this.replyToTopId);
  }

  /**
   * Copy the current immutable object with a value for the {@link MessageReplyHeader#replyToMsgId() replyToMsgId} attribute.
   * @param value A new value for replyToMsgId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageReplyHeader withReplyToMsgId(int value) {
    if (this.replyToMsgId == value) return this;
    return new ImmutableMessageReplyHeader(
        this.identifier,
        this.flags,
        this.replyToScheduled,
        value,
        this.replyToPeerId,
        this.replyToTopId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageReplyHeader#replyToPeerId() replyToPeerId} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replyToPeerId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessageReplyHeader withReplyToPeerId(@Nullable Peer value) {
    // Peer is compared by reference, so an equal but distinct Peer still produces a new copy.
    if (this.replyToPeerId == value) return this;
    return new ImmutableMessageReplyHeader(
        this.identifier,
        this.flags,
        this.replyToScheduled,
        this.replyToMsgId,
        value,
        this.replyToTopId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageReplyHeader#replyToTopId() replyToTopId} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replyToTopId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessageReplyHeader withReplyToTopId(@Nullable Integer value) {
    // Integer is compared with Objects.equals, so boxed values with equal content, or two nulls,
    // return this.
    if (Objects.equals(this.replyToTopId, value)) return this;
    return new ImmutableMessageReplyHeader(
        this.identifier,
        this.flags,
        this.replyToScheduled,
        this.replyToMsgId,
        this.replyToPeerId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageReplyHeader} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageReplyHeader
        && equalTo(0, (ImmutableMessageReplyHeader) another);
  }

  private boolean equalTo(int synthetic, ImmutableMessageReplyHeader another) {
    // Compares the resolved fields directly. Nullable attributes go through Objects.equals, so two
    // nulls count as equal.
    return identifier == another.identifier
        && flags == another.flags
        && replyToScheduled == another.replyToScheduled
        && replyToMsgId == another.replyToMsgId
        && Objects.equals(replyToPeerId, another.replyToPeerId)
        && Objects.equals(replyToTopId, another.replyToTopId);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code replyToScheduled}, {@code replyToMsgId}, {@code replyToPeerId}, {@code replyToTopId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value with int wraparound. For example, starting at 5381
    // with identifier 0 gives 177573 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(replyToScheduled);
    h += (h << 5) + replyToMsgId;
    h += (h << 5) + Objects.hashCode(replyToPeerId);
    h += (h << 5) + Objects.hashCode(replyToTopId);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageReplyHeader} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageReplyHeader{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", replyToScheduled=" + replyToScheduled
        + ", replyToMsgId=" + replyToMsgId
        + ", replyToPeerId=" + replyToPeerId
        + ", replyToTopId=" + replyToTopId
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageReplyHeader} instance.
   * @param replyToMsgId The value for the {@code replyToMsgId} attribute
   * @return An immutable MessageReplyHeader instance
   */
  public static ImmutableMessageReplyHeader of(int replyToMsgId) {
    return new ImmutableMessageReplyHeader(replyToMsgId);
  }

  /**
   * Creates an immutable copy of a {@link MessageReplyHeader} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageReplyHeader instance
   */
  public static ImmutableMessageReplyHeader copyOf(MessageReplyHeader instance) {
    // An instance that is already immutable is shared, not copied.
    if (instance instanceof ImmutableMessageReplyHeader) {
      return (ImmutableMessageReplyHeader) instance;
    }
    return ImmutableMessageReplyHeader.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageReplyHeader ImmutableMessageReplyHeader}.
   * <pre>
   * ImmutableMessageReplyHeader.builder()
   *    .identifier(int) // optional {@link MessageReplyHeader#identifier() identifier}
   *    .flags(int) // optional {@link MessageReplyHeader#flags() flags}
   *    .replyToScheduled(boolean) // optional {@link MessageReplyHeader#replyToScheduled() replyToScheduled}
   *    .replyToMsgId(int) // required {@link MessageReplyHeader#replyToMsgId() replyToMsgId}
   *    .replyToPeerId(melnorix.tl.Peer | null) // nullable {@link MessageReplyHeader#replyToPeerId() replyToPeerId}
   *    .replyToTopId(Integer | null) // nullable {@link MessageReplyHeader#replyToTopId() replyToTopId}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageReplyHeader builder
   */
  public static ImmutableMessageReplyHeader.Builder builder() {
    return new ImmutableMessageReplyHeader.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageReplyHeader ImmutableMessageReplyHeader}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits holds the required attributes still unset, which is only replyToMsgId, and must be
     * 0 for build(). optBits records which optional attributes were set explicitly, so unset ones
     * fall back to their defaults.
     */
    private static final long INIT_BIT_REPLY_TO_MSG_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_REPLY_TO_SCHEDULED = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean replyToScheduled;
    private int replyToMsgId;
    private @Nullable Peer replyToPeerId;
    private @Nullable Integer replyToTopId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TL.MessageReplyHeader} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageReplyHeader instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TL.TlObject} instance.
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
      // bits keeps identifier from being copied twice when the object is both a MessageReplyHeader
      // and a TlObject. Here 0x1 marks identifier.
      long bits = 0;
      if (object instanceof MessageReplyHeader) {
        MessageReplyHeader instance = (MessageReplyHeader) object;
        // flags and replyToScheduled are copied as explicit values, so the built object keeps the
        // source's values instead of recomputing its own defaults.
        flags(instance.flags());
        Peer replyToPeerIdValue = instance.replyToPeerId();
        // A null source value leaves any value already set on the builder in place.
        if (replyToPeerIdValue != null) {
          replyToPeerId(replyToPeerIdValue);
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Copying replyToMsgId satisfies the only required attribute, so build() after
        // from(MessageReplyHeader) does not fail for a missing value.
        replyToMsgId(instance.replyToMsgId());
        replyToScheduled(instance.replyToScheduled());
        Integer replyToTopIdValue = instance.replyToTopId();
        if (replyToTopIdValue != null) {
          replyToTopId(replyToTopIdValue);
        }
      }
      // A plain TlObject supplies only identifier. replyToMsgId stays unset, and build() throws
      // unless it is set separately.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MessageReplyHeader#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageReplyHeader#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageReplyHeader#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageReplyHeader#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageReplyHeader#replyToScheduled() replyToScheduled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageReplyHeader#replyToScheduled() replyToScheduled}.</em>
     * @param replyToScheduled The value for replyToScheduled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyToScheduled(boolean replyToScheduled) {
      this.replyToScheduled = replyToScheduled;
      optBits |= OPT_BIT_REPLY_TO_SCHEDULED;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageReplyHeader#replyToMsgId() replyToMsgId} attribute.
     * @param replyToMsgId The value for replyToMsgId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyToMsgId(int replyToMsgId) {
      this.replyToMsgId = replyToMsgId;
      // Clears the required bit. Calling this again just overwrites the value.
      initBits &= ~INIT_BIT_REPLY_TO_MSG_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageReplyHeader#replyToPeerId() replyToPeerId} attribute (can be {@code null}).
     * @param replyToPeerId The value for replyToPeerId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyToPeerId(@Nullable Peer replyToPeerId) {
      // Nullable attributes have no tracking bit, because null is a legal value and build() has
      // nothing to check.
      this.replyToPeerId = replyToPeerId;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageReplyHeader#replyToTopId() replyToTopId} attribute (can be {@code null}).
     * @param replyToTopId The value for replyToTopId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyToTopId(@Nullable Integer replyToTopId) {
      this.replyToTopId = replyToTopId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageReplyHeader ImmutableMessageReplyHeader}.
     * @return An immutable instance of MessageReplyHeader
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageReplyHeader build() {
      // Any remaining bit means a required attribute was never set. The message names it, for
      // example "[replyToMsgId]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageReplyHeader(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean replyToScheduledIsSet() {
      return (optBits & OPT_BIT_REPLY_TO_SCHEDULED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REPLY_TO_MSG_ID) != 0) attributes.add("replyToMsgId");
      return "Cannot build MessageReplyHeader, some of required attributes are not set " + attributes;
    }
  }
}
