package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputDocument;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
public final class ImmutableSaveRecentSticker implements SaveRecentSticker {
  private final int identifier;
  private final int flags;
  private final boolean attached;
  private final InputDocument id;
  private final boolean unsave;

  private ImmutableSaveRecentSticker(InputDocument id, boolean unsave) {
    this.id = Objects.requireNonNull(id, "id");
    this.unsave = unsave;
    // Defaults are read through initShim because the interface defaults may call this object's own
    // accessors while fields are still unset.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.attached = initShim.attached();
    // Clearing initShim switches the accessors to read the final fields; it must happen after
    // every default is resolved.
    this.initShim = null;
  }

  // Values set on the builder are fed into the shim first, so any default that depends on them
  // sees the builder's value and not a recomputed one.
  private ImmutableSaveRecentSticker(ImmutableSaveRecentSticker.Builder builder) {
    this.id = builder.id;
    this.unsave = builder.unsave;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.attachedIsSet()) {
      initShim.attached(builder.attached);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.attached = initShim.attached();
    this.initShim = null;
  }

  private ImmutableSaveRecentSticker(
      int identifier,
      int flags,
      boolean attached,
      InputDocument id,
      boolean unsave) {
    this.identifier = identifier;
    this.flags = flags;
    this.attached = attached;
    this.id = id;
    this.unsave = unsave;
    // The with-methods give every value explicitly, so no shim is needed and it is dropped at
    // once.
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Volatile so that a thread seeing null also sees the final fields; non-null only while a
  // constructor is running.
  private transient volatile InitShim initShim = new InitShim();

  // Computes default attribute values during construction and detects initializer cycles
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reached when computing this attribute's default calls back into the same accessor, e.g.
      // identifier() from inside identifierInitialize().
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value marks the attribute done, so its default is never computed.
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

    private byte attachedBuildStage = STAGE_UNINITIALIZED;
    private boolean attached;

    boolean attached() {
      if (attachedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (attachedBuildStage == STAGE_UNINITIALIZED) {
        attachedBuildStage = STAGE_INITIALIZING;
        this.attached = attachedInitialize();
        attachedBuildStage = STAGE_INITIALIZED;
      }
      return this.attached;
    }

    void attached(boolean attached) {
      this.attached = attached;
      attachedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still mid-computation, e.g. "[identifier, flags]" for a two-attribute
     * cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (attachedBuildStage == STAGE_INITIALIZING) attributes.add("attached");
      return "Cannot build SaveRecentSticker, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the interface default directly; the overridden accessor would loop back through the
  // shim.
  private int identifierInitialize() {
    return SaveRecentSticker.super.identifier();
  }

  private int flagsInitialize() {
    return SaveRecentSticker.super.flags();
  }

  private boolean attachedInitialize() {
    return SaveRecentSticker.super.attached();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Read once into a local so the null check and the call use the same reference even if the
    // field is cleared in between.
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
   * @return The value of the {@code attached} attribute
   */
  @Override
  public boolean attached() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.attached()
        : this.attached;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public InputDocument id() {
    return id;
  }

  /**
   * @return The value of the {@code unsave} attribute
   */
  @Override
  public boolean unsave() {
    return unsave;
  }

  /**
   * Copy the current immutable object with value for {@link #identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSaveRecentSticker withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSaveRecentSticker(value, this.flags, this.attached, this.id, this.unsave);
  }

  /**
   * Copy the current immutable object with value for {@link #flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSaveRecentSticker withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableSaveRecentSticker(this.identifier, value, this.attached, this.id, this.unsave);
  }

  /**
   * Copy the current immutable object with value for {@link #attached() attached} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for attached
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSaveRecentSticker withAttached(boolean value) {
    if (this.attached == value) return this;
    return new ImmutableSaveRecentSticker(this.identifier, this.flags, value, this.id, this.unsave);
  }

  /**
   * Copy the current immutable object with value for {@link #id() id} attribute.
   * A reference equality check is used to skip copying the same value.
   * @param value A new value for id
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSaveRecentSticker withId(InputDocument value) {
    if (this.id == value) return this;
    InputDocument newValue = Objects.requireNonNull(value, "id");
    return new ImmutableSaveRecentSticker(this.identifier, this.flags, this.attached, newValue, this.unsave);
  }

  /**
   * Copy the current immutable object with value for {@link #unsave() unsave} attribute.
   * A value equality used to compare attribute values.
   * @param value A new value for unsave
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSaveRecentSticker withUnsave(boolean value) {
    if (this.unsave == value) return this;
    return new ImmutableSaveRecentSticker(this.identifier, this.flags, this.attached, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSaveRecentSticker} that have the same attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSaveRecentSticker
        && equalTo(0, (ImmutableSaveRecentSticker) another);
  }

  // Compares stored fields directly; called only on constructed instances, where initShim is
  // already null.
  private boolean equalTo(int synthetic, ImmutableSaveRecentSticker another) {
    return identifier == another.identifier
        && flags == another.flags
        && attached == another.attached
        && id.equals(another.id)
        && unsave == another.unsave;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code attached}, {@code id}, {@code unsave}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-multiplier scheme as equality: identifier, flags, attached, id, unsave in that
    // order; overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(attached);
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Boolean.hashCode(unsave);
    return h;
  }

  /**
   * Prints the immutable value {@code SaveRecentSticker} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SaveRecentSticker{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", attached=" + attached
        + ", id=" + id
        + ", unsave=" + unsave
        + "}";
  }

  /**
   * Construct a new immutable {@code SaveRecentSticker} instance.
   * @param id The value for the {@code id} attribute
   * @param unsave The value for the {@code unsave} attribute
   * @return An immutable SaveRecentSticker instance
   */
  public static ImmutableSaveRecentSticker of(InputDocument id, boolean unsave) {
    return new ImmutableSaveRecentSticker(id, unsave);
  }

  /**
   * Creates an immutable copy of a {@link SaveRecentSticker} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SaveRecentSticker instance
   */
  public static ImmutableSaveRecentSticker copyOf(SaveRecentSticker instance) {
    // Already-immutable instances are returned as is, not copied.
    if (instance instanceof ImmutableSaveRecentSticker) {
      return (ImmutableSaveRecentSticker) instance;
    }
    return ImmutableSaveRecentSticker.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSaveRecentSticker ImmutableSaveRecentSticker}.
   * <pre>
   * ImmutableSaveRecentSticker.builder()
   *    .identifier(int) // optional {@link SaveRecentSticker#identifier() identifier}
   *    .flags(int) // optional {@link SaveRecentSticker#flags() flags}
   *    .attached(boolean) // optional {@link SaveRecentSticker#attached() attached}
   *    .id(melnorix.tl.InputDocument) // required {@link SaveRecentSticker#id() id}
   *    .unsave(boolean) // required {@link SaveRecentSticker#unsave() unsave}
   *    .build();
   * </pre>
   * @return A new ImmutableSaveRecentSticker builder
   */
  public static ImmutableSaveRecentSticker.Builder builder() {
    return new ImmutableSaveRecentSticker.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSaveRecentSticker ImmutableSaveRecentSticker}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_UNSAVE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_ATTACHED = 0x4L;
    /**
     * Only id and unsave are required; the three optional attributes are tracked in optBits and
     * fall back to defaults when unset.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean attached;
    private InputDocument id;
    private boolean unsave;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSaveRecentSticker.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SaveRecentSticker} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSaveRecentSticker.Builder from(SaveRecentSticker instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is read once even when the object is both a TlObject and a SaveRecentSticker;
     * flags and attached are copied as explicit values, so they are not recomputed from defaults.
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
      if (object instanceof SaveRecentSticker) {
        SaveRecentSticker instance = (SaveRecentSticker) object;
        flags(instance.flags());
        attached(instance.attached());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        id(instance.id());
        unsave(instance.unsave());
      }
    }

    /**
     * Initializes the value for the {@link SaveRecentSticker#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSaveRecentSticker.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveRecentSticker#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSaveRecentSticker.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveRecentSticker#attached() attached} attribute.
     * @param attached The value for attached 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSaveRecentSticker.Builder attached(boolean attached) {
      this.attached = attached;
      optBits |= OPT_BIT_ATTACHED;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveRecentSticker#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSaveRecentSticker.Builder id(InputDocument id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveRecentSticker#unsave() unsave} attribute.
     * @param unsave The value for unsave 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSaveRecentSticker.Builder unsave(boolean unsave) {
      this.unsave = unsave;
      initBits &= ~INIT_BIT_UNSAVE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSaveRecentSticker ImmutableSaveRecentSticker}.
     * @return An immutable instance of SaveRecentSticker
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSaveRecentSticker build() {
      // Throws IllegalStateException listing the unset required attributes, e.g. "[unsave]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSaveRecentSticker(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean attachedIsSet() {
      return (optBits & OPT_BIT_ATTACHED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_UNSAVE) != 0) attributes.add("unsave");
      return "Cannot build SaveRecentSticker, some of required attributes are not set " + attributes;
    }
  }
}
