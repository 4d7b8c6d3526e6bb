package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ExportMessageLink}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableExportMessageLink.builder()}.
 */
public final class ImmutableExportMessageLink implements ExportMessageLink {
  private final int identifier;
  private final int flags;
  private final boolean grouped;
  private final boolean thread;
  private final InputChannel channel;
  private final int id;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * The shim exists only while a constructor runs and is set to null at the end of it. Accessors
   * called from default methods during construction go through the shim, while later calls read
   * the final fields.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Each derived attribute moves from UNINITIALIZED to INITIALIZING to INITIALIZED. Reentering an
   * attribute that is still INITIALIZING means two defaults depend on each other, and this throws
   * IllegalStateException instead of recursing without end.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reaching this line during INITIALIZING means the default for identifier called back into
      // identifier through another attribute.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit builder value is marked INITIALIZED straight away, so its interface default is
     * never evaluated.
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
    private byte groupedBuildStage = STAGE_UNINITIALIZED;
    private boolean grouped;

    boolean grouped() {
      if (groupedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (groupedBuildStage == STAGE_UNINITIALIZED) {
        groupedBuildStage = STAGE_INITIALIZING;
        this.grouped = groupedInitialize();
        groupedBuildStage = STAGE_INITIALIZED;
      }
      return this.grouped;
    }

    void grouped(boolean grouped) {
      this.grouped = grouped;
      groupedBuildStage = STAGE_INITIALIZED;
    }
    private byte threadBuildStage = STAGE_UNINITIALIZED;
    private boolean thread;

    boolean thread() {
      if (threadBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (threadBuildStage == STAGE_UNINITIALIZED) {
        threadBuildStage = STAGE_INITIALIZING;
        this.thread = threadInitialize();
        threadBuildStage = STAGE_INITIALIZED;
      }
      return this.thread;
    }

    void thread(boolean thread) {
      this.thread = thread;
      threadBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently being initialized, which gives the whole cycle, for example
     * "[flags, grouped]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (groupedBuildStage == STAGE_INITIALIZING) attributes.add("grouped");
      if (threadBuildStage == STAGE_INITIALIZING) attributes.add("thread");
      return "Cannot build ExportMessageLink, attribute initializers form cycle " + attributes;
    }
  }

  private int identifierInitialize() {
    return ExportMessageLink.super.identifier();
  }

  private int flagsInitialize() {
    return ExportMessageLink.super.flags();
  }

  private boolean groupedInitialize() {
    return ExportMessageLink.super.grouped();
  }

  private boolean threadInitialize() {
    return ExportMessageLink.super.thread();
  }

  /**
   * Path for of(): channel is null-checked and id taken as given. The four derived values are
   * resolved in order, and each may pull another one forward through the shim.
   */
  private ImmutableExportMessageLink(InputChannel channel, int id) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.id = id;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.grouped = initShim.grouped();
    this.thread = initShim.thread();
    this.initShim = null;
  }

  /**
   * Explicit builder values are pushed into the shim before any default is computed. A default
   * that reads a set attribute then sees the builder value instead of its own default.
   */
  private ImmutableExportMessageLink(ImmutableExportMessageLink.Builder builder) {
    this.channel = builder.channel;
    this.id = builder.id;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.groupedIsSet()) {
      initShim.grouped(builder.grouped);
    }
    if (builder.threadIsSet()) {
      initShim.thread(builder.thread);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.grouped = initShim.grouped();
    this.thread = initShim.thread();
    // Dropping the shim makes the accessors return the final fields from this point on.
    this.initShim = null;
  }

  /**
   * Copy path for the with-methods. All values are already final, so no shim is needed and it is
   * cleared immediately.
   */
  private ImmutableExportMessageLink(
      int identifier,
      int flags,
      boolean grouped,
      boolean thread,
      InputChannel channel,
      int id) {
    this.identifier = identifier;
    this.flags = flags;
    this.grouped = grouped;
    this.thread = thread;
    this.channel = channel;
    this.id = id;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read into a local once, so a non-null check and a use cannot see different
    // values. A non-null shim only occurs while the constructor is still running.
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
   * @return The value of the {@code grouped} attribute
   */
  @Override
  public boolean grouped() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.grouped()
        : this.grouped;
  }

