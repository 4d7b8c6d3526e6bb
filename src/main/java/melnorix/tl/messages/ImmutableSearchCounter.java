package melnorix.tl.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.MessagesFilter;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link SearchCounter}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSearchCounter.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableSearchCounter implements SearchCounter {
  private final int identifier;
  private final int flags;
  private final boolean inexact;
  private final MessagesFilter filter;
  private final int count;

  // Each lazily defaulted attribute moves through three stages: UNINITIALIZED, then INITIALIZING,
  // then INITIALIZED. A read that happens during INITIALIZING means the default initializers call
  // each other in a cycle.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // The shim exists only while the constructor runs and is set to null at the end. volatile makes
  // the accessors see that null once construction has finished.
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  // The shim lets interface default methods call accessors such as identifier(), flags() or
  // inexact() during construction. Those calls receive the builder value or the computed default,
  // not an unassigned field.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // A re-entrant read while this attribute's default is still being computed would recurse
      // forever. The code fails with IllegalStateException instead.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit builder value is stored as already initialized. The interface default is then
     * never called for this attribute.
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

    private byte inexactBuildStage = STAGE_UNINITIALIZED;
    private boolean inexact;

    boolean inexact() {
      if (inexactBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (inexactBuildStage == STAGE_UNINITIALIZED) {
        inexactBuildStage = STAGE_INITIALIZING;
        this.inexact = inexactInitialize();
        inexactBuildStage = STAGE_INITIALIZED;
      }
      return this.inexact;
    }

    void inexact(boolean inexact) {
      this.inexact = inexact;
      inexactBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (inexactBuildStage == STAGE_INITIALIZING) attributes.add("inexact");
      return "Cannot build SearchCounter, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return SearchCounter.super.identifier();
  }

  private int flagsInitialize() {
    return SearchCounter.super.flags();
  }

  private boolean inexactInitialize() {
    return SearchCounter.super.inexact();
  }

  // filter is required and rejected when null. identifier, flags and inexact take their interface
  // defaults through the shim. The defaults may read filter and count, which are assigned first
  // for that reason.
  private ImmutableSearchCounter(MessagesFilter filter, int count) {
    this.filter = Objects.requireNonNull(filter, "filter");
    this.count = count;
    this.identifier = this.initShim.identifier();
    this.flags = this.initShim.flags();
    this.inexact = this.initShim.inexact();
    // Clearing the shim makes the accessors return the final fields from here on.
    this.initShim = null;
  }

  // Builder values go into the shim before any default is resolved. A default that reads another
  // attribute therefore sees the explicit value when one was given. filter is not rechecked here
  // because build() ensures it was set through the null-checking setter.
  private ImmutableSearchCounter(ImmutableSearchCounter.Builder builder) {
    this.filter = builder.filter;
    this.count = builder.count;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.inexactIsSet()) {
      initShim.inexact(builder.inexact);
    }
    // The resolution order is identifier, then flags, then inexact. A default may depend on a
    // later attribute; the shim computes that attribute on demand.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.inexact = initShim.inexact();
    this.initShim = null;
  }

  // Used by the with* methods. The values come from an already constructed instance, so nothing is
  // recomputed and the shim is dropped right away.
  private ImmutableSearchCounter(
      int identifier,
      int flags,
      boolean inexact,
      MessagesFilter filter,
      int count) {
    this.identifier = identifier;
    this.flags = flags;
    this.inexact = inexact;
    this.filter = filter;
    this.count = count;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // While construction is under way, reads go through the shim so that defaults can refer to
    // this attribute. Afterwards the field is returned.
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
   * @return The value of the {@code inexact} attribute
   */
  @Override
  public boolean inexact() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.inexact()
        : this.inexact;
  }

  /**
   * @return The value of the {@code filter} attribute
   */
  @Override
  public MessagesFilter filter() {
    return filter;
  }

  /**
   * @return The value of the {@code count} attribute
   */
  @Override
  public int count() {
    return count;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchCounter#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchCounter withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSearchCounter(value, this.flags, this.inexact, this.filter, this.count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchCounter#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchCounter withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableSearchCounter(this.identifier, value, this.inexact, this.filter, this.count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchCounter#inexact() inexact} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for inexact
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchCounter withInexact(boolean value) {
    if (this.inexact == value) return this;
    return new ImmutableSearchCounter(this.identifier, this.flags, value, this.filter, this.count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchCounter#filter() filter} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filter
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchCounter withFilter(MessagesFilter value) {
    // The check compares references only. An equal but distinct filter still produces a copy. A
    // null value fails the requireNonNull on the next line.
    if (this.filter == value) return this;
    MessagesFilter newValue = Objects.requireNonNull(value, "filter");
    return new ImmutableSearchCounter(this.identifier, this.flags, this.inexact, newValue, this.count);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchCounter#count() count} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for count
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchCounter withCount(int value) {
    if (this.count == value) return this;
    return new ImmutableSearchCounter(this.identifier, this.flags, this.inexact, this.filter, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearchCounter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearchCounter
        && equalTo(0, (ImmutableSearchCounter) another);
  }

  private boolean equalTo(int synthetic, ImmutableSearchCounter another) {
    // filter.equals is called without a null check. This relies on filter never being null, which
    // every constructor path enforces.
    return identifier == another.identifier
        && flags == another.flags
        && inexact == another.inexact
        && filter.equals(another.filter)
        && count == another.count;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code inexact}, {@code filter}, {@code count}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    // Boolean.hashCode gives 1231 for true and 1237 for false. It feeds into the same
    // multiply-by-33 chain as the other attributes.
    h += (h << 5) + Boolean.hashCode(inexact);
    h += (h << 5) + filter.hashCode();
    h += (h << 5) + count;
    return h;
  }

  /**
   * Prints the immutable value {@code SearchCounter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SearchCounter{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", inexact=" + inexact
        + ", filter=" + filter
        + ", count=" + count
        + "}";
  }

  /**
   * Construct a new immutable {@code SearchCounter} instance.
   * @param filter The value for the {@code filter} attribute
   * @param count The value for the {@code count} attribute
   * @return An immutable SearchCounter instance
   */
  public static ImmutableSearchCounter of(MessagesFilter filter, int count) {
    return new ImmutableSearchCounter(filter, count);
  }

  /**
   * Creates an immutable copy of a {@link SearchCounter} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SearchCounter instance
   */
  public static ImmutableSearchCounter copyOf(SearchCounter instance) {
    if (instance instanceof ImmutableSearchCounter) {
      return (ImmutableSearchCounter) instance;
    }
    return ImmutableSearchCounter.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSearchCounter ImmutableSearchCounter}.
   * <pre>
   * ImmutableSearchCounter.builder()
   *    .identifier(int) // optional {@link SearchCounter#identifier() identifier}
   *    .flags(int) // optional {@link SearchCounter#flags() flags}
   *    .inexact(boolean) // optional {@link SearchCounter#inexact() inexact}
   *    .filter(melnorix.tl.MessagesFilter) // required {@link SearchCounter#filter() filter}
   *    .count(int) // required {@link SearchCounter#count() count}
   *    .build();
   * </pre>
   * @return A new ImmutableSearchCounter builder
   */
  public static ImmutableSearchCounter.Builder builder() {
    return new ImmutableSearchCounter.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSearchCounter ImmutableSearchCounter}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_FILTER = 0x1L;
    private static final long INIT_BIT_COUNT = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_INEXACT = 0x4L;
    /**
     * Two required attributes: filter is bit 0x1 and count is bit 0x2. Both start unset, giving
     * 0x3, and each setter clears its own bit.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean inexact;
    private MessagesFilter filter;
    private int count;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.messages.SearchCounter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SearchCounter instance) {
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
     * A SearchCounter source supplies every attribute, including optional ones. Those are marked
     * as explicitly set, so the source's resolved values are copied instead of being recomputed
     * from defaults. A plain TlObject source gives only identifier.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof SearchCounter) {
        SearchCounter instance = (SearchCounter) object;
        inexact(instance.inexact());
        filter(instance.filter());
        flags(instance.flags());
        count(instance.count());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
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
     * Initializes the value for the {@link SearchCounter#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SearchCounter#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchCounter#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SearchCounter#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchCounter#inexact() inexact} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SearchCounter#inexact() inexact}.</em>
     * @param inexact The value for inexact 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inexact(boolean inexact) {
      this.inexact = inexact;
      optBits |= OPT_BIT_INEXACT;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchCounter#filter() filter} attribute.
     * @param filter The value for filter 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filter(MessagesFilter filter) {
      // A null filter fails here, before its required bit is cleared, so build() still reports
      // filter as missing.
      this.filter = Objects.requireNonNull(filter, "filter");
      initBits &= ~INIT_BIT_FILTER;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchCounter#count() count} attribute.
     * @param count The value for count 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder count(int count) {
      this.count = count;
      initBits &= ~INIT_BIT_COUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearchCounter ImmutableSearchCounter}.
     * @return An immutable instance of SearchCounter
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSearchCounter build() {
      // initBits is non-zero when filter or count was never set. The exception lists whichever of
      // the two are missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSearchCounter(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean inexactIsSet() {
      return (optBits & OPT_BIT_INEXACT) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FILTER) != 0) attributes.add("filter");
      if ((initBits & INIT_BIT_COUNT) != 0) attributes.add("count");
      return "Cannot build SearchCounter, some of required attributes are not set " + attributes;
    }
  }
}
