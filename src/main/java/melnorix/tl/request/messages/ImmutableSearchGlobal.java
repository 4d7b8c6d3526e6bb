package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.MessagesFilter;
import melnorix.tl.api.TlObject;

/**
 * Search for messages and media in all dialogs.
 */
@SuppressWarnings({"all"})
public final class ImmutableSearchGlobal implements SearchGlobal {
  // identifier and flags are final, but their values may come from interface defaults. While a
  // constructor runs they are resolved through initShim, and afterwards they are read from these
  // fields.
  private final int identifier;
  private final int flags;
  private final @Nullable Integer folderId;
  private final String q;
  private final MessagesFilter filter;
  private final int minDate;
  private final int maxDate;
  private final int offsetRate;
  private final InputPeer offsetPeer;
  private final int offsetId;
  private final int limit;

  // Used by of(). identifier and flags are not arguments here; they are computed from the
  // SearchGlobal defaults, and folderId is always null.
  private ImmutableSearchGlobal(
      String q,
      MessagesFilter filter,
      int minDate,
      int maxDate,
      int offsetRate,
      InputPeer offsetPeer,
      int offsetId,
      int limit) {
    // The null checks are done here because this path does not go through the Builder setters that
    // otherwise enforce them.
    this.q = Objects.requireNonNull(q, "q");
    this.filter = Objects.requireNonNull(filter, "filter");
    this.minDate = minDate;
    this.maxDate = maxDate;
    this.offsetRate = offsetRate;
    this.offsetPeer = Objects.requireNonNull(offsetPeer, "offsetPeer");
    this.offsetId = offsetId;
    this.limit = limit;
    // folderId is assigned before identifier and flags are computed, so a default that reads
    // folderId() sees null and not an unset field.
    this.folderId = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim switches identifier() and flags() over to the final fields. Before this
    // point they must go through the shim.
    this.initShim = null;
  }

