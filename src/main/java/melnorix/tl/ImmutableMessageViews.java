package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Message views and forwards.
 */
public final class ImmutableMessageViews implements MessageViews {

  /**
   * Final once the constructor ends; until then identifier() and flags() read through initShim,
   * which resolves the interface default.
   */
  private final int identifier;
  private final int flags;
  private final @Nullable Integer views;
  private final @Nullable Integer forwards;
  private final @Nullable MessageReplies replies;

  /**
   * Per-attribute build stages for InitShim: INITIALIZING marks a default initializer still
   * running, so a re-entrant read fails fast instead of recursing.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Builds the shared default instance: nothing is set on initShim, so identifier and flags come
   * from the MessageViews defaults and the nullable fields stay null.
   */
  private ImmutableMessageViews() {
    this.views = null;
    this.forwards = null;
    this.replies = null;
    // Must run before initShim is cleared; after that identifier() reads the field, which is still
    // zero here.
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    // Clearing the shim switches identifier() and flags() from the shim to the final fields for
    // the life of the object.
    this.initShim = null;
  }

  /**
   * Values set on the builder are pushed into the shim first, so only unset attributes fall back
   * to their interface defaults.
   */
  private ImmutableMessageViews(Builder builder) {
    this.views = builder.views;
    this.forwards = builder.forwards;
    this.replies = builder.replies;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Order matters: both attributes are resolved through the shim before it is dropped, otherwise
    // an unset attribute would stay zero.
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods: every value is already resolved, so the shim is
   * dropped at once and no default is recomputed.
   */
  private ImmutableMessageViews(
      int identifier,
      int flags,
      @Nullable Integer views,
      @Nullable Integer forwards,
      @Nullable MessageReplies replies) {
    this.identifier = identifier;
    this.flags = flags;
    this.views = views;
    this.forwards = forwards;
    this.replies = replies;
    this.initShim = null;
  }

  /**
   * Exists only while a constructor runs; volatile so a reader sees either the live shim or null,
   * and transient so it is never serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Lazily resolves identifier and flags during construction, tracking each one's stage so that a
   * default initializer that reads the other attribute, or itself, is detected as a cycle.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entry while this attribute's initializer is still running means the defaults depend on
      // each other; fail with the list of attributes involved.
      if (this.identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (this.identifierBuildStage == STAGE_UNINITIALIZED) {
        this.identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableMessageViews.this.identifierInitialize();
        this.identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit builder value marks the attribute INITIALIZED, so its default initializer is
     * never called.
     */
    void identifier(int identifier) {
      this.identifier = identifier;
      this.identifierBuildStage = STAGE_INITIALIZED;
    }

    private byte flagsBuildStage = STAGE_UNINITIALIZED;
    private int flags;

    int flags() {
      if (this.flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (this.flagsBuildStage == STAGE_UNINITIALIZED) {
        this.flagsBuildStage = STAGE_INITIALIZING;
        this.flags = ImmutableMessageViews.this.flagsInitialize();
        this.flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      this.flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently INITIALIZING, e.g. "[identifier, flags]" when each default
     * reads the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build MessageViews, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  private int identifierInitialize() {
    // Delegates to the interface default; called at most once per instance, through InitShim.
    return MessageViews.super.identifier();
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  private int flagsInitialize() {
    return MessageViews.super.flags();
  }

  /**
   * Identifier of current TL object.
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile shim once into a local so the null check and the call use the same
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
   * Field {@code #1}: View count of channel posts.
   * @return The value of the {@code views} attribute
   */
  @Override
  public @Nullable Integer views() {
    return views;
  }

  /**
   * Field {@code #1}: Forward count of channel posts.
   * @return The value of the {@code forwards} attribute
   */
  @Override
  public @Nullable Integer forwards() {
    return forwards;
  }

  /**
   * Field {@code #2}: Information about replies/thread in channel posts.
   * @return The value of the {@code replies} attribute
   */
  @Override
  public @Nullable MessageReplies replies() {
    return replies;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageViews#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageViews withIdentifier(int value) {
    // Equal ints return this unchanged; otherwise validate may still hand back the shared default
    // instance.
    if (this.identifier == value) return this;
    return validate(new ImmutableMessageViews(value, this.flags, this.views, this.forwards, this.replies));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageViews#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageViews withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableMessageViews(this.identifier, value, this.views, this.forwards, this.replies));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageViews#views() views} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for views (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageViews withViews(@Nullable Integer value) {
    // Objects.equals treats two nulls as equal, so clearing an already-null views returns this.
    if (Objects.equals(this.views, value)) return this;
    return validate(new ImmutableMessageViews(this.identifier, this.flags, value, this.forwards, this.replies));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageViews#forwards() forwards} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forwards (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageViews withForwards(@Nullable Integer value) {
    if (Objects.equals(this.forwards, value)) return this;
    return validate(new ImmutableMessageViews(this.identifier, this.flags, this.views, value, this.replies));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageViews#replies() replies} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replies (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageViews withReplies(@Nullable MessageReplies value) {
    // Reference comparison only: an equal but distinct MessageReplies still produces a new copy.
    if (this.replies == value) return this;
    return validate(new ImmutableMessageViews(this.identifier, this.flags, this.views, this.forwards, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageViews} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageViews
        && equalTo(0, (ImmutableMessageViews) another);
  }

  /**
   * Compares the final fields directly, so it is only valid on fully built instances; the unused
   * int keeps this overload apart from equals.
   */
  private boolean equalTo(int synthetic, ImmutableMessageViews another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(views, another.views)
        && Objects.equals(forwards, another.forwards)
        && Objects.equals(replies, another.replies);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code views}, {@code forwards}, {@code replies}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and for each attribute adds h*32 plus the attribute hash, i.e. h = h*33 +
    // value, wrapping on overflow. With identifier 0: 5381*33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(views);
    h += (h << 5) + Objects.hashCode(forwards);
    h += (h << 5) + Objects.hashCode(replies);
    return h;
  }

  /**
   * Prints the immutable value {@code MessageViews} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageViews{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", views=" + views
        + ", forwards=" + forwards
        + ", replies=" + replies
        + "}";
  }

  /**
   * validate runs while INSTANCE is still null, so this first default instance is stored as built.
   */
  private static final ImmutableMessageViews INSTANCE = validate(new ImmutableMessageViews());

  /**
   * Returns an instance with default attribute values.
   * It's equivalent to invoking a static {@link #builder() builder}, build method 
   * without explicitly setting any attribute values.
   * @return An instance with default attribute values
   */
  public static ImmutableMessageViews of() {
    return INSTANCE;
  }

  @SuppressWarnings("AlreadyChecked")
  private static ImmutableMessageViews validate(ImmutableMessageViews instance) {
    // Canonicalizes: any value equal to the default returns the shared INSTANCE; the null check
    // covers the call made during static initialization.
    return (INSTANCE != null && INSTANCE.equalTo(0, instance)) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link MessageViews} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageViews instance
   */
  public static ImmutableMessageViews copyOf(MessageViews instance) {
    // Already immutable, so no copy is made.
    if (instance instanceof ImmutableMessageViews) {
      return (ImmutableMessageViews) instance;
    }
    return ImmutableMessageViews.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageViews ImmutableMessageViews}.
   * <pre>
   * ImmutableMessageViews.builder()
   *    .identifier(int) // optional {@link MessageViews#identifier() identifier}
   *    .flags(int) // optional {@link MessageViews#flags() flags}
   *    .views(Integer | null) // nullable {@link MessageViews#views() views}
   *    .forwards(Integer | null) // nullable {@link MessageViews#forwards() forwards}
   *    .replies(MessageReplies | null) // nullable {@link MessageViews#replies() replies}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageViews builder
   */
  public static ImmutableMessageViews.Builder builder() {
    return new ImmutableMessageViews.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageViews ImmutableMessageViews}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per optional attribute with an interface default, recording whether the caller set
     * it explicitly; views, forwards and replies need none because null is their unset value.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long optBits;

    private int identifier;
    private int flags;
    private @Nullable Integer views;
    private @Nullable Integer forwards;
    private @Nullable MessageReplies replies;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageViews} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageViews instance) {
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
     * The local bits copies identifier only once even when object implements both MessageViews and
     * TlObject. Null views, forwards or replies are skipped, so they do not clear values already
     * in the builder.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageViews) {
        MessageViews instance = (MessageViews) object;
        Integer forwardsValue = instance.forwards();
        if (forwardsValue != null) {
          forwards(forwardsValue);
        }
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        MessageReplies repliesValue = instance.replies();
        if (repliesValue != null) {
          replies(repliesValue);
        }
        Integer viewsValue = instance.views();
        if (viewsValue != null) {
          views(viewsValue);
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
     * Initializes the value for the {@link MessageViews#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageViews#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageViews#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageViews#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageViews#views() views} attribute.
     * @param views The value for views (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder views(@Nullable Integer views) {
      this.views = views;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageViews#forwards() forwards} attribute.
     * @param forwards The value for forwards (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder forwards(@Nullable Integer forwards) {
      this.forwards = forwards;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageViews#replies() replies} attribute.
     * @param replies The value for replies (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replies(@Nullable MessageReplies replies) {
      this.replies = replies;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageViews ImmutableMessageViews}.
     * @return An immutable instance of MessageViews
     */
    public ImmutableMessageViews build() {
      // Every attribute is optional, so build never fails; an all-default result is replaced by
      // the shared INSTANCE.
      return ImmutableMessageViews.validate(new ImmutableMessageViews(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
  }
}
