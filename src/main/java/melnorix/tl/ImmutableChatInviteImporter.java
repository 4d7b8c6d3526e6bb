package melnorix.tl;

import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ChatInviteImporter}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChatInviteImporter.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableChatInviteImporter implements ChatInviteImporter {
  // Identifier, flags and requested have interface defaults, so they are filled in through
  // InitShim while the instance is being constructed rather than copied straight in.
  private final int identifier;
  private final int flags;
  private final boolean requested;
  private final long userId;
  private final int date;
  private final @Nullable String about;
  private final @Nullable Long approvedBy;

  // Used by of(): only userId and date are supplied, so about and approvedBy stay null and the
  // three defaulted attributes come from their initializers.
  private ImmutableChatInviteImporter(long userId, int date) {
    this.userId = userId;
    this.date = date;
    this.about = null;
    this.approvedBy = null;
    // initShim is already set here because field initializers run before any constructor body,
    // whatever their place in the source.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.requested = initShim.requested();
    // Clearing the shim marks construction as over; from now on the accessors read the final
    // fields.
    this.initShim = null;
  }

  // A value set on the builder is pushed into the shim first, so its initializer never runs. Any
  // value left unset falls back to the interface default.
  private ImmutableChatInviteImporter(ImmutableChatInviteImporter.Builder builder) {
    this.userId = builder.userId;
    this.date = builder.date;
    this.about = builder.about;
    this.approvedBy = builder.approvedBy;
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.requestedIsSet()) {
      initShim.requested(builder.requested);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.requested = initShim.requested();
    this.initShim = null;
  }

  // Copy constructor for the with* methods. Every value is already resolved, so the shim is
  // dropped without being used.
  private ImmutableChatInviteImporter(
      int identifier,
      int flags,
      boolean requested,
      long userId,
      int date,
      @Nullable String about,
      @Nullable Long approvedBy) {
    this.identifier = identifier;
    this.flags = flags;
    this.requested = requested;
    this.userId = userId;
    this.date = date;
    this.about = about;
    this.approvedBy = approvedBy;
    this.initShim = null;
  }

  // Per-attribute stages: INITIALIZING means the initializer for that attribute is still running,
  // so a second read of it is a cycle.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Volatile so that other threads see it become null only after the final fields are written.
  // Transient so that it is never serialized.
  private transient volatile InitShim initShim = new InitShim();

  // Computes each defaulted attribute at most once during construction. This lets one initializer
  // read another attribute without seeing an unset zero.
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Re-entering while the initializer is still running means the defaults depend on each other
      // in a loop. The call fails here instead of recursing without end.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = ImmutableChatInviteImporter.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value supplied by the builder overrides the initializer and marks the attribute done.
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
        this.flags = ImmutableChatInviteImporter.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    private byte requestedBuildStage = STAGE_UNINITIALIZED;
    private boolean requested;

    boolean requested() {
      if (requestedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (requestedBuildStage == STAGE_UNINITIALIZED) {
        requestedBuildStage = STAGE_INITIALIZING;
        this.requested = ImmutableChatInviteImporter.this.requestedInitialize();
        requestedBuildStage = STAGE_INITIALIZED;
      }
      return this.requested;
    }

    void requested(boolean requested) {
      this.requested = requested;
      requestedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute caught mid-initialization, e.g. "[identifier, flags]" when both are
     * still in progress.
     */
    private String formatInitCycleMessage() {
      java.util.List<String> attributes = new java.util.ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (requestedBuildStage == STAGE_INITIALIZING) attributes.add("requested");
      return "Cannot build ChatInviteImporter, attribute initializers form cycle " + attributes;
    }
  }

  // These read the interface defaults. They are called only through InitShim, and at most once per
  // attribute.
  private int identifierInitialize() {
    return ChatInviteImporter.super.identifier();
  }

  private int flagsInitialize() {
    return ChatInviteImporter.super.flags();
  }

  private boolean requestedInitialize() {
    return ChatInviteImporter.super.requested();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The shim is read once into a local so that a concurrent switch to null cannot happen between
    // the check and the call.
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
   * @return The value of the {@code requested} attribute
   */
  @Override
  public boolean requested() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.requested()
        : this.requested;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public long userId() {
    return userId;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  public int date() {
    return date;
  }

  /**
   * @return The value of the {@code about} attribute
   */
  @Override
  public @Nullable String about() {
    return about;
  }

  /**
   * @return The value of the {@code approvedBy} attribute
   */
  @Override
  public @Nullable Long approvedBy() {
    return approvedBy;
  }

  /**
   * Copy current immutable object with a value for the {@link ChatInviteImporter#identifier() identifier} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChatInviteImporter withIdentifier(int value) {
    // Returns this when nothing would change, so the result may be the same reference.
    if (this.identifier == value) return this;
    return new ImmutableChatInviteImporter(value, this.flags, this.requested, this.userId, this.date, this.about, this.approvedBy);
  }

  /**
   * Copy current immutable object with a value for the {@link ChatInviteImporter#flags() flags} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for flags
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChatInviteImporter withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableChatInviteImporter(this.identifier, value, this.requested, this.userId, this.date, this.about, this.approvedBy);
  }

  /**
   * Copy current immutable object with a value for the {@link ChatInviteImporter#requested() requested} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for requested
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChatInviteImporter withRequested(boolean value) {
    if (this.requested == value) return this;
    return new ImmutableChatInviteImporter(this.identifier, this.flags, value, this.userId, this.date, this.about, this.approvedBy);
  }

  /**
   * Copy current immutable object with a value for the {@link ChatInviteImporter#userId() userId} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for userId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChatInviteImporter withUserId(long value) {
    if (this.userId == value) return this;
    return new ImmutableChatInviteImporter(this.identifier, this.flags, this.requested, value, this.date, this.about, this.approvedBy);
  }

  /**
   * Copy current immutable object with a value for the {@link ChatInviteImporter#date() date} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for date
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChatInviteImporter withDate(int value) {
    if (this.date == value) return this;
    return new ImmutableChatInviteImporter(this.identifier, this.flags, this.requested, this.userId, value, this.about, this.approvedBy);
  }

  /**
   * Copy current immutable object with a value for the {@link ChatInviteImporter#about() about} attribute.
   * Value equality is used to compare attribute values.
   * @param value A new value for about (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChatInviteImporter withAbout(@Nullable String value) {
    // Objects.equals treats two nulls as equal, so withAbout(null) on an instance whose about is
    // null returns this.
    if (Objects.equals(this.about, value)) return this;
    return new ImmutableChatInviteImporter(this.identifier, this.flags, this.requested, this.userId, this.date, value, this.approvedBy);
  }

  /**
   * Copy current immutable object with a value for the {@link ChatInviteImporter#approvedBy() approvedBy} attribute.
   * Value equality is used to compare attribute values.
   * @param value A new value for approvedBy (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChatInviteImporter withApprovedBy(@Nullable Long value) {
    if (Objects.equals(this.approvedBy, value)) return this;
    return new ImmutableChatInviteImporter(this.identifier, this.flags, this.requested, this.userId, this.date, this.about, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChatInviteImporter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChatInviteImporter
        && equalTo(0, (ImmutableChatInviteImporter) another);
  }

  // The synthetic parameter is not used. The fields are compared directly because equalTo runs
  // only on fully built instances.
  private boolean equalTo(int synthetic, ImmutableChatInviteImporter another) {
    return identifier == another.identifier
        && flags == another.flags
        && requested == another.requested
        && userId == another.userId
        && date == another.date
        && Objects.equals(about, another.about)
        && Objects.equals(approvedBy, another.approvedBy);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code requested}, {@code userId}, {@code date}, {@code about}, {@code approvedBy}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, starting from 5381. For example, an identifier of 0
    // gives 5381 * 33 + 0 = 177573 after the first step. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(requested);
    h += (h << 5) + Long.hashCode(userId);
    h += (h << 5) + date;
    h += (h << 5) + Objects.hashCode(about);
    h += (h << 5) + Objects.hashCode(approvedBy);
    return h;
  }

  /**
   * Prints the immutable value {@code ChatInviteImporter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatInviteImporter{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", requested=" + requested
        + ", userId=" + userId
        + ", date=" + date
        + ", about=" + about
        + ", approvedBy=" + approvedBy
        + "}";
  }

  /**
   * Construct a new immutable {@code ChatInviteImporter} instance.
   * @param userId The value for the {@code userId} attribute
   * @param date The value for the {@code date} attribute
   * @return An immutable ChatInviteImporter instance
   */
  public static ImmutableChatInviteImporter of(long userId, int date) {
    return new ImmutableChatInviteImporter(userId, date);
  }

  /**
   * Creates an immutable copy of a {@link ChatInviteImporter} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatInviteImporter instance
   */
  public static ImmutableChatInviteImporter copyOf(ChatInviteImporter instance) {
    // An instance that is already immutable is returned as is, without copying.
    if (instance instanceof ImmutableChatInviteImporter) {
      return (ImmutableChatInviteImporter) instance;
    }
    return ImmutableChatInviteImporter.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChatInviteImporter ImmutableChatInviteImporter}.
   * <pre>
   * ImmutableChatInviteImporter.builder()
   *    .identifier(int) // optional {@link ChatInviteImporter#identifier() identifier}
   *    .flags(int) // optional {@link ChatInviteImporter#flags() flags}
   *    .requested(boolean) // optional {@link ChatInviteImporter#requested() requested}
   *    .userId(long) // required {@link ChatInviteImporter#userId() userId}
   *    .date(int) // required {@link ChatInviteImporter#date() date}
   *    .about(String | null) // nullable {@link ChatInviteImporter#about() about}
   *    .approvedBy(Long | null) // nullable {@link ChatInviteImporter#approvedBy() approvedBy}
   *    .build();
   * </pre>
   * @return A new ImmutableChatInviteImporter builder
   */
  public static ImmutableChatInviteImporter.Builder builder() {
    return new ImmutableChatInviteImporter.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChatInviteImporter ImmutableChatInviteImporter}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required-attribute bits start set in initBits (0x3) and are cleared by their setters.
     * Optional bits are set when a value is given. The two masks are separate, so the same bit
     * values do not collide.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_REQUESTED = 0x4L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean requested;
    private long userId;
    private int date;
    private @Nullable String about;
    private @Nullable Long approvedBy;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatInviteImporter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatInviteImporter instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * The bits local makes sure identifier is taken only once. The ChatInviteImporter branch runs
     * first, so its identifier wins over the TlObject one.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChatInviteImporter) {
        ChatInviteImporter instance = (ChatInviteImporter) object;
        date(instance.date());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        requested(instance.requested());
        flags(instance.flags());
        String aboutValue = instance.about();
        // A null about or approvedBy from the source leaves whatever the builder already holds in
        // place, rather than clearing it.
        if (aboutValue != null) {
          about(aboutValue);
        }
        Long approvedByValue = instance.approvedBy();
        if (approvedByValue != null) {
          approvedBy(approvedByValue);
        }
        userId(instance.userId());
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
     * Initializes the value for the {@link ChatInviteImporter#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteImporter#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteImporter#requested() requested} attribute.
     * @param requested The value for requested 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder requested(boolean requested) {
      this.requested = requested;
      optBits |= OPT_BIT_REQUESTED;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteImporter#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(long userId) {
      this.userId = userId;
      // Clears the userId bit. For example, initBits goes from 0x3 to 0x2, which leaves only date
      // missing.
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteImporter#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(int date) {
      this.date = date;
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteImporter#about() about} attribute.
     * @param about The value for about (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder about(@Nullable String about) {
      this.about = about;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatInviteImporter#approvedBy() approvedBy} attribute.
     * @param approvedBy The value for approvedBy (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder approvedBy(@Nullable Long approvedBy) {
      this.approvedBy = approvedBy;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChatInviteImporter ImmutableChatInviteImporter}.
     * @return An immutable instance of ChatInviteImporter
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChatInviteImporter build() {
      // Any bit still set names a required attribute that was never given. Zero is a valid value,
      // so it cannot be used to tell whether something was set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChatInviteImporter(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean requestedIsSet() {
      return (optBits & OPT_BIT_REQUESTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      java.util.List<String> attributes = new java.util.ArrayList<>();
      // Builds a message such as "[userId, date]" when neither required value has been given.
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      return "Cannot build ChatInviteImporter, some of required attributes are not set " + attributes;
    }
  }
}