  // build() has already checked every required attribute, so no null checks are repeated here. All
  // plain fields are copied first so the defaults computed below can read them.
  private ImmutableSearchGlobal(ImmutableSearchGlobal.Builder builder) {
    this.folderId = builder.folderId;
    this.q = builder.q;
    this.filter = builder.filter;
    this.minDate = builder.minDate;
    this.maxDate = builder.maxDate;
    this.offsetRate = builder.offsetRate;
    this.offsetPeer = builder.offsetPeer;
    this.offsetId = builder.offsetId;
    this.limit = builder.limit;
    // An explicit builder value marks the shim stage initialized, so the interface default is
    // never called for that attribute.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    // Set values are returned as they are; unset ones run their default at this point.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  // Used by the with* methods. Values come from an existing instance or are checked by the caller,
  // and identifier and flags are taken as given, never recomputed.
  private ImmutableSearchGlobal(
      int identifier,
      int flags,
      @Nullable Integer folderId,
      String q,
      MessagesFilter filter,
      int minDate,
      int maxDate,
      int offsetRate,
      InputPeer offsetPeer,
      int offsetId,
      int limit) {
    this.identifier = identifier;
    this.flags = flags;
    this.folderId = folderId;
    this.q = q;
    this.filter = filter;
    this.minDate = minDate;
    this.maxDate = maxDate;
    this.offsetRate = offsetRate;
    this.offsetPeer = offsetPeer;
    this.offsetId = offsetId;
    this.limit = limit;
    // The field initializer always creates a shim, so it is dropped at once to put the accessors
    // on the final fields.
    this.initShim = null;
  }

  // Stages are tracked per attribute. INITIALIZING marks a default that is still running, so a
  // re-entrant request for the same attribute is a cycle.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Volatile, so a thread that sees null also sees the final fields. Transient, so it is never
  // serialized. It is non-null only while a constructor runs.
  private transient volatile InitShim initShim = new InitShim();

  // Resolves identifier and flags lazily during construction. Either default may call the other
  // accessor, and a true cycle fails fast instead of recursing without end.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this with INITIALIZING means the identifier default asked for identifier again,
      // either directly or through flags.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before the default runs so that the re-entrant call above is detected.
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableSearchGlobal.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * Explicit value from the builder; the default is skipped entirely.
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
        this.flags = ImmutableSearchGlobal.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose default is still being evaluated, e.g. "[identifier, flags]"
     * when each default reads the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build SearchGlobal, attribute initializers form cycle " + attributes;
    }
  }

  // Delegates to the interface default. It is called only through the shim, and at most once per
  // instance.
  private int identifierInitialize() {
    return SearchGlobal.super.identifier();
  }

  private int flagsInitialize() {
    return SearchGlobal.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The volatile field is read once into a local so that the null check and the call use the
    // same shim.
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.identifier()
        : this.identifier;
  }

  /**
   * @return The value of the {@code flags} attribute
   */
  @Override
  public int flags() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.flags()
        : this.flags;
  }

  /**
   * folder ID, {@code null} for all <a href="https://core.telegram.org/api/folders#peer-folders">folders</a>.
   * @return The value of the {@code folderId} attribute
   */
  @Override
  public @Nullable Integer folderId() {
    return folderId;
  }

  /**
   * Full-text search query or empty
   * @return The value of the {@code q} attribute
   */
  @Override
  public String q() {
    return q;
  }

  /**
   * Global search filter: only show dialogs and messages matching the specified filter,
   * can be used to improve performance and obtain only the desired results.
   * 
   * @return The value of the {@code filter} attribute
   */
  @Override
  public MessagesFilter filter() {
    return filter;
  }

  /**
   * If a positive value was transferred, the method will return only messages with
   * date bigger than min_date
   * @return The value of the {@code minDate} attribute
   */
  @Override
  public int minDate() {
    return minDate;
  }

  /**
   * If a positive value was transferred, the method will return only messages with
   * date smaller than max_date
   * @return The value of the {@code maxDate} attribute
   */
  @Override
  public int maxDate() {
    return maxDate;
  }

  /**
   * Offsets used for <a href="https://core.telegram.org/api/offsets">pagination</a>, for more info click
   * <a href="https://core.telegram.org/api/offsets#first-message">here</a>
   * @return The value of the {@code offsetRate} attribute
   */
  @Override
  public int offsetRate() {
    return offsetRate;
  }

  @Override
  public InputPeer offsetPeer() {
    return offsetPeer;
  }

  @Override
  public int offsetId() {
    return offsetId;
  }

  @Override
  public int limit() {
    return limit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchGlobal#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchGlobal withIdentifier(int value) {
    // The same value returns this. flags is carried over as is and not derived again for the new
    // identifier.
    if (this.identifier == value) return this;
    return new ImmutableSearchGlobal(value, this.flags, this.folderId, this.q, this.filter, this.minDate, this.maxDate, this.offsetRate, this.offsetPeer, this.offsetId, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchGlobal#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchGlobal withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableSearchGlobal(this.identifier, value, this.folderId, this.q, this.filter, this.minDate, this.maxDate, this.offsetRate, this.offsetPeer, this.offsetId, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchGlobal#folderId() folderId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for folderId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchGlobal withFolderId(@Nullable Integer value) {
    // Objects.equals treats two nulls as equal, so clearing an already-null folderId returns this.
    // flags is carried over unchanged.
    if (Objects.equals(this.folderId, value)) return this;
    return new ImmutableSearchGlobal(this.identifier, this.flags, value, this.q, this.filter, this.minDate, this.maxDate, this.offsetRate, this.offsetPeer, this.offsetId, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchGlobal#q() q} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for q
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchGlobal withQ(String value) {
    String newValue = Objects.requireNonNull(value, "q");
    // The null check runs before the comparison, so withQ(null) always throws.
    if (this.q.equals(newValue)) return this;
    return new ImmutableSearchGlobal(this.identifier, this.flags, this.folderId, newValue, this.filter, this.minDate, this.maxDate, this.offsetRate, this.offsetPeer, this.offsetId, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchGlobal#filter() filter} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filter
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchGlobal withFilter(MessagesFilter value) {
    // This is a reference comparison: an equal but distinct filter still produces a copy. Since
    // filter is never null, a null argument fails this check and requireNonNull below throws.
    if (this.filter == value) return this;
    MessagesFilter newValue = Objects.requireNonNull(value, "filter");
    return new ImmutableSearchGlobal(this.identifier, this.flags, this.folderId, this.q, newValue, this.minDate, this.maxDate, this.offsetRate, this.offsetPeer, this.offsetId, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchGlobal#minDate() minDate} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for minDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchGlobal withMinDate(int value) {
    if (this.minDate == value) return this;
    return new ImmutableSearchGlobal(this.identifier, this.flags, this.folderId, this.q, this.filter, value, this.maxDate, this.offsetRate, this.offsetPeer, this.offsetId, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchGlobal#maxDate() maxDate} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for maxDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchGlobal withMaxDate(int value) {
    if (this.maxDate == value) return this;
    return new ImmutableSearchGlobal(this.identifier, this.flags, this.folderId, this.q, this.filter, this.minDate, value, this.offsetRate, this.offsetPeer, this.offsetId, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchGlobal#offsetRate() offsetRate} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for offsetRate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchGlobal withOffsetRate(int value) {
    if (this.offsetRate == value) return this;
    return new ImmutableSearchGlobal(this.identifier, this.flags, this.folderId, this.q, this.filter, this.minDate, this.maxDate, value, this.offsetPeer, this.offsetId, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchGlobal#offsetPeer() offsetPeer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offsetPeer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchGlobal withOffsetPeer(InputPeer value) {
    // Works like withFilter: a reference comparison, and a null argument throws on the next line.
    if (this.offsetPeer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "offsetPeer");
    return new ImmutableSearchGlobal(this.identifier, this.flags, this.folderId, this.q, this.filter, this.minDate, this.maxDate, this.offsetRate, newValue, this.offsetId, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchGlobal#offsetId() offsetId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for offsetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchGlobal withOffsetId(int value) {
    if (this.offsetId == value) return this;
    return new ImmutableSearchGlobal(this.identifier, this.flags, this.folderId, this.q, this.filter, this.minDate, this.maxDate, this.offsetRate, this.offsetPeer, value, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchGlobal#limit() limit} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchGlobal withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableSearchGlobal(this.identifier, this.flags, this.folderId, this.q, this.filter, this.minDate, this.maxDate, this.offsetRate, this.offsetPeer, this.offsetId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearchGlobal} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Only ImmutableSearchGlobal instances can compare equal. Another SearchGlobal implementation
    // with the same values does not.
    if (this == another) return true;
    return another instanceof ImmutableSearchGlobal
        && equalTo(0, (ImmutableSearchGlobal) another);
  }

  private boolean equalTo(int synthetic, ImmutableSearchGlobal another) {
    // identifier and flags take part in equality, so two requests that differ only in flags are
    // unequal. folderId is the only attribute that may be null.
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(folderId, another.folderId)
        && q.equals(another.q)
        && filter.equals(another.filter)
        && minDate == another.minDate
        && maxDate == another.maxDate
        && offsetRate == another.offsetRate
        && offsetPeer.equals(another.offsetPeer)
        && offsetId == another.offsetId
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code folderId}, {@code q}, {@code filter}, {@code minDate}, {@code maxDate}, {@code offsetRate}, {@code offsetPeer}, {@code offsetId}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value and overflows silently in int. E.g. identifier 7 gives
    // 5381 + 172192 + 7 = 177580 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(folderId);
    h += (h << 5) + q.hashCode();
    h += (h << 5) + filter.hashCode();
    h += (h << 5) + minDate;
    h += (h << 5) + maxDate;
    h += (h << 5) + offsetRate;
    h += (h << 5) + offsetPeer.hashCode();
    h += (h << 5) + offsetId;
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code SearchGlobal} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SearchGlobal{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", folderId=" + folderId
        + ", q=" + q
        + ", filter=" + filter
        + ", minDate=" + minDate
        + ", maxDate=" + maxDate
        + ", offsetRate=" + offsetRate
        + ", offsetPeer=" + offsetPeer
        + ", offsetId=" + offsetId
        + ", limit=" + limit
        + "}";
  }

  /**
   * Construct a new immutable {@code SearchGlobal} instance.
   * @param q The value for the {@code q} attribute
   * @param filter The value for the {@code filter} attribute
   * @param minDate The value for the {@code minDate} attribute
   * @param maxDate The value for the {@code maxDate} attribute
   * @param offsetRate The value for the {@code offsetRate} attribute
   * @param offsetPeer The value for the {@code offsetPeer} attribute
   * @param offsetId The value for the {@code offsetId} attribute
   * @param limit The value for the {@code limit} attribute
   * @return An immutable SearchGlobal instance
   */
  public static ImmutableSearchGlobal of(String q, MessagesFilter filter, int minDate, int maxDate, int offsetRate, InputPeer offsetPeer, int offsetId, int limit) {
    return new ImmutableSearchGlobal(q, filter, minDate, maxDate, offsetRate, offsetPeer, offsetId, limit);
  }

  /**
   * Creates an immutable copy of a {@link SearchGlobal} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SearchGlobal instance
   */
  public static ImmutableSearchGlobal copyOf(SearchGlobal instance) {
    // An existing immutable instance is shared, not copied.
    if (instance instanceof ImmutableSearchGlobal) {
      return (ImmutableSearchGlobal) instance;
    }
    // A null folderId on the source stays unset and ends up null. A null q, filter or offsetPeer
    // from the source throws NullPointerException in the matching setter.
    return ImmutableSearchGlobal.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSearchGlobal ImmutableSearchGlobal}.
   * <pre>
   * ImmutableSearchGlobal.builder()
   *    .identifier(int) // optional {@link SearchGlobal#identifier() identifier}
   *    .flags(int) // optional {@link SearchGlobal#flags() flags}
   *    .folderId(Integer | null) // nullable {@link SearchGlobal#folderId() folderId}
   *    .q(String) // required {@link SearchGlobal#q() q}
   *    .filter(melnorix.tl.MessagesFilter) // required {@link SearchGlobal#filter() filter}
   *    .minDate(int) // required {@link SearchGlobal#minDate() minDate}
   *    .maxDate(int) // required {@link SearchGlobal#maxDate() maxDate}
   *    .offsetRate(int) // required {@link SearchGlobal#offsetRate() offsetRate}
   *    .offsetPeer(melnorix.tl.InputPeer) // required {@link SearchGlobal#offsetPeer() offsetPeer}
   *    .offsetId(int) // required {@link SearchGlobal#offsetId() offsetId}
   *    .limit(int) // required {@link SearchGlobal#limit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableSearchGlobal builder
   */
  public static ImmutableSearchGlobal.Builder builder() {
    return new ImmutableSearchGlobal.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSearchGlobal ImmutableSearchGlobal}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There is one bit per required attribute. initBits starts with all eight set (0xff), and each
     * setter clears its own bit.
     */
    private static final long INIT_BIT_Q = 0x1L;
    private static final long INIT_BIT_FILTER = 0x2L;
    private static final long INIT_BIT_MIN_DATE = 0x4L;
    private static final long INIT_BIT_MAX_DATE = 0x8L;
    private static final long INIT_BIT_OFFSET_RATE = 0x10L;
    private static final long INIT_BIT_OFFSET_PEER = 0x20L;
    private static final long INIT_BIT_OFFSET_ID = 0x40L;
    private static final long INIT_BIT_LIMIT = 0x80L;
    /**
     * Optional bits are kept in optBits, a separate word, so their values may overlap the INIT_BIT
     * constants.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long initBits = 0xffL;
    private long optBits;

    private int identifier;
    private int flags;
    private @Nullable Integer folderId;
    private String q;
    private MessagesFilter filter;
    private int minDate;
    private int maxDate;
    private int offsetRate;
    private InputPeer offsetPeer;
    private int offsetId;
    private int limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SearchGlobal} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SearchGlobal instance) {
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

    /**
     * Shared by both public from overloads. bits records that identifier was already copied, so an
     * object that is both a SearchGlobal and a TlObject has it copied only once.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SearchGlobal) {
        SearchGlobal instance = (SearchGlobal) object;
        filter(instance.filter());
        offsetRate(instance.offsetRate());
        // bits is still 0 here, so identifier is always copied. The check only serves to set the
        // bit that the TlObject branch tests.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        q(instance.q());
        minDate(instance.minDate());
        offsetPeer(instance.offsetPeer());
        // Copying flags marks it as explicitly set, so the built instance keeps the source's flags
        // instead of computing its default.
        flags(instance.flags());
        limit(instance.limit());
        maxDate(instance.maxDate());
        // A null folderId is skipped so that it does not overwrite a value already set on this
        // builder.
        Integer folderIdValue = instance.folderId();
        if (folderIdValue != null) {
          folderId(folderIdValue);
        }
        offsetId(instance.offsetId());
      }
      // A plain TlObject supplies only identifier. The required attributes stay unset, and build()
      // fails until they are given.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SearchGlobal#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchGlobal#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchGlobal#folderId() folderId} attribute.
     * @param folderId The value for folderId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder folderId(@Nullable Integer folderId) {
      this.folderId = folderId;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchGlobal#q() q} attribute.
     * @param q The value for q 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder q(String q) {
      this.q = Objects.requireNonNull(q, "q");
      // Clearing the bit marks q as provided. Calling the setter again replaces the value and
      // leaves the bit cleared.
      initBits &= ~INIT_BIT_Q;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchGlobal#filter() filter} attribute.
     * @param filter The value for filter 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filter(MessagesFilter filter) {
      this.filter = Objects.requireNonNull(filter, "filter");
      initBits &= ~INIT_BIT_FILTER;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchGlobal#minDate() minDate} attribute.
     * @param minDate The value for minDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder minDate(int minDate) {
      this.minDate = minDate;
      initBits &= ~INIT_BIT_MIN_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchGlobal#maxDate() maxDate} attribute.
     * @param maxDate The value for maxDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maxDate(int maxDate) {
      this.maxDate = maxDate;
      initBits &= ~INIT_BIT_MAX_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchGlobal#offsetRate() offsetRate} attribute.
     * @param offsetRate The value for offsetRate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetRate(int offsetRate) {
      this.offsetRate = offsetRate;
      initBits &= ~INIT_BIT_OFFSET_RATE;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchGlobal#offsetPeer() offsetPeer} attribute.
     * @param offsetPeer The value for offsetPeer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetPeer(InputPeer offsetPeer) {
      this.offsetPeer = Objects.requireNonNull(offsetPeer, "offsetPeer");
      initBits &= ~INIT_BIT_OFFSET_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchGlobal#offsetId() offsetId} attribute.
     * @param offsetId The value for offsetId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offsetId(int offsetId) {
      this.offsetId = offsetId;
      initBits &= ~INIT_BIT_OFFSET_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchGlobal#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearchGlobal ImmutableSearchGlobal}.
     * @return An immutable instance of SearchGlobal
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSearchGlobal build() {
      // E.g. with only q and filter set, initBits is 0xfc, and the message names the other six
      // required attributes.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSearchGlobal(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    /**
     * Names the missing attributes in declaration order, taken from the bits that are still set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_Q) != 0) attributes.add("q");
      if ((initBits & INIT_BIT_FILTER) != 0) attributes.add("filter");
      if ((initBits & INIT_BIT_MIN_DATE) != 0) attributes.add("minDate");
      if ((initBits & INIT_BIT_MAX_DATE) != 0) attributes.add("maxDate");
      if ((initBits & INIT_BIT_OFFSET_RATE) != 0) attributes.add("offsetRate");
      if ((initBits & INIT_BIT_OFFSET_PEER) != 0) attributes.add("offsetPeer");
      if ((initBits & INIT_BIT_OFFSET_ID) != 0) attributes.add("offsetId");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build SearchGlobal, some of required attributes are not set " + attributes;
    }
  }
}
