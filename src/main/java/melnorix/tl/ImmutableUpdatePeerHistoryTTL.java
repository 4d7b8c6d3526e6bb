package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Type-specific immutable implementation of {@link UpdatePeerHistoryTTL}.
 */
public final class ImmutableUpdatePeerHistoryTTL
        implements UpdatePeerHistoryTTL {
  private final int identifier;
  private final int flags;
  private final Peer peer;
  private final @Nullable Integer ttlPeriod;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * The shim must already exist here, so the field initializer for initShim runs before this body;
   * identifier and flags fall back to the interface defaults.
   */
  private ImmutableUpdatePeerHistoryTTL(Peer peer) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.ttlPeriod = null;
    // Reading through the shim detects an initializer cycle instead of recursing; afterwards the
    // shim is dropped so accessors read the final fields.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * The builder has already checked that peer is set, so no null check is repeated here.
   */
  private ImmutableUpdatePeerHistoryTTL(Builder builder) {
    this.peer = builder.peer;
    this.ttlPeriod = builder.ttlPeriod;
    // Explicit builder values are stored in the shim before any default is computed, so a set
    // identifier or flags never triggers the interface default.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim marks construction as finished; from here on the accessors return the
    // plain fields.
    this.initShim = null;
  }

  /**
   * Used by the with-methods, which copy already final values, so no shim work or null check is
   * needed.
   */
  private ImmutableUpdatePeerHistoryTTL(
      int identifier,
      int flags,
      Peer peer,
      @Nullable Integer ttlPeriod) {
    this.identifier = identifier;
    this.flags = flags;
    this.peer = peer;
    this.ttlPeriod = ttlPeriod;
    this.initShim = null;
  }

  /**
   * Initialized before any constructor body runs, so constructors can use it. It is volatile so
   * accessors that read it see the null written at the end of construction, and transient so it is
   * never serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks, per derived attribute, whether its value is unset, being computed or final, so a
   * default that reads the other attribute fails instead of recursing.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching INITIALIZING again means the default for identifier led back to identifier,
      // directly or through flags.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Setting a value marks it final, so the default initializer is skipped.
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
     * Lists every attribute still in INITIALIZING, i.e. the members of the cycle, e.g.
     * "[identifier, flags]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build UpdatePeerHistoryTTL, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default explicitly; calling identifier() here would re-enter the shim.
   */
  private int identifierInitialize() {
    return UpdatePeerHistoryTTL.super.identifier();
  }

  private int flagsInitialize() {
    return UpdatePeerHistoryTTL.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reads the volatile field once: the shim is non-null only while the constructor runs, for
    // example when a default method calls back in.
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
   * @return The value of the {@code peer} attribute
   */
  @Override
  public Peer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code ttlPeriod} attribute
   */
  @Override
  public @Nullable Integer ttlPeriod() {
    return ttlPeriod;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePeerHistoryTTL#identifier() identifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePeerHistoryTTL withIdentifier(int value) {
    // Compares primitives, so an equal value returns this unchanged.
    if (this.identifier == value) return this;
    return new ImmutableUpdatePeerHistoryTTL(value, this.flags, this.peer, this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePeerHistoryTTL#flags() flags} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePeerHistoryTTL withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableUpdatePeerHistoryTTL(this.identifier, value, this.peer, this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdatePeerHistoryTTL#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatePeerHistoryTTL withPeer(Peer value) {
    // The identity check comes before the null check, so a null argument still throws while peer
    // is non-null.
    if (this.peer == value) return this;
    Peer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableUpdatePeerHistoryTTL(this.identifier, this.flags, newValue, this.ttlPeriod);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link UpdatePeerHistoryTTL#ttlPeriod() ttlPeriod} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for ttlPeriod
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdatePeerHistoryTTL withTtlPeriod(@Nullable Integer value) {
    // Equality by value, so two distinct Integer objects with the same number do not make a copy;
    // null equals null.
    if (Objects.equals(this.ttlPeriod, value)) return this;
    return new ImmutableUpdatePeerHistoryTTL(this.identifier, this.flags, this.peer, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdatePeerHistoryTTL} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdatePeerHistoryTTL
        && equalTo(0, (ImmutableUpdatePeerHistoryTTL) another);
  }

  /**
   * The synthetic parameter is unused. peer is non-null in every instance, so its equals is called
   * directly; ttlPeriod may be null.
   */
  private boolean equalTo(int synthetic, ImmutableUpdatePeerHistoryTTL another) {
    return identifier == another.identifier
        && flags == another.flags
        && peer.equals(another.peer)
        && Objects.equals(ttlPeriod, another.ttlPeriod);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code peer}, {@code ttlPeriod}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Multiplies by 33 and adds each attribute, starting at 5381. For example identifier 0 gives
    // 5381 + 5381*32 = 177573 after the first step. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + Objects.hashCode(ttlPeriod);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdatePeerHistoryTTL} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdatePeerHistoryTTL{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", peer=" + peer
        + ", ttlPeriod=" + ttlPeriod
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdatePeerHistoryTTL} instance.
   * @param peer The value for the {@code peer} attribute
   * @return An immutable UpdatePeerHistoryTTL instance
   */
  public static ImmutableUpdatePeerHistoryTTL of(Peer peer) {
    // Leaves ttlPeriod null and derives identifier and flags from the interface defaults.
    return new ImmutableUpdatePeerHistoryTTL(peer);
  }

  /**
   * Creates an immutable copy of a {@link UpdatePeerHistoryTTL} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdatePeerHistoryTTL instance
   */
  public static ImmutableUpdatePeerHistoryTTL copyOf(UpdatePeerHistoryTTL instance) {
    // An existing instance is already immutable, so it is returned without copying.
    if (instance instanceof ImmutableUpdatePeerHistoryTTL) {
      return (ImmutableUpdatePeerHistoryTTL) instance;
    }
    return ImmutableUpdatePeerHistoryTTL.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdatePeerHistoryTTL ImmutableUpdatePeerHistoryTTL}.
   * @return A new ImmutableUpdatePeerHistoryTTL builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdatePeerHistoryTTL ImmutableUpdatePeerHistoryTTL}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * peer is the only required attribute. Its bit starts set in initBits and is cleared by
     * peer().
     */
    private static final long INIT_BIT_PEER = 0x1L;
    /**
     * optBits records which defaulted attributes were set explicitly. It is a separate mask from
     * initBits, so reusing the value 0x1 does not clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private int identifier;
    private int flags;
    private Peer peer;
    private @Nullable Integer ttlPeriod;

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
     * Fill a builder with attribute values from the provided {@code UpdatePeerHistoryTTL} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdatePeerHistoryTTL instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * An object may match several supertypes. The local bits mask makes identifier copy only from
     * the first branch that applies, so later branches do not overwrite it.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UpdatePeerHistoryTTL) {
        UpdatePeerHistoryTTL instance = (UpdatePeerHistoryTTL) object;
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // A null ttlPeriod is skipped, which leaves any value the builder already holds.
        Integer ttlPeriodValue = instance.ttlPeriod();
        if (ttlPeriodValue != null) {
          ttlPeriod(ttlPeriodValue);
        }
        peer(instance.peer());
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdatePeerHistoryTTL#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePeerHistoryTTL#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatePeerHistoryTTL#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(Peer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      // Clearing the bit marks peer as supplied. Calling peer() again replaces the value.
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the optional value {@link UpdatePeerHistoryTTL#ttlPeriod() ttlPeriod} to ttlPeriod.
     * @param ttlPeriod The value for ttlPeriod
     * @return {@code this} builder for chained invocation
     */
    public final Builder ttlPeriod(@Nullable Integer ttlPeriod) {
      // null is accepted and means the attribute is absent; it does not count as a required
      // attribute.
      this.ttlPeriod = ttlPeriod;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdatePeerHistoryTTL ImmutableUpdatePeerHistoryTTL}.
     * @return An immutable instance of UpdatePeerHistoryTTL
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdatePeerHistoryTTL build() {
      // Any remaining bit means a required attribute was never set, and the message names which
      // one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdatePeerHistoryTTL(this);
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
      return "Cannot build UpdatePeerHistoryTTL, some of required attributes are not set " + attributes;
    }
  }
}
