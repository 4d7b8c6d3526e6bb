package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value whose identifier and flags default to the interface's own values unless a
 * builder sets them; q and topMsgId stay null when absent.
 */
public final class ImmutableChannelParticipantsMentions implements ChannelParticipantsMentions {
  private final int identifier;
  private final int flags;
  private final @Nullable String q;
  private final @Nullable Integer topMsgId;

  /**
   * Used only for the shared INSTANCE, so identifier and flags always come from the interface
   * defaults via the shim.
   */
  private ImmutableChannelParticipantsMentions() {
    this.q = null;
    this.topMsgId = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim after both reads makes the accessors return the final fields from here on.
    this.initShim = null;
  }

  private ImmutableChannelParticipantsMentions(ImmutableChannelParticipantsMentions.Builder builder) {
    this.q = builder.q;
    this.topMsgId = builder.topMsgId;
    // Only explicitly set values are pushed into the shim; the others fall back to the interface
    // defaults when read on the next lines.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Reading identifier before flags matters only if a default calls the other accessor; a
    // default that reads itself back throws through the shim's cycle check.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Copy constructor for the with* methods; every value is already resolved, so the shim is
   * cleared at once.
   */
  private ImmutableChannelParticipantsMentions(
      int identifier,
      int flags,
      @Nullable String q,
      @Nullable Integer topMsgId) {
    this.identifier = identifier;
    this.flags = flags;
    this.q = q;
    this.topMsgId = topMsgId;
    this.initShim = null;
  }

  /**
   * Per-attribute states of the shim; INITIALIZING marks an attribute whose default is being
   * computed right now.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Volatile so that, once the constructor nulls it, other threads read the final fields and not
   * the discarded shim.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Lives only during construction and resolves each attribute once, whether it was set by the
   * builder or computed from a default.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while the default is still computing means one default reads itself back,
      // directly or through the other attribute, so this fails rather than recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value set this way is marked INITIALIZED, so the default initializer is never called for
     * it.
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

    /**
     * Lists every attribute caught mid-initialization, for example "[identifier, flags]" when each
     * default reads the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build ChannelParticipantsMentions, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface's default method; it may call accessors on this object, and the shim is
   * what catches cycles from that.
   */
  private int identifierInitialize() {
    return ChannelParticipantsMentions.super.identifier();
  }

  private int flagsInitialize() {
    return ChannelParticipantsMentions.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once into a local so the null check and the call see the same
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
   * @return The value of the {@code q} attribute
   */
  @Override
  public @Nullable String q() {
    return q;
  }

  /**
   * @return The value of the {@code topMsgId} attribute
   */
  @Override
  public @Nullable Integer topMsgId() {
    return topMsgId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantsMentions#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantsMentions withIdentifier(int value) {
    // Compares the raw field, not identifier(); after construction the two are the same because
    // the shim is null.
    if (this.identifier == value) return this;
    // validate folds a copy that equals the defaults back into the shared INSTANCE.
    return validate(new ImmutableChannelParticipantsMentions(value, this.flags, this.q, this.topMsgId));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelParticipantsMentions#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantsMentions withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableChannelParticipantsMentions(this.identifier, value, this.q, this.topMsgId));
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link ChannelParticipantsMentions#q() q} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for q (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantsMentions withQ(@Nullable String value) {
    // Objects.equals treats two nulls as equal, so withQ(null) on a null q returns this.
    if (Objects.equals(this.q, value)) return this;
    return validate(new ImmutableChannelParticipantsMentions(this.identifier, this.flags, value, this.topMsgId));
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link ChannelParticipantsMentions#topMsgId() topMsgId} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for topMsgId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelParticipantsMentions withTopMsgId(@Nullable Integer value) {
    if (Objects.equals(this.topMsgId, value)) return this;
    return validate(new ImmutableChannelParticipantsMentions(this.identifier, this.flags, this.q, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChannelParticipantsMentions} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelParticipantsMentions
        && equalTo(0, (ImmutableChannelParticipantsMentions) another);
  }

  /**
   * The int parameter is ignored; it only keeps this overload separate from equals.
   */
  private boolean equalTo(int synthetic, ImmutableChannelParticipantsMentions another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(q, another.q)
        && Objects.equals(topMsgId, another.topMsgId);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code q}, {@code topMsgId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and does h = h*33 + value for each field, so order counts; overflow simply
    // wraps. For example identifier 1 gives 5381*33+1 = 177574.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(q);
    h += (h << 5) + Objects.hashCode(topMsgId);
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelParticipantsMentions} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChannelParticipantsMentions{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", q=" + q
        + ", topMsgId=" + topMsgId
        + "}";
  }

  /**
   * Must be built while INSTANCE is still null; validate then returns the new object itself, which
   * becomes the singleton.
   */
  private static final ImmutableChannelParticipantsMentions INSTANCE = validate(new ImmutableChannelParticipantsMentions());

  /**
   * Returns same instance from {@link #of()} method.
   * @return A immutable channelParticipantsMentions instance
   */
  public static ImmutableChannelParticipantsMentions of() {
    return INSTANCE;
  }

  private static ImmutableChannelParticipantsMentions validate(ImmutableChannelParticipantsMentions instance) {
    // Null only while INSTANCE itself is being built; after that, any value equal to the defaults
    // is replaced by the shared object.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Creates an immutable copy of a {@link ChannelParticipantsMentions} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @return A new immutable instance
   */
  public static ImmutableChannelParticipantsMentions copyOf(ChannelParticipantsMentions instance) {
    // Existing immutable values are returned as they are instead of being copied.
    if (instance instanceof ImmutableChannelParticipantsMentions) {
      return (ImmutableChannelParticipantsMentions) instance;
    }
    return ImmutableChannelParticipantsMentions.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelParticipantsMentions ImmutableChannelParticipantsMentions}.
   * <pre>
   * ImmutableChannelParticipantsMentions.builder()
   *    .identifier(int) // optional {@link ChannelParticipantsMentions#identifier() identifier}
   *    .flags(int) // optional {@link ChannelParticipantsMentions#flags() flags}
   *    .q(String | null) // optional {@link ChannelParticipantsMentions#q() q}
   *    .topMsgId(Integer | null) // optional {@link ChannelParticipantsMentions#topMsgId() topMsgId}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelParticipantsMentions builder
   */
  public static ImmutableChannelParticipantsMentions.Builder builder() {
    return new ImmutableChannelParticipantsMentions.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannelParticipantsMentions ImmutableChannelParticipantsMentions}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Records which optional attributes were set, so unset ones take the interface defaults in
     * build().
     */
    private long optBits;

    private int identifier;
    private int flags;
    private String q;
    private Integer topMsgId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelParticipantsMentions} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelParticipantsMentions instance) {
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
     * Fill a builder with attribute values from the provided {@code ChannelParticipantsFilter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChannelParticipantsFilter instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The casts on the public overloads all lead here; the local bits make identifier copy only
     * once even when the object matches several interfaces.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChannelParticipantsMentions) {
        ChannelParticipantsMentions instance = (ChannelParticipantsMentions) object;
        // flags is copied unconditionally, so it counts as explicitly set and the default no
        // longer applies.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        String qValue = instance.q();
        // Null q and topMsgId are skipped so they do not clear values already set on this builder.
        if (qValue != null) {
          q(qValue);
        }
        Integer topMsgIdValue = instance.topMsgId();
        if (topMsgIdValue != null) {
          topMsgId(topMsgIdValue);
        }
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChannelParticipantsFilter) {
        ChannelParticipantsFilter instance = (ChannelParticipantsFilter) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ChannelParticipantsMentions#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantsMentions#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantsMentions#q() q} attribute.
     * @param q The value for q (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder q(@Nullable String q) {
      this.q = q;
      return this;
    }

    /**
     * Initializes the value for the {@link ChannelParticipantsMentions#topMsgId() topMsgId} attribute.
     * @param topMsgId The value for topMsgId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder topMsgId(@Nullable Integer topMsgId) {
      this.topMsgId = topMsgId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannelParticipantsMentions ImmutableChannelParticipantsMentions}.
     * @return An immutable instance of ChannelParticipantsMentions
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableChannelParticipantsMentions build() {
      // May throw IllegalStateException from the shim when default initializers form a cycle.
      return ImmutableChannelParticipantsMentions.validate(new ImmutableChannelParticipantsMentions(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
  }
}