  /**
   * @return The value of the {@code thread} attribute
   */
  @Override
  public boolean thread() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.thread()
        : this.thread;
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExportMessageLink#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExportMessageLink withIdentifier(int value) {
    // Only identifier changes. flags, grouped and thread are copied as stored and are not derived
    // again, even if their defaults depend on identifier.
    if (this.identifier == value) return this;
    return new ImmutableExportMessageLink(
        value,
        this.flags,
        this.grouped,
        this.thread,
        this.channel,
        this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExportMessageLink#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExportMessageLink withFlags(int value) {
    // Setting flags here does not update grouped or thread, which keep their stored values.
    if (this.flags == value) return this;
    return new ImmutableExportMessageLink(
        this.identifier,
        value,
        this.grouped,
        this.thread,
        this.channel,
        this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExportMessageLink#grouped() grouped} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for grouped
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExportMessageLink withGrouped(boolean value) {
    if (this.grouped == value) return this;
    return new ImmutableExportMessageLink(
        this.identifier,
        this.flags,
        value,
        this.thread,
        this.channel,
        this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExportMessageLink#thread() thread} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for thread
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExportMessageLink withThread(boolean value) {
    if (this.thread == value) return this;
    return new ImmutableExportMessageLink(
        this.identifier,
        this.flags,
        this.grouped,
        value,
        this.channel,
        this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExportMessageLink#channel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExportMessageLink withChannel(InputChannel value) {
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableExportMessageLink(
        this.identifier,
        this.flags,
        this.grouped,
        this.thread,
        newValue,
        this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExportMessageLink#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExportMessageLink withId(int value) {
    if (this.id == value) return this;
    return new ImmutableExportMessageLink(
        this.identifier,
        this.flags,
        this.grouped,
        this.thread,
        this.channel,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableExportMessageLink} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableExportMessageLink
        && equalTo(0, (ImmutableExportMessageLink) another);
  }

  /**
   * All six attributes are compared, and only channel needs equals. The unused int parameter just
   * gives the helper its own signature.
   */
  private boolean equalTo(int synthetic, ImmutableExportMessageLink another) {
    return identifier == another.identifier
        && flags == another.flags
        && grouped == another.grouped
        && thread == another.thread
        && channel.equals(another.channel)
        && id == another.id;
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code grouped}, {@code thread}, {@code channel}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Times-33 hash starting at 5381 over all six fields, in a fixed order. Boolean.hashCode maps
    // true to 1231 and false to 1237.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(grouped);
    h += (h << 5) + Boolean.hashCode(thread);
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + id;
    return h;
  }

  /**
   * Prints the immutable value {@code ExportMessageLink} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ExportMessageLink{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", grouped=" + grouped
        + ", thread=" + thread
        + ", channel=" + channel
        + ", id=" + id
        + "}";
  }

  /**
   * Construct a new immutable {@code ExportMessageLink} instance.
   * @param channel The value for the {@code channel} attribute
   * @param id The value for the {@code id} attribute
   * @return An immutable ExportMessageLink instance
   */
  public static ImmutableExportMessageLink of(InputChannel channel, int id) {
    return new ImmutableExportMessageLink(channel, id);
  }

  /**
   * Creates an immutable copy of a {@link ExportMessageLink} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ExportMessageLink instance
   */
  public static ImmutableExportMessageLink copyOf(ExportMessageLink instance) {
    // Immutable instances are returned as is. Any other implementation has its derived values read
    // through its accessors and then stored as explicit builder values.
    if (instance instanceof ImmutableExportMessageLink) {
      return (ImmutableExportMessageLink) instance;
    }
    return ImmutableExportMessageLink.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableExportMessageLink ImmutableExportMessageLink}.
   * <pre>
   * ImmutableExportMessageLink.builder()
   *    .identifier(int) // optional {@link ExportMessageLink#identifier() identifier}
   *    .flags(int) // optional {@link ExportMessageLink#flags() flags}
   *    .grouped(boolean) // optional {@link ExportMessageLink#grouped() grouped}
   *    .thread(boolean) // optional {@link ExportMessageLink#thread() thread}
   *    .channel(melnorix.tl.InputChannel) // required {@link ExportMessageLink#channel() channel}
   *    .id(int) // required {@link ExportMessageLink#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableExportMessageLink builder
   */
  public static ImmutableExportMessageLink.Builder builder() {
    return new ImmutableExportMessageLink.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableExportMessageLink ImmutableExportMessageLink}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are two required bits, for channel and id, so initBits starts at 0x3. The four
     * optional bits, 0x1 to 0x8, record which derived attributes were given explicitly and skip
     * their defaults.
     */
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_GROUPED = 0x4L;
    private static final long OPT_BIT_THREAD = 0x8L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean grouped;
    private boolean thread;
    private InputChannel channel;
    private int id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExportMessageLink} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ExportMessageLink instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * identifier is taken from the TlObject branch first and guarded against a second write. The
     * ExportMessageLink branch copies flags, grouped and thread as explicit values, so the built
     * copy keeps the source's values rather than recomputing defaults.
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
      if (object instanceof ExportMessageLink) {
        ExportMessageLink instance = (ExportMessageLink) object;
        flags(instance.flags());
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        grouped(instance.grouped());
        thread(instance.thread());
        id(instance.id());
      }
    }

    /**
     * Initializes the value for the {@link ExportMessageLink#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ExportMessageLink#identifier() identifier}.</em>
     * @param identifier The value for identifier
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ExportMessageLink#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ExportMessageLink#flags() flags}.</em>
     * @param flags The value for flags
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ExportMessageLink#grouped() grouped} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ExportMessageLink#grouped() grouped}.</em>
     * @param grouped The value for grouped
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder grouped(boolean grouped) {
      this.grouped = grouped;
      optBits |= OPT_BIT_GROUPED;
      return this;
    }

    /**
     * Initializes the value for the {@link ExportMessageLink#thread() thread} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ExportMessageLink#thread() thread}.</em>
     * @param thread The value for thread
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder thread(boolean thread) {
      this.thread = thread;
      optBits |= OPT_BIT_THREAD;
      return this;
    }

    /**
     * Initializes the value for the {@link ExportMessageLink#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link ExportMessageLink#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      // id is a primitive and is required, so the bit, not the value, proves it was supplied. An
      // explicit 0 counts as set.
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableExportMessageLink ImmutableExportMessageLink}.
     * @return An immutable instance of ExportMessageLink
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableExportMessageLink build() {
      // Fails when channel or id is missing, whatever optional values have been set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableExportMessageLink(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean groupedIsSet() {
      return (optBits & OPT_BIT_GROUPED) != 0;
    }

    private boolean threadIsSet() {
      return (optBits & OPT_BIT_THREAD) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build ExportMessageLink, some of required attributes are not set " + attributes;
    }
  }
}
