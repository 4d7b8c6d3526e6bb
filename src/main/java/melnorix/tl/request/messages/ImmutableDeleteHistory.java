package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableDeleteHistory implements DeleteHistory {
  private final int identifier;
  private final int flags;
  private final boolean justClear;
  private final boolean revoke;
  private final InputPeer peer;
  private final int maxId;
  private final @Nullable Integer minDate;
  private final @Nullable Integer maxDate;

  // Used by of(). peer is required, both dates stay null, and the four defaulted attributes come
  // from the interface defaults via initShim.
  private ImmutableDeleteHistory(InputPeer peer, int maxId) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.maxId = maxId;
    this.minDate = null;
    this.maxDate = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.justClear = initShim.justClear();
    this.revoke = initShim.revoke();
    this.initShim = null;
  }

  private ImmutableDeleteHistory(ImmutableDeleteHistory.Builder builder) {
    this.peer = builder.peer;
    this.maxId = builder.maxId;
    this.minDate = builder.minDate;
    this.maxDate = builder.maxDate;
    // Only attributes explicitly set on the builder override the default. An unset flags or revoke
    // is computed by the interface default, not taken as 0 or false.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.justClearIsSet()) {
      initShim.justClear(builder.justClear);
    }
    if (builder.revokeIsSet()) {
      initShim.revoke(builder.revoke);
    }
    // These reads happen after all overrides are installed, so a default that depends on another
    // attribute sees the builder's value for it.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.justClear = initShim.justClear();
    this.revoke = initShim.revoke();
    this.initShim = null;
  }

  // Used by the with* copies. It takes every value as already computed, so no default initializer
  // runs and initShim is dropped at once. Callers do the peer null check.
  private ImmutableDeleteHistory(
      int identifier,
      int flags,
      boolean justClear,
      boolean revoke,
      InputPeer peer,
      int maxId,
      @Nullable Integer minDate,
      @Nullable Integer maxDate) {
    this.identifier = identifier;
    this.flags = flags;
    this.justClear = justClear;
    this.revoke = revoke;
    this.peer = peer;
    this.maxId = maxId;
    this.minDate = minDate;
    this.maxDate = maxDate;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Created by the field initializer before any constructor body runs, so constructors can read
  // defaults through it. Each constructor sets it to null at the end, and from then on the
  // accessors return the final fields. The volatile write comes after the final fields are
  // assigned, so a reader that sees null also sees those values.
  private transient volatile InitShim initShim = new InitShim();

  // Lazy per-attribute holder used only during construction. Each attribute moves from
  // UNINITIALIZED to INITIALIZING to INITIALIZED. A read that finds INITIALIZING means a default
  // initializer reached its own attribute again through other accessors, and it throws
  // IllegalStateException instead of recursing without end.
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
     * An explicit value marks the attribute INITIALIZED, so its default initializer is never
     * called.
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

    private byte justClearBuildStage = STAGE_UNINITIALIZED;
    private boolean justClear;

    boolean justClear() {
      if (justClearBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (justClearBuildStage == STAGE_UNINITIALIZED) {
        justClearBuildStage = STAGE_INITIALIZING;
        this.justClear = justClearInitialize();
        justClearBuildStage = STAGE_INITIALIZED;
      }
      return this.justClear;
    }

    void justClear(boolean justClear) {
      this.justClear = justClear;
      justClearBuildStage = STAGE_INITIALIZED;
    }

    private byte revokeBuildStage = STAGE_UNINITIALIZED;
    private boolean revoke;

    boolean revoke() {
      if (revokeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (revokeBuildStage == STAGE_UNINITIALIZED) {
        revokeBuildStage = STAGE_INITIALIZING;
        this.revoke = revokeInitialize();
        revokeBuildStage = STAGE_INITIALIZED;
      }
      return this.revoke;
    }

    void revoke(boolean revoke) {
      this.revoke = revoke;
      revokeBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Names every attribute still INITIALIZING, that is, each member of the chain that closed the
     * cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (justClearBuildStage == STAGE_INITIALIZING) attributes.add("justClear");
      if (revokeBuildStage == STAGE_INITIALIZING) attributes.add("revoke");
      return "Cannot build DeleteHistory, attribute initializers form cycle " + attributes;
    }
  }

  // Runs the interface default, which may call other accessors on this object. While construction
  // is in progress those calls go through initShim, so the order of the assignments in the
  // constructors does not matter for defaults.
  private int identifierInitialize() {
    return DeleteHistory.super.identifier();
  }

  private int flagsInitialize() {
    return DeleteHistory.super.flags();
  }

  private boolean justClearInitialize() {
    return DeleteHistory.super.justClear();
  }

  private boolean revokeInitialize() {
    return DeleteHistory.super.revoke();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read the volatile field once so the null test and the call use the same reference.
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
   * @return The value of the {@code justClear} attribute
   */
  @Override
  public boolean justClear() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.justClear()
        : this.justClear;
  }

  /**
   * @return The value of the {@code revoke} attribute
   */
  @Override
  public boolean revoke() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.revoke()
        : this.revoke;
  }

  /**
   * @return The value of the {@code peer} attribute
   */
  @Override
  public InputPeer peer() {
    return peer;
  }

  /**
   * @return The value of the {@code maxId} attribute
   */
  @Override
  public int maxId() {
    return maxId;
  }

  /**
   * @return The value of the {@code minDate} attribute
   */
  @Override
  public @Nullable Integer minDate() {
    return minDate;
  }

  /**
   * @return The value of the {@code maxDate} attribute
   */
  @Override
  public @Nullable Integer maxDate() {
    return maxDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteHistory#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteHistory withIdentifier(int value) {
    // Returning this for an unchanged value means a with* call does not always produce a distinct
    // object.
    if (this.identifier == value) return this;
    return new ImmutableDeleteHistory(
        value,
        this.flags,
        this.justClear,
        this.revoke,
        this.peer,
        this.maxId,
        this.minDate,
        this.maxDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteHistory#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteHistory withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableDeleteHistory(
        this.identifier,
        value,
        this.justClear,
        this.revoke,
        this.peer,
        this.maxId,
        this.minDate,
        this.maxDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteHistory#justClear() justClear} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for justClear
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteHistory withJustClear(boolean value) {
    if (this.justClear == value) return this;
    return new ImmutableDeleteHistory(
        this.identifier,
        this.flags,
        value,
        this.revoke,
        this.peer,
        this.maxId,
        this.minDate,
        this.maxDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteHistory#revoke() revoke} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for revoke
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteHistory withRevoke(boolean value) {
    if (this.revoke == value) return this;
    return new ImmutableDeleteHistory(
        this.identifier,
        this.flags,
        this.justClear,
        value,
        this.peer,
        this.maxId,
        this.minDate,
        this.maxDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteHistory#peer() peer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for peer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteHistory withPeer(InputPeer value) {
    // The identity test comes first, so passing the current peer returns this. A null still
    // reaches requireNonNull and throws NullPointerException.
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableDeleteHistory(
        this.identifier,
        this.flags,
        this.justClear,
        this.revoke,
        newValue,
        this.maxId,
        this.minDate,
        this.maxDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeleteHistory#maxId() maxId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteHistory withMaxId(int value) {
    if (this.maxId == value) return this;
    return new ImmutableDeleteHistory(
        this.identifier,
        this.flags,
        this.justClear,
        this.revoke,
        this.peer,
        value,
        this.minDate,
        this.maxDate);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link DeleteHistory#minDate() minDate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for minDate
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeleteHistory withMinDate(@Nullable Integer value) {
    // Objects.equals treats two nulls as equal. Passing null while minDate is set returns a copy
    // with minDate cleared.
    if (Objects.equals(this.minDate, value)) return this;
    return new ImmutableDeleteHistory(this.identifier, this.flags, this.justClear, this.revoke, this.peer, this.maxId, value, this.maxDate);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link DeleteHistory#maxDate() maxDate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for maxDate
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeleteHistory withMaxDate(@Nullable Integer value) {
    if (Objects.equals(this.maxDate, value)) return this;
    return new ImmutableDeleteHistory(this.identifier, this.flags, this.justClear, this.revoke, this.peer, this.maxId, this.minDate, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeleteHistory} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeleteHistory
        && equalTo(0, (ImmutableDeleteHistory) another);
  }

  private boolean equalTo(int synthetic, ImmutableDeleteHistory another) {
    // Compares the stored fields. peer is non-null in every constructed instance, so peer.equals
    // cannot throw here.
    return this.identifier == another.identifier
        && this.flags == another.flags
        && this.justClear == another.justClear
        && this.revoke == another.revoke
        && peer.equals(another.peer)
        && maxId == another.maxId
        && Objects.equals(this.minDate, another.minDate)
        && Objects.equals(this.maxDate, another.maxDate);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code justClear}, {@code revoke}, {@code peer}, {@code maxId}, {@code minDate}, {@code maxDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value (h << 5 is h * 32), seeded with 5381, and int overflow
    // wraps. For example, identifier 7 gives 5381 * 33 + 7 = 177580 after the first step.
    int h = 5381;
    h += (h << 5) + this.identifier;
    h += (h << 5) + this.flags;
    h += (h << 5) + Boolean.hashCode(this.justClear);
    h += (h << 5) + Boolean.hashCode(this.revoke);
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + maxId;
    h += (h << 5) + Objects.hashCode(this.minDate);
    h += (h << 5) + Objects.hashCode(this.maxDate);
    return h;
  }

  /**
   * Prints the immutable value {@code DeleteHistory} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeleteHistory{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", justClear=" + justClear
        + ", revoke=" + revoke
        + ", peer=" + peer
        + ", maxId=" + maxId
        + ", minDate=" + minDate
        + ", maxDate=" + maxDate
        + "}";
  }

  /**
   * Construct a new immutable {@code DeleteHistory} instance.
   * @param peer The value for the {@code peer} attribute
   * @param maxId The value for the {@code maxId} attribute
   * @return An immutable DeleteHistory instance
   */
  public static ImmutableDeleteHistory of(InputPeer peer, int maxId) {
    return new ImmutableDeleteHistory(peer, maxId);
  }

  /**
   * Creates an immutable copy of a {@link DeleteHistory} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeleteHistory instance
   */
  public static ImmutableDeleteHistory copyOf(DeleteHistory instance) {
    // An existing ImmutableDeleteHistory is returned as is, not copied. Any other implementation
    // goes through the builder, so a null peer or a missing required value fails there.
    if (instance instanceof ImmutableDeleteHistory) {
      return (ImmutableDeleteHistory) instance;
    }
    return ImmutableDeleteHistory.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeleteHistory ImmutableDeleteHistory}.
   * <pre>
   * ImmutableDeleteHistory.builder()
   *    .identifier(int) // optional {@link DeleteHistory#identifier() identifier}
   *    .flags(int) // optional {@link DeleteHistory#flags() flags}
   *    .justClear(boolean) // optional {@link DeleteHistory#justClear() justClear}
   *    .revoke(boolean) // optional {@link DeleteHistory#revoke() revoke}
   *    .peer(melnorix.tl.InputPeer) // required {@link DeleteHistory#peer() peer}
   *    .maxId(int) // required {@link DeleteHistory#maxId() maxId}
   *    .minDate(Integer) // optional {@link DeleteHistory#minDate() minDate}
   *    .maxDate(Integer) // optional {@link DeleteHistory#maxDate() maxDate}
   *    .build();
   * </pre>
   * @return A new ImmutableDeleteHistory builder
   */
  public static ImmutableDeleteHistory.Builder builder() {
    return new ImmutableDeleteHistory.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeleteHistory ImmutableDeleteHistory}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_MAX_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_JUST_CLEAR = 0x4L;
    private static final long OPT_BIT_REVOKE = 0x8L;
    /**
     * Both required bits start set (peer 0x1, maxId 0x2). Each setter clears its bit, and build()
     * refuses while any bit remains.
     */
    private long initBits = 0x3L;
    /**
     * Marks which defaulted attributes were given explicitly, so an explicit 0 or false can be
     * told apart from not set, use the default.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private boolean justClear;
    private boolean revoke;
    private InputPeer peer;
    private int maxId;
    private Integer minDate;
    private Integer maxDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeleteHistory} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeleteHistory instance) {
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

    private void from(Object object) {
      // Records that identifier was already copied, so an object that is both a DeleteHistory and
      // a TlObject has identifier read once.
      long bits = 0;
      if (object instanceof DeleteHistory) {
        DeleteHistory instance = (DeleteHistory) object;
        justClear(instance.justClear());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        maxId(instance.maxId());
        // A null date from the source leaves any date already in the builder in place instead of
        // clearing it.
        Integer minDateValue = instance.minDate();
        if (minDateValue != null) {
          minDate(minDateValue);
        }
        // peer() rejects null, so copying from an instance whose peer is null throws
        // NullPointerException.
        peer(instance.peer());
        flags(instance.flags());
        revoke(instance.revoke());
        Integer maxDateValue = instance.maxDate();
        if (maxDateValue != null) {
          maxDate(maxDateValue);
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
     * Initializes the value for the {@link DeleteHistory#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeleteHistory#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteHistory#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeleteHistory#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteHistory#justClear() justClear} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeleteHistory#justClear() justClear}.</em>
     * @param justClear The value for justClear 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder justClear(boolean justClear) {
      this.justClear = justClear;
      optBits |= OPT_BIT_JUST_CLEAR;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteHistory#revoke() revoke} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DeleteHistory#revoke() revoke}.</em>
     * @param revoke The value for revoke 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder revoke(boolean revoke) {
      this.revoke = revoke;
      optBits |= OPT_BIT_REVOKE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteHistory#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteHistory#maxId() maxId} attribute.
     * @param maxId The value for maxId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxId(int maxId) {
      this.maxId = maxId;
      initBits &= ~INIT_BIT_MAX_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link DeleteHistory#minDate() minDate} to minDate.
     * @param minDate The value for minDate
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder minDate(@Nullable Integer minDate) {
      // Unlike from(), this setter does overwrite an existing value with null.
      this.minDate = minDate;
      return this;
    }

    /**
     * Initializes the optional value {@link DeleteHistory#maxDate() maxDate} to maxDate.
     * @param maxDate The value for maxDate
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxDate(@Nullable Integer maxDate) {
      this.maxDate = maxDate;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeleteHistory ImmutableDeleteHistory}.
     * @return An immutable instance of DeleteHistory
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeleteHistory build() {
      // The message lists the missing required attributes. For example, setting only peer leaves
      // initBits at 0x2 and the message names maxId.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeleteHistory(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean justClearIsSet() {
      return (optBits & OPT_BIT_JUST_CLEAR) != 0;
    }

    private boolean revokeIsSet() {
      return (optBits & OPT_BIT_REVOKE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_MAX_ID) != 0) attributes.add("maxId");
      return "Cannot build DeleteHistory, some of required attributes are not set " + attributes;
    }
  }
}
