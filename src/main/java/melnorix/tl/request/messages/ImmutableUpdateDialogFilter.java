package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.DialogFilter;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link UpdateDialogFilter}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableUpdateDialogFilter.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateDialogFilter implements UpdateDialogFilter {
  // Each instance holds the final attribute values. While any constructor runs, the accessors read
  // them through the init shim; once initShim is cleared to null they read these fields directly.
  private final int identifier;
  private final int flags;
  private final int id;
  private final @Nullable DialogFilter filter;

  // Used by of(id). filter starts as null, and identifier and flags come from the interface
  // defaults through the shim.
  private ImmutableUpdateDialogFilter(int id) {
    this.id = id;
    this.filter = null;
    // identifier and flags are resolved through the shim, so the interface default methods run on
    // a partly built object. Any default that reads another defaulted attribute sees the shim, not
    // an unset field.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    // Clearing the shim switches every accessor over to the final fields. The shim field is
    // volatile, so a thread that sees null also sees the fields written before it.
    this.initShim = null;
  }

  private ImmutableUpdateDialogFilter(ImmutableUpdateDialogFilter.Builder builder) {
    this.id = builder.id;
    this.filter = builder.filter;
    // Only values set explicitly on the builder are pushed into the shim. Any attribute left unset
    // falls back to its interface default when initShim.identifier() or initShim.flags() is read
    // below.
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

  // Used by the with* copy methods. Every value is already final, so no default is computed and
  // the shim is dropped at once.
  private ImmutableUpdateDialogFilter(
      int identifier,
      int flags,
      int id,
      @Nullable DialogFilter filter) {
    this.identifier = identifier;
    this.flags = flags;
    this.id = id;
    this.filter = filter;
    this.initShim = null;
  }

  // These are per-attribute states for lazy default computation. INITIALIZING marks a default that
  // is being computed, so a re-entrant read can be detected as a cycle.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  // Computes each defaulted attribute at most once during construction and detects defaults that
  // depend on each other in a cycle.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A read while this attribute's default is still being computed means the default reached
      // itself through other accessors. That is reported instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableUpdateDialogFilter.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute as initialized, so its default method is never called.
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
        this.flags = ImmutableUpdateDialogFilter.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose initializer is in progress at the moment of the failure, naming
     * the members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build UpdateDialogFilter, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the interface's own default identifier() rather than this class's override, which would
  // go back into the shim.
  private int identifierInitialize() {
    return UpdateDialogFilter.super.identifier();
  }

  private int flagsInitialize() {
    return UpdateDialogFilter.super.flags();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is copied into a local so that the null check and the call use the same reference,
    // even if another thread clears the field in between.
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

  @Override
  public int id() {
    return id;
  }

  @Override
  public @Nullable DialogFilter filter() {
    return filter;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateDialogFilter#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateDialogFilter withIdentifier(int value) {
    // Returns the same instance when the value is unchanged, so callers may see reference equality
    // after a with* call.
    if (this.identifier == value) return this;
    return new ImmutableUpdateDialogFilter(
        value,
        this.flags,
        this.id,
        this.filter);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateDialogFilter#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateDialogFilter withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableUpdateDialogFilter(this.identifier, value, this.id, this.filter);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateDialogFilter#id() id} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateDialogFilter withId(int value) {
    if (this.id == value) return this;
    return new ImmutableUpdateDialogFilter(this.identifier, this.flags, value, this.filter);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateDialogFilter#filter() filter} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filter (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateDialogFilter withFilter(@Nullable DialogFilter value) {
    // Reference comparison only. An equal but distinct DialogFilter still produces a new copy.
    if (this.filter == value) return this;
    return new ImmutableUpdateDialogFilter(this.identifier, this.flags, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateDialogFilter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateDialogFilter
        && equalTo(0, (ImmutableUpdateDialogFilter) another);
  }

  // Compares the final fields directly. This is valid because equals is only reachable after
  // construction, when the shim is already null.
  private boolean equalTo(int synthetic, ImmutableUpdateDialogFilter another) {
    return identifier == another.identifier
        && flags == another.flags
        && id == another.id
        && Objects.equals(filter, another.filter);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code id}, {@code filter}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the djb2 style, h = h*33 + value. For example, from 5381 with identifier 1, h becomes
    // 5381 + 5381*32 + 1 = 177574. Overflow wraps silently as int arithmetic.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + id;
    // Objects.hashCode gives 0 for a null filter, so an absent filter still hashes the same every
    // time.
    h += (h << 5) + Objects.hashCode(filter);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateDialogFilter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateDialogFilter{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", id=" + id
        + ", filter=" + filter
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateDialogFilter} instance.
   * @param id The value for the {@code id} attribute
   * @return An immutable UpdateDialogFilter instance
   */
  public static ImmutableUpdateDialogFilter of(int id) {
    return new ImmutableUpdateDialogFilter(id);
  }

  /**
   * Creates an immutable copy of a {@link UpdateDialogFilter} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateDialogFilter instance
   */
  public static ImmutableUpdateDialogFilter copyOf(UpdateDialogFilter instance) {
    // An instance that is already immutable is shared rather than copied.
    if (instance instanceof ImmutableUpdateDialogFilter) {
      return (ImmutableUpdateDialogFilter) instance;
    }
    return ImmutableUpdateDialogFilter.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateDialogFilter ImmutableUpdateDialogFilter}.
   * <pre>
   * ImmutableUpdateDialogFilter.builder()
   *    .identifier(int) // optional {@link UpdateDialogFilter#identifier() identifier}
   *    .flags(int) // optional {@link UpdateDialogFilter#flags() flags}
   *    .id(int) // required {@link UpdateDialogFilter#id() id}
   *    .filter(melnorix.tl.DialogFilter | null) // nullable {@link UpdateDialogFilter#filter() filter}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateDialogFilter builder
   */
  public static ImmutableUpdateDialogFilter.Builder builder() {
    return new ImmutableUpdateDialogFilter.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateDialogFilter ImmutableUpdateDialogFilter}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Starts with the required id bit set. build() fails until id(int) clears it.
     */
    private long initBits = 0x1L;
    /**
     * Records which optional attributes were set explicitly, since 0 is a valid value and cannot
     * mean absent.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private int id;
    private @Nullable DialogFilter filter;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code UpdateDialogFilter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateDialogFilter instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits value ensures identifier is copied only once when the object is both a
     * TlObject and an UpdateDialogFilter.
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
      if (object instanceof UpdateDialogFilter) {
        UpdateDialogFilter instance = (UpdateDialogFilter) object;
        DialogFilter filterValue = instance.filter();
        // A null filter on the source leaves the builder's current filter in place; it never
        // clears it.
        if (filterValue != null) {
          filter(filterValue);
        }
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
      }
    }

    /**
     * Initializes the value for the {@link UpdateDialogFilter#identifier() identifier} attribute.
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateDialogFilter#flags() flags} attribute.
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateDialogFilter#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateDialogFilter#filter() filter} attribute.
     * @param filter The value for filter (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filter(@Nullable DialogFilter filter) {
      this.filter = filter;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateDialogFilter ImmutableUpdateDialogFilter}.
     * @return An immutable instance of UpdateDialogFilter
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateDialogFilter build() {
      // Any bit still set here names a required attribute that was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateDialogFilter(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build UpdateDialogFilter, some of required attributes are not set " + attributes;
    }
  }
}
