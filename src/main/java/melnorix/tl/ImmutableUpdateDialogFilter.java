package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * A update's tl model.
 */
public final class ImmutableUpdateDialogFilter implements UpdateDialogFilter {
  private final int identifier;
  private final int flags;
  private final int id;
  private final @Nullable DialogFilter filter;

  /**
   * Used by of(id): filter is null, and identifier and flags always come from the interface
   * defaults.
   */
  private ImmutableUpdateDialogFilter(int id) {
    this.id = id;
    this.filter = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Values set on the builder are pushed into the shim first, so their defaults are never
   * computed. Only an unset identifier or flags falls back to the interface defaults.
   */
  private ImmutableUpdateDialogFilter(Builder builder) {
    this.id = builder.id;
    this.filter = builder.filter;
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
   * Used by the with* methods. It takes every value as given and never consults the defaults, so
   * the shim is dropped at once.
   */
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

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Field initializers run before any constructor body, so every constructor starts with a fresh
   * shim. Constructors null it at the end. Until then accessors route through it, and afterwards
   * they read the final fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks each defaulted attribute through the uninitialized, initializing and initialized
   * stages. Reading an attribute while its own default is still being computed means the defaults
   * depend on each other in a loop. In that case an IllegalStateException naming the looping
   * attributes is thrown instead of recursing forever.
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

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build UpdateDialogFilter, attribute initializers form cycle " + attributes;
    }
  }
  
  /**
   * Calls the interface default while the shim is still installed. A default that reads other
   * accessors on this object therefore gets shim-computed values, not unassigned fields.
   */
  private int identifierInitialize() {
    return UpdateDialogFilter.super.identifier();
  }
  
  private int flagsInitialize() {
    return UpdateDialogFilter.super.flags();
  }

  /**
   * A update's tl constructor identifier.
   * @return The update's identifier.
   */
  @Override
  public int identifier() {
    // The shim is non-null only while a constructor is still running. Reading the volatile field
    // once keeps the null check and the call on the same reference.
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
   * Filter/folder id.
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * Folder info.
   * @return The value of the {@code filter} attribute
   */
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
    if (this.identifier == value) return this;
    return new ImmutableUpdateDialogFilter(value, this.flags, this.id, this.filter);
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
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link UpdateDialogFilter#filter() filter} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filter (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateDialogFilter withFilter(@Nullable DialogFilter value) {
    // Reference comparison: an equal but distinct DialogFilter still produces a new copy.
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
    // Each step computes h = 33 * h + value, wrapping on overflow. After the first step h is 5381
    // * 33 + identifier = 177573 + identifier.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + id;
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
    // An existing immutable instance is returned as is. Any other implementation is copied through
    // the builder, keeping its identifier and flags rather than recomputing the defaults.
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
   *    .id(int) // required {@link UpdateDialogFilter#id() id}
   *    .filter(melnorix.tl.DialogFilter) // nullable {@link UpdateDialogFilter#filter() filter}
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
    /**
     * INIT_BIT_ID and OPT_BIT_IDENTIFIER share the value 0x1 but live in separate masks. initBits
     * holds required attributes still missing, and optBits holds defaulted attributes that were
     * set explicitly.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Starts with the id bit set; build() refuses to run until id() clears it.
     */
    private long initBits = 0x1L;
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
     * Fill a builder with attribute values from the provided {@code Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask makes identifier be copied once, from the first matching branch, when
     * the object implements several of TlObject, UpdateDialogFilter and Update. flags and id
     * always overwrite the builder, while a null filter leaves any filter already set in place.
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
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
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
      // Clearing this bit is what lets build() succeed; setting id twice is harmless.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateDialogFilter#filter() filter} attribute.
     * @param filter The value for filter (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filter(@Nullable DialogFilter filter) {
      // No bit is tracked for filter: null is a valid value, and unset means null.
      this.filter = filter;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateDialogFilter ImmutableUpdateDialogFilter}.
     * @return An immutable instance of UpdateDialogFilter
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateDialogFilter build() {
      // Throws with the names of required attributes still unset, here only id.
      if (this.initBits != 0) {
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
