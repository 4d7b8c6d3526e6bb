package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Empty draft message.
 * <p>
 * Immutable implementation of {@link DraftMessageEmpty}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDraftMessageEmpty.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableDraftMessageEmpty implements DraftMessageEmpty {
  // Holds the final values once construction ends. While initShim is still non-null, the accessors
  // read through the shim instead of these fields.
  private final int identifier;
  private final int flags;
  private final @Nullable Integer date;
  // These are per-attribute build stages for InitShim. INITIALIZING marks an attribute whose
  // default is being computed, so reaching it again means a cycle.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Only the shared INSTANCE is built here. date stays null and both ints come from the interface
  // defaults through the shim.
  private ImmutableDraftMessageEmpty() {
    this.date = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  // Builder values are pushed into the shim before either attribute is read. A default initializer
  // that asks for the other attribute then sees the builder's value instead of computing its own
  // default.
  private ImmutableDraftMessageEmpty(ImmutableDraftMessageEmpty.Builder builder) {
    this.date = builder.date;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim switches the accessors to the final fields, so it must come after both
    // reads above.
    this.initShim = null;
  }

  // The withX methods use this constructor. Their values are already final, so no defaults are
  // computed and the shim is dropped at once.
  private ImmutableDraftMessageEmpty(
      int identifier,
      int flags,
      @Nullable Integer date) {
    this.identifier = identifier;
    this.flags = flags;
    this.date = date;
    this.initShim = null;
  }

  // Field initializers run before every constructor body, so the shim exists while the
  // constructors read from it. It is volatile because the accessors test it for null.
  private transient volatile InitShim initShim = new InitShim();

  // Resolves identifier and flags lazily during construction. Each default is computed at most
  // once, and defaults that depend on each other in a loop are detected.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // This is reached when identifier's default, directly or through flags, asks for identifier
      // again.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute INITIALIZED, so its default initializer never runs.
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
     * Lists every attribute still mid-initialization, which are the members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build DraftMessageEmpty, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return DraftMessageEmpty.super.identifier();
  }

  private int flagsInitialize() {
    return DraftMessageEmpty.super.flags();
  }

  /**
   * The ID of the implementing object for abstract TL objects (multiple constructors).
   * @return The ID of the implementing TL object
   */
  @Override
  public int identifier() {
    // The volatile field is read once into a local, so the null test and the call use the same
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
   * @return The value of the {@code date} attribute
   */
  @Override
  public @Nullable Integer date() {
    return date;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DraftMessageEmpty#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDraftMessageEmpty withIdentifier(int value) {
    if (this.identifier == value) return this;
    // validate may hand back the shared default instance instead of the new copy.
    return validate(new ImmutableDraftMessageEmpty(value, this.flags, this.date));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DraftMessageEmpty#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDraftMessageEmpty withFlags(int value) {
    if (this.flags == value) return this;
    return validate(new ImmutableDraftMessageEmpty(this.identifier, value, this.date));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DraftMessageEmpty#date() date} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDraftMessageEmpty withDate(@Nullable Integer value) {
    if (Objects.equals(this.date, value)) return this;
    return validate(new ImmutableDraftMessageEmpty(this.identifier, this.flags, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDraftMessageEmpty} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDraftMessageEmpty
        && equalTo(0, (ImmutableDraftMessageEmpty) another);
  }

  private boolean equalTo(int synthetic, ImmutableDraftMessageEmpty another) {
    return identifier == another.identifier
        && flags == another.flags
        && Objects.equals(date, another.date);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code date}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value and wraps on overflow. With identifier 0, flags 0 and date
    // null, h goes 5381 → 177573 → 5859909 → 193376997.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Objects.hashCode(date);
    return h;
  }

  /**
   * Prints the immutable value {@code DraftMessageEmpty} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DraftMessageEmpty{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", date=" + date
        + "}";
  }

  // Static fields initialize in textual order, so INSTANCE is still null while validate runs here.
  // The null check in validate covers that.
  private static final ImmutableDraftMessageEmpty INSTANCE = validate(new ImmutableDraftMessageEmpty());

  /**
   * Returns an immutable copy of {@code DraftMessageEmpty} with default attribute values.
   * Use a new {@linkplain ImmutableDraftMessageEmpty#builder() builder} to create instance with modified values instead.
   * This instance will be a singleton per type, this is a slight memory optimization.
   * @return An immutable value of type {@code ImmutableDraftMessageEmpty}
   */
  public static ImmutableDraftMessageEmpty of() {
    return INSTANCE;
  }

  private static ImmutableDraftMessageEmpty validate(ImmutableDraftMessageEmpty instance) {
    // Any instance equal in all three attributes to the default is replaced by INSTANCE.
    // Separately built equal values can therefore be the same object.
    return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
  }

  /**
   * Constructor for immutable object {@code DraftMessageEmpty}.
   * <p><em>If this instance is an immutable instance previously generated by this constructor, the instance itself is returned.</em>
   * @param instance The instance to copy
   * @return A new immutable {@code DraftMessageEmpty} instance (or the instance itself if it is already an immutable instance)
   */
  public static ImmutableDraftMessageEmpty copyOf(DraftMessageEmpty instance) {
    if (instance instanceof ImmutableDraftMessageEmpty) {
      return (ImmutableDraftMessageEmpty) instance;
    }
    return ImmutableDraftMessageEmpty.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a new {@link ImmutableDraftMessageEmpty ImmutableDraftMessageEmpty} builder.
   * <pre>
   * {@code
   * ImmutableDraftMessageEmpty.builder()
   *    .identifier(int) // optional {@link DraftMessageEmpty#identifier() identifier}
   *    .flags(int) // optional {@link DraftMessageEmpty#flags() flags}
   *    .date(Integer) // nullable {@link DraftMessageEmpty#date() date}
   *    .build();
   * }
   * </pre>
   * @return A new ImmutableDraftMessageEmpty builder
   */
  public static ImmutableDraftMessageEmpty.Builder builder() {
    return new ImmutableDraftMessageEmpty.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDraftMessageEmpty ImmutableDraftMessageEmpty}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * optBits records which optional attributes were set explicitly, so an explicit 0 is told
     * apart from "use the default".
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private long optBits;

    private int identifier;
    private int flags;
    private @Nullable Integer date;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DraftMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DraftMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EmptyObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DraftMessageEmpty} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DraftMessageEmpty instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // The local bits make each attribute come from the first matching interface only, even when
      // the object implements several of them.
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DraftMessage) {
        DraftMessage instance = (DraftMessage) object;
        if ((bits & 0x2L) == 0) {
          flags(instance.flags());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof EmptyObject) {
        EmptyObject instance = (EmptyObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof DraftMessageEmpty) {
        DraftMessageEmpty instance = (DraftMessageEmpty) object;
        // A null date leaves any date already in the builder unchanged.
        Integer dateValue = instance.date();
        if (dateValue != null) {
          date(dateValue);
        }
        if ((bits & 0x2L) == 0) {
          flags(instance.flags());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link DraftMessageEmpty#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DraftMessageEmpty#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DraftMessageEmpty#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DraftMessageEmpty#flags() flags}.</em>
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link DraftMessageEmpty#date() date} attribute (can be {@code null}).
     * @param date The value for date (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(@Nullable Integer date) {
      // date has no opt bit because null is a legal value and the builder starts with it.
      this.date = date;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDraftMessageEmpty ImmutableDraftMessageEmpty}.
     * @return An immutable instance of DraftMessageEmpty
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableDraftMessageEmpty build() {
      // This may return the shared default instance rather than a new object.
      return ImmutableDraftMessageEmpty.validate(new ImmutableDraftMessageEmpty(this));
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }
  }
}
