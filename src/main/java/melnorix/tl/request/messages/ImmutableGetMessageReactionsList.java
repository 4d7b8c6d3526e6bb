package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * <p>
 * Immutable implementation of {@link GetMessageReactionsList}.
 * </p>
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetMessageReactionsList.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableGetMessageReactionsList
    implements GetMessageReactionsList {
  private final int identifier;
  private final int flags;
  private final InputPeer peer;
  private final int id;
  private final @Nullable String reaction;
  private final @Nullable String offset;
  private final int limit;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Holds the lazy state of identifier and flags only while a constructor runs; each constructor
  // sets it to null at the end, and after that the accessors read the final fields.
  private transient volatile InitShim initShim = new InitShim();

  // Tracks each derived attribute as uninitialized, initializing or initialized, so a default that
  // reads another attribute sees its value instead of an unset field.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching an attribute that is still being initialized means its default reached itself
      // again through other defaults; the exception names every attribute in that loop.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // Marked before the default runs, so a call back into this attribute is seen as a cycle
        // and not as endless recursion.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value given through the builder is stored as already initialized, so the interface default
     * is never called for it.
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
     * Lists every attribute still in the initializing stage, for example "[identifier, flags]"
     * when the two defaults read each other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build GetMessageReactionsList, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the interface default on this instance; it may read peer, id, reaction, offset or limit,
  // which are assigned before this runs.
  private int identifierInitialize() {
    return GetMessageReactionsList.super.identifier();
  }

  private int flagsInitialize() {
    return GetMessageReactionsList.super.flags();
  }

  private ImmutableGetMessageReactionsList(
      InputPeer peer,
      int id,
      int limit) {
    // Peer is checked before the derived attributes are computed, so a default that reads peer
    // never sees null.
    this.peer = Objects.requireNonNull(peer, "peer");
    this.id = id;
    this.limit = limit;
    // Instances from of() never carry reaction or offset.
    this.reaction = null;
    this.offset = null;
    // Identifier is taken before flags; if either default reads the other, the shim still returns
    // the correct value or reports the cycle.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // From here on identifier() and flags() read the final fields.
    this.initShim = null;
  }

  private ImmutableGetMessageReactionsList(ImmutableGetMessageReactionsList.Builder builder) {
    // Build already rejected a missing peer, so it is not checked again here.
    this.peer = builder.peer;
    this.id = builder.id;
    this.reaction = builder.reaction;
    this.offset = builder.offset;
    this.limit = builder.limit;
    // Only explicitly set values go into the shim; unset ones fall back to the interface defaults
    // when read below.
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

  // Used by the with-methods, which pass every value ready-made, so no default is computed and
  // nothing is checked.
  private ImmutableGetMessageReactionsList(
      int identifier,
      int flags,
      InputPeer peer,
      int id,
      @Nullable String reaction,
      @Nullable String offset,
      int limit) {
    this.identifier = identifier;
    this.flags = flags;
    this.peer = peer;
    this.id = id;
    this.reaction = reaction;
    this.offset = offset;
    this.limit = limit;
    this.initShim = null;
  }

  /**
   * @return The computed constructor ID
   */
  @Override
  public int identifier() {
    // The shim is read into a local once, because the field may turn null between the null check
    // and the call.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  // Same rule as identifier(): goes through the shim while the constructor runs, otherwise returns
  // the stored field.
  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * Message ID
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * @return The value of the {@code reaction} attribute
   */
  @Override
  public @Nullable String reaction() {
    return reaction;
  }

  /**
   * @return The value of the {@code offset} attribute
   */
  @Override
  public @Nullable String offset() {
    return offset;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int limit() {
    return limit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessageReactionsList#identifier() identifier} attribute.
   * An equality check is used on inner nested object {@code identifier} attributes,
   * so in case the same value for the {@code identifier} attribute is passed,
   * the same instance is returned.
   * @param value A new value for identifier (can be derived from the abstract type)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessageReactionsList withIdentifier(int value) {
    // Copies keep the stored flags; changing identifier does not recompute flags, and changing
    // reaction or offset does not recompute either.
    if (this.identifier == value) return this;
    return new ImmutableGetMessageReactionsList(value, this.flags, this.peer, this.id, this.reaction, this.offset, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessageReactionsList#flags() flags} attribute.
   * An equality check is used on inner nested object {@code flags} attributes,
   * so in case the same value for the {@code flags} attribute is passed,
   * the same instance is returned.
   * @param value A new value for flags (can be derived from the abstract type)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessageReactionsList withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableGetMessageReactionsList(this.identifier, value, this.peer, this.id, this.reaction, this.offset, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessageReactionsList#peer() peer} attribute.
   * A value strict equality check (identity comparison) is used on inner nested object {@code peer} attributes,
   * so in case the same value for the {@code peer} attribute is passed,
   * the same instance is returned.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessageReactionsList withPeer(InputPeer value) {
    // Compares by identity; an equal but distinct peer still makes a new copy. A null argument
    // fails the null check and never equals the non-null stored peer.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableGetMessageReactionsList(this.identifier, this.flags, newValue, this.id, this.reaction, this.offset, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessageReactionsList#id() id} attribute.
   * A value equality check is used on inner nested object {@code id} attributes,
   * so in case the same value for the {@code id} attribute is passed,
   * the same instance is returned.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessageReactionsList withId(int value) {
    if (this.id == value) return this;
    return new ImmutableGetMessageReactionsList(this.identifier, this.flags, this.peer, value, this.reaction, this.offset, this.limit);
  }

  /**
   * Copy the current immutable object by replacing the {@link GetMessageReactionsList#reaction() reaction} attribute with the specified value.
   * A value equality check is used on inner nested object {@code reaction} attributes,
   * so in case the same value for the {@code reaction} attribute is passed,
   * the same instance is returned.
   * @param value A new value for reaction (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessageReactionsList withReaction(@Nullable String value) {
    // Objects.equals treats two nulls as equal, so clearing an already-null reaction returns this
    // same instance.
    if (Objects.equals(this.reaction, value)) return this;
    return new ImmutableGetMessageReactionsList(this.identifier, this.flags, this.peer, this.id, value, this.offset, this.limit);
  }

  /**
   * Copy the current immutable object by replacing the {@link GetMessageReactionsList#offset() offset} attribute with the specified value.
   * A value equality check is used on inner nested object {@code offset} attributes,
   * so in case the same value for the {@code offset} attribute is passed,
   * the same instance is returned.
   * @param value A new value for offset (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessageReactionsList withOffset(@Nullable String value) {
    if (Objects.equals(this.offset, value)) return this;
    return new ImmutableGetMessageReactionsList(this.identifier, this.flags, this.peer, this.id, this.reaction, value, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetMessageReactionsList#limit() limit} attribute.
   * A value equality check is used on inner nested object {@code limit} attributes,
   * so in case the same value for the {@code limit} attribute is passed,
   * the same instance is returned.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetMessageReactionsList withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetMessageReactionsList(this.identifier, this.flags, this.peer, this.id, this.reaction, this.offset, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetMessageReactionsList} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetMessageReactionsList
        && equalTo(0, (ImmutableGetMessageReactionsList) another);
  }

  // The unused int only sets this overload apart from equals; peer is never null, so peer.equals
  // needs no null guard.
  private boolean equalTo(int synthetic, ImmutableGetMessageReactionsList another) {
    return identifier == another.identifier
        && flags == another.flags
        && peer.equals(another.peer)
        && id == another.id
        && Objects.equals(reaction, another.reaction)
        && Objects.equals(offset, another.offset)
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code peer}, {@code id}, {@code reaction}, {@code offset}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, starting at 5381; int overflow just wraps around. For
    // example, identifier 0 gives 5381 * 33 = 177573.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + id;
    h += (h << 5) + Objects.hashCode(reaction);
    h += (h << 5) + Objects.hashCode(offset);
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code GetMessageReactionsList} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("GetMessageReactionsList");
    builder.append("{");
    builder.append("identifier=").append(identifier);
    builder.append(", ");
    builder.append("flags=").append(flags);
    builder.append(", ");
    builder.append("peer=").append(peer);
    builder.append(", ");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("reaction=").append(reaction);
    builder.append(", ");
    builder.append("offset=").append(offset);
    builder.append(", ");
    builder.append("limit=").append(limit);
    return builder.append("}").toString();
  }

  /**
   * Construct a new immutable {@code GetMessageReactionsList} instance.
   * @param peer The value for the {@code peer} attribute
   * @param id The value for the {@code id} attribute
   * @param limit The value for the {@code limit} attribute
   * @return An immutable GetMessageReactionsList instance
   */
  public static ImmutableGetMessageReactionsList of(InputPeer peer, int id, int limit) {
    return new ImmutableGetMessageReactionsList(peer, id, limit);
  }

  /**
   * Creates an immutable copy of a {@link GetMessageReactionsList} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetMessageReactionsList instance
   */
  public static ImmutableGetMessageReactionsList copyOf(GetMessageReactionsList instance) {
    // An instance that is already immutable is returned as is, not copied.
    if (instance instanceof ImmutableGetMessageReactionsList) {
      return (ImmutableGetMessageReactionsList) instance;
    }
    return ImmutableGetMessageReactionsList.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetMessageReactionsList ImmutableGetMessageReactionsList}.
   * <pre>
   * ImmutableGetMessageReactionsList.builder()
   *    .identifier(int) // optional {@link GetMessageReactionsList#identifier() identifier}
   *    .flags(int) // optional {@link GetMessageReactionsList#flags() flags}
   *    .peer(melnorix.tl.InputPeer) // required {@link GetMessageReactionsList#peer() peer}
   *    .id(int) // required {@link GetMessageReactionsList#id() id}
   *    .reaction(String | null) // nullable {@link GetMessageReactionsList#reaction() reaction}
   *    .offset(String | null) // nullable {@link GetMessageReactionsList#offset() offset}
   *    .limit(int) // required {@link GetMessageReactionsList#limit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableGetMessageReactionsList builder
   */
  public static ImmutableGetMessageReactionsList.Builder builder() {
    return new ImmutableGetMessageReactionsList.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetMessageReactionsList ImmutableGetMessageReactionsList}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required attributes each own a bit that starts set and is cleared by its setter; build fails
     * while any bit remains. Optional attributes use separate bits in optBits, so the same bit
     * values do not clash.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private static final long INIT_BIT_LIMIT = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * 0x7 = peer | id | limit, all still missing.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private int flags;
    private InputPeer peer;
    private int id;
    private @Nullable String reaction;
    private @Nullable String offset;
    private int limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetMessageReactionsList} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetMessageReactionsList instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits mask keeps identifier from being copied twice when the object is both a
      // TlObject and a GetMessageReactionsList.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof GetMessageReactionsList) {
        GetMessageReactionsList instance = (GetMessageReactionsList) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // Null reaction or offset on the source leaves whatever the builder already holds, so
        // earlier values are not wiped.
        String reactionValue = instance.reaction();
        if (reactionValue != null) {
          reaction(reactionValue);
        }
        String offsetValue = instance.offset();
        if (offsetValue != null) {
          offset(offsetValue);
        }
        peer(instance.peer());
        // Flags always counts as set after a copy, so build keeps the source's flags and does not
        // recompute them.
        flags(instance.flags());
        limit(instance.limit());
        id(instance.id());
      }
    }

    /**
     * Initializes the value for the {@link GetMessageReactionsList#identifier() identifier} attribute.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessageReactionsList#flags() flags} attribute.
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessageReactionsList#peer() peer} attribute.
     * @param peer The value for peer
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      // Null is rejected at once, so build never sees a null peer once its bit is cleared.
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessageReactionsList#id() id} attribute.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessageReactionsList#reaction() reaction} attribute.
     * @param reaction The value for reaction (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reaction(@Nullable String reaction) {
      // Reaction and offset carry no init bit, so build never requires them.
      this.reaction = reaction;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessageReactionsList#offset() offset} attribute.
     * @param offset The value for offset (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offset(@Nullable String offset) {
      this.offset = offset;
      return this;
    }

    /**
     * Initializes the value for the {@link GetMessageReactionsList#limit() limit} attribute.
     * @param limit The value for limit
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetMessageReactionsList ImmutableGetMessageReactionsList}.
     * @return An immutable instance of GetMessageReactionsList
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetMessageReactionsList build() {
      // Any remaining bit means a required attribute was never set; the message lists which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetMessageReactionsList(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build GetMessageReactionsList, some of required attributes are not set " + attributes;
    }
  }
}
