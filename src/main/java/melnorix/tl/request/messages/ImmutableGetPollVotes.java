package melnorix.tl.request.messages;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable GetPollVotes request. The identifier and flags come from the builder when it set them,
 * otherwise from the interface's default methods. The option buffer is held as the buffer the
 * builder or with-method produced, and it is only handed out as duplicates.
 */
public final class ImmutableGetPollVotes implements GetPollVotes {
  private final int identifier;
  private final int flags;
  private final InputPeer peer;
  private final int id;
  private final ByteBuf option;
  @Nullable
  private final String offset;
  private final int limit;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Both option and offset are absent. The identifier and flags are taken from the interface
   * defaults through initShim. initShim is non-null here because its field initializer runs before
   * any constructor body.
   */
  private ImmutableGetPollVotes(InputPeer peer, int id, int limit) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.id = id;
    this.limit = limit;
    this.option = null;
    this.offset = null;
    // This runs after peer, id and limit are assigned, so a default method that reads those
    // accessors sees their final values.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Once initShim is null, identifier() and flags() read the final fields directly.
    this.initShim = null;
  }

  /**
   * Every plain field is assigned before the shim resolves identifier and flags, so defaults that
   * read other accessors see the built values. Attributes the builder set explicitly go into the
   * shim first, so their defaults are never evaluated.
   */
  private ImmutableGetPollVotes(ImmutableGetPollVotes.Builder builder) {
    this.peer = builder.peer;
    this.id = builder.id;
    // Only the builder's stored buffer is taken here; this constructor makes no further copy.
    this.option = builder.option_build();
    this.offset = builder.offset;
    this.limit = builder.limit;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Used by the with-methods. Values are taken as given with no null checks, so callers must
   * validate. Because identifier and flags are supplied, no shim is needed.
   */
  private ImmutableGetPollVotes(
      int identifier,
      int flags,
      InputPeer peer,
      int id,
      ByteBuf option,
      @Nullable String offset,
      int limit) {
    this.identifier = identifier;
    this.flags = flags;
    this.peer = peer;
    this.id = id;
    this.option = option;
    this.offset = offset;
    this.limit = limit;
    this.initShim = null;
  }

  /**
   * This shim is only non-null while a constructor runs. It is transient so it is not serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves each derived attribute at most once during construction. The stage byte catches a
   * default that calls back into its own accessor. That call sees STAGE_INITIALIZING and fails
   * instead of recursing forever.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute initialized, so identifierInitialize is never called.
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

    /**
     * An explicit value marks the attribute initialized, so flagsInitialize is never called.
     */
    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently mid-initialization. Suppose identifier's default calls
     * flags() and flags' default calls identifier(). Both stages are then INITIALIZING, and the
     * message ends "[identifier, flags]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build GetPollVotes, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * GetPollVotes.super can only be invoked from this class, not from the inner InitShim, hence
   * these helpers.
   */
  private int identifierInitialize() {
    return GetPollVotes.super.identifier();
  }

  private int flagsInitialize() {
    return GetPollVotes.super.flags();
  }

  /**
   * While a constructor runs, this goes through the shim so the value can be computed lazily.
   * Afterwards it reads the final field.
   */
  @Override
  public int identifier() {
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

  /**
   * @return The peer field, originally an object of type {@link InputPeer}.
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The id field, originally an object of type {@code int}.
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * @return The immutable value of the field, absent if the field has not been initialized or was removed.
   */
  @Override
  public Optional<ByteBuf> option() {
    // Each call returns a new duplicate. It shares content with the stored buffer but has its own
    // reader and writer indexes, so callers reading it do not move the stored indexes.
    return Optional.ofNullable(option).map(ByteBuf::duplicate);
  }

  /**
   * @return The offset field, originally an object of type {@link String}.
   */
  @Override
  public @Nullable String offset() {
    return offset;
  }

  /**
   * @return The limit field, originally an object of type {@code int}.
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * A copy of this object with the value for the field identifier set to {@code value}.
   * <p>If the specified value is not equal to the current one, a new instance is returned.
   *
   * @param value new identifier value.
   * @return a modified copy or this object.
   */
  public final ImmutableGetPollVotes withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableGetPollVotes(value, this.flags, this.peer, this.id, this.option, this.offset, this.limit);
  }

  /**
   * A copy of this object with the value for the field flags set to {@code value}.
   * <p>If the specified value is not equal to the current one, a new instance is returned.
   *
   * @param value new flags value.
   * @return a modified copy or this object.
   */
  public final ImmutableGetPollVotes withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableGetPollVotes(this.identifier, value, this.peer, this.id, this.option, this.offset, this.limit);
  }

  /**
   * A copy of this object with the value for the field peer set to {@code value}.
   * <p>If the specified value is not equal to the current one, a new instance is returned.
   *
   * @param value new peer value.
   * @return a modified copy or this object.
   */
  public final ImmutableGetPollVotes withPeer(InputPeer value) {
    // Identity is checked before the null check. Passing null therefore throws
    // NullPointerException unless the current peer is also null, which the constructors prevent.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetPollVotes(this.identifier, this.flags, newValue, this.id, this.option, this.offset, this.limit);
  }

  /**
   * A copy of this object with the value for the field id set to {@code value}.
   * <p>If the specified value is not equal to the current one, a new instance is returned.
   *
   * @param value new id value.
   * @return a modified copy or this object.
   */
  public final ImmutableGetPollVotes withId(int value) {
    if (this.id == value) return this;
    return new ImmutableGetPollVotes(this.identifier, this.flags, this.peer, value, this.option, this.offset, this.limit);
  }

  /**
   * A copy of this object with the {@link #option() optional option} set to {@code value}.
   *
   * @param value new optional option.
   * @return a modified copy or this object.
   */
  public ImmutableGetPollVotes withOption(Optional<ByteBuf> value) {
    // Only the reference is compared. An empty Optional returns this when option is already
    // absent. A copied non-null buffer that is a different reference produces a new instance even
    // if its bytes match.
    ByteBuf newValue = value.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
    if (this.option == newValue) return this;
    return new ImmutableGetPollVotes(this.identifier, this.flags, this.peer, this.id, newValue, this.offset, this.limit);
  }

  /**
   * A copy of this object with the {@link #option() optional option} set to non-empty optional value.
   *
   * @param value new optional option.
   * @return a modified copy or this object.
   */
  public ImmutableGetPollVotes withOption(ByteBuf value) {
    ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
    if (this.option == newValue) return this;
    return new ImmutableGetPollVotes(this.identifier, this.flags, this.peer, this.id, newValue, this.offset, this.limit);
  }

  /**
   * A copy of this object with the value for the field offset set to {@code value}.
   * <p>If the specified value is equal to the current one, returns this instance.
   *
   * @param value new offset value.
   * @return a modified copy or this object.
   */
  public final ImmutableGetPollVotes withOffset(@Nullable String value) {
    // Null-safe value comparison, unlike the reference checks used for peer and option.
    if (Objects.equals(this.offset, value)) return this;
    return new ImmutableGetPollVotes(this.identifier, this.flags, this.peer, this.id, this.option, value, this.limit);
  }

  /**
   * A copy of this object with the value for the field limit set to {@code value}.
   * <p>If the specified value is not equal to the current one, a new instance is returned.
   *
   * @param value new limit value.
   * @return a modified copy or this object.
   */
  public final ImmutableGetPollVotes withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetPollVotes(this.identifier, this.flags, this.peer, this.id, this.option, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetPollVotes} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetPollVotes
        && equalTo(0, (ImmutableGetPollVotes) another);
  }

  /**
   * The option is compared through Optional.equals on duplicates. ByteBuf equality compares
   * readable bytes, so two instances with equal contents in different buffers are equal.
   */
  private boolean equalTo(int ignored, ImmutableGetPollVotes another) {
    return identifier == another.identifier
        && flags == another.flags
        && peer.equals(another.peer)
        && id == another.id
        && option().equals(another.option())
        && Objects.equals(offset, another.offset)
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code peer}, {@code id}, {@code option}, {@code offset}, {@code limit}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, with int overflow wrapping. For example, after
    // identifier x, h is 5381 * 33 + x = 177573 + x. An absent option contributes 0, because an
    // empty Optional hashes to 0.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + id;
    h += (h << 5) + option().hashCode();
    h += (h << 5) + Objects.hashCode(offset);
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code GetPollVotes} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The option appears as its readable bytes in hex, such as "Optional[0a0b]", or as
    // "Optional.empty".
    return "GetPollVotes{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", peer=" + peer
        + ", id=" + id
        + ", option=" + option().map(ByteBufUtil::hexDump).toString()
        + ", offset=" + offset
        + ", limit=" + limit
        + "}";
  }

  /**
   * Construct a new immutable {@code GetPollVotes} instance.
   *
   * @param peer The value for the {@code peer} attribute
   * @param id The value for the {@code id} attribute
   * @param limit The value for the {@code limit} attribute
   * @return An immutable GetPollVotes instance
   */
  public static ImmutableGetPollVotes of(InputPeer peer, int id, int limit) {
    return new ImmutableGetPollVotes(peer, id, limit);
  }

  /**
   * Creates an immutable copy of a {@link GetPollVotes} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   *
   * @param instance The instance to copy
   * @return A copied immutable GetPollVotes instance
   */
  public static ImmutableGetPollVotes copyOf(GetPollVotes instance) {
    // An existing immutable instance is returned as is. Any other instance is copied through its
    // accessors. peer() returning null makes the builder throw NullPointerException.
    if (instance instanceof ImmutableGetPollVotes) {
      return (ImmutableGetPollVotes) instance;
    }
    return ImmutableGetPollVotes.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetPollVotes ImmutableGetPollVotes}.
   * <pre>
   * ImmutableGetPollVotes.builder()
   *    .identifier(int) // {@code identifier} for fields: {@link #identifier() identifier}, {@link TlObject#identifier() identifier}
   *    .flags(int) // {@code flags} for fields: {@link #flags() flags}
   *    .peer(melnorix.tl.InputPeer) // required {@link #peer() peer}
   *    .id(int) // required {@link #id() id}
   *    .option(io.netty.buffer.ByteBuf | java.util.Optional&lt;io.netty.buffer.ByteBuf&gt;) // {@code Nullable} {@link #option() option}
   *    .offset(String | null) // nullable {@link #offset() offset}
   *    .limit(int) // required {@link #limit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableGetPollVotes builder
   */
  public static ImmutableGetPollVotes.Builder builder() {
    return new ImmutableGetPollVotes.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetPollVotes ImmutableGetPollVotes}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT_BIT_* mark required attributes that are still missing. OPT_BIT_* mark optional
     * attributes that were given explicitly. The two masks are separate, so equal bit values do
     * not clash.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private static final long INIT_BIT_LIMIT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;

    /**
     * 0x7 = INIT_BIT_PEER | INIT_BIT_ID | INIT_BIT_LIMIT, so all three required attributes start
     * out missing.
     */
    private long initBits = 0x7L;
    private long optBits;

    private ByteBuf option_value = null;
    private int identifier;
    private int flags;
    private InputPeer peer;
    private int id;
    private @Nullable String offset;
    private int limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetPollVotes} instance.
     * <p><em>Regular attribute values will be replaced with those from the given instance.</em>
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetPollVotes instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Copies default attributes from the specified instance.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits make identifier copy only once when the object is both a GetPollVotes and a
     * TlObject. flags is also copied, so a copied instance keeps the source's flags rather than
     * recomputing them.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof GetPollVotes) {
        GetPollVotes instance = (GetPollVotes) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A null offset leaves any offset already in the builder unchanged instead of clearing it.
        String offsetValue = instance.offset();
        if (offsetValue != null) {
          offset(offsetValue);
        }
        peer(instance.peer());
        flags(instance.flags());
        limit(instance.limit());
        id(instance.id());
        option(instance.option());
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
     * Initializes the value for the {@link GetPollVotes#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPollVotes#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPollVotes#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPollVotes#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link GetPollVotes#option() option} to option.
     * @param option The value for option
     * @return {@code this} builder for chained invocation
     */
    public Builder option(@Nullable ByteBuf option) {
      // A null argument clears a previously set option. A non-null one stores the result of
      // copyAsUnpooled, not the caller's buffer.
      this.option_value = option != null
          ? TlEncodingUtil.copyAsUnpooled(option)
          : null;
      return this;
    }

    /**
     * Initializes the optional value {@link GetPollVotes#option() option} to option.
     * @param option The value for option
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder option(Optional<ByteBuf> option) {
      this.option_value = option.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link GetPollVotes#offset() offset} attribute.
     * @param offset The value for offset (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(@Nullable String offset) {
      this.offset = offset;
      return this;
    }

    /**
     * Initializes the value for the {@link GetPollVotes#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetPollVotes ImmutableGetPollVotes}.
     * @return An immutable instance of GetPollVotes
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetPollVotes build() {
      // If only peer was set, initBits is 0x6 and the message ends "[id, limit]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetPollVotes(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private ByteBuf option_build() {
      return option_value;
    }
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build GetPollVotes, some of required attributes are not set " + attributes;
    }
  }
}
