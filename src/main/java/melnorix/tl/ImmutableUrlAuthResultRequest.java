package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Details about the authorization request
 */
public final class ImmutableUrlAuthResultRequest implements UrlAuthResultRequest {
  @SuppressWarnings("unused") // safe to miss or ignore
  private final int identifier;
  @SuppressWarnings("unused") // safe to miss or ignore
  private final int flags;
  @SuppressWarnings("unused") // safe to miss or ignore
  private final boolean requestWriteAccess;
  private final User bot;
  private final String domain;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Both bot and domain are required and rejected when null before anything else is read.
   */
  private ImmutableUrlAuthResultRequest(User bot, String domain) {
    this.bot = Objects.requireNonNull(bot, "bot");
    this.domain = Objects.requireNonNull(domain, "domain");
    // Defaults are read through initShim, which is still live here because field initializers run
    // before this body.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.requestWriteAccess = initShim.requestWriteAccess();
    // Clearing the shim switches the accessors over to the final fields; any later read never
    // touches the shim.
    this.initShim = null;
  }

  private ImmutableUrlAuthResultRequest(ImmutableUrlAuthResultRequest.Builder builder) {
    this.bot = builder.bot;
    this.domain = builder.domain;
    // Only attributes the builder explicitly set are pushed into the shim; the rest fall back to
    // the interface defaults in the next lines.
    if (builder.identifierIsSet()) {
      initShim.identifier(builder.identifier);
    }
    if (builder.flagsIsSet()) {
      initShim.flags(builder.flags);
    }
    if (builder.requestWriteAccessIsSet()) {
      initShim.requestWriteAccess(builder.requestWriteAccess);
    }
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.requestWriteAccess = initShim.requestWriteAccess();
    this.initShim = null;
  }

  /**
   * Used by the with* methods; values are already final, so no shim or null checks are needed.
   */
  private ImmutableUrlAuthResultRequest(int identifier, int flags, boolean requestWriteAccess, User bot, String domain) {
    this.identifier = identifier;
    this.flags = flags;
    this.requestWriteAccess = requestWriteAccess;
    this.bot = bot;
    this.domain = domain;
    this.initShim = null;
  }
  /**
   * Exists only during construction, letting interface default methods call accessors on a partly
   * built object; volatile so a cleared shim is seen by other threads.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Per-attribute state machine: UNINITIALIZED computes the default once, INITIALIZING means a
   * default read itself back (a cycle), INITIALIZED returns the stored value.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reentering while this attribute is computing means the defaults depend on each other in a
      // loop, which is reported rather than recursing forever.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value from the builder skips the default computation entirely.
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

    private byte requestWriteAccessBuildStage = STAGE_UNINITIALIZED;
    private boolean requestWriteAccess;

    boolean requestWriteAccess() {
      if (requestWriteAccessBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (requestWriteAccessBuildStage == STAGE_UNINITIALIZED) {
        requestWriteAccessBuildStage = STAGE_INITIALIZING;
        this.requestWriteAccess = requestWriteAccessInitialize();
        requestWriteAccessBuildStage = STAGE_INITIALIZED;
      }
      return this.requestWriteAccess;
    }

    void requestWriteAccess(boolean requestWriteAccess) {
      this.requestWriteAccess = requestWriteAccess;
      requestWriteAccessBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute currently mid-computation so the message shows all members of the
     * cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      if (requestWriteAccessBuildStage == STAGE_INITIALIZING) attributes.add("requestWriteAccess");
      return "Cannot build UrlAuthResultRequest, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Calls the interface default, which may in turn call other accessors and so re-enter the shim.
   */
  private int identifierInitialize() {
    return UrlAuthResultRequest.super.identifier();
  }

  private int flagsInitialize() {
    return UrlAuthResultRequest.super.flags();
  }

  private boolean requestWriteAccessInitialize() {
    return UrlAuthResultRequest.super.requestWriteAccess();
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // Reading the volatile field once into a local keeps the null check and the use consistent.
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
   * @return The value of the {@code requestWriteAccess} attribute
   */
  @Override
  public boolean requestWriteAccess() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.requestWriteAccess()
        : this.requestWriteAccess;
  }

  /**
   * @return The value of the {@code bot} attribute
   */
  @Override
  public User bot() {
    return bot;
  }

  /**
   * @return The value of the {@code domain} attribute
   */
  @Override
  public String domain() {
    return domain;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UrlAuthResultRequest#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUrlAuthResultRequest withIdentifier(int value) {
    if (this.identifier == value) return this;
    // Copies the already resolved fields directly, bypassing the shim and any default
    // recomputation.
    return new ImmutableUrlAuthResultRequest(value, this.flags, this.requestWriteAccess, this.bot, this.domain);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UrlAuthResultRequest#flags() flags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUrlAuthResultRequest withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableUrlAuthResultRequest(this.identifier, value, this.requestWriteAccess, this.bot, this.domain);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UrlAuthResultRequest#requestWriteAccess() requestWriteAccess} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestWriteAccess
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUrlAuthResultRequest withRequestWriteAccess(boolean value) {
    if (this.requestWriteAccess == value) return this;
    return new ImmutableUrlAuthResultRequest(this.identifier, this.flags, value, this.bot, this.domain);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UrlAuthResultRequest#bot() bot} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bot
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUrlAuthResultRequest withBot(User value) {
    if (this.bot == value) return this;
    // Null is rejected only after the identity check, so passing the current bot returns this,
    // while any other value must be non-null.
    User newValue = Objects.requireNonNull(value, "bot");
    return new ImmutableUrlAuthResultRequest(this.identifier, this.flags, this.requestWriteAccess, newValue, this.domain);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UrlAuthResultRequest#domain() domain} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for domain
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUrlAuthResultRequest withDomain(String value) {
    // The null check comes first because domain is compared with equals.
    String newValue = Objects.requireNonNull(value, "domain");
    if (this.domain.equals(newValue)) return this;
    return new ImmutableUrlAuthResultRequest(this.identifier, this.flags, this.requestWriteAccess, this.bot, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUrlAuthResultRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUrlAuthResultRequest
        && equalTo(0, (ImmutableUrlAuthResultRequest) another);
  }

  private boolean equalTo(int synthetic, ImmutableUrlAuthResultRequest another) {
    // Reads fields directly; by the time equals can be called the constructor has filled them all.
    return identifier == another.identifier
        && flags == another.flags
        && requestWriteAccess == another.requestWriteAccess
        && bot.equals(another.bot)
        && domain.equals(another.domain);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code requestWriteAccess}, {@code bot}, {@code domain}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + value, starting from 5381, over the five attributes in declaration
    // order; overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + Boolean.hashCode(requestWriteAccess);
    h += (h << 5) + bot.hashCode();
    h += (h << 5) + domain.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UrlAuthResultRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UrlAuthResultRequest{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", requestWriteAccess=" + requestWriteAccess
        + ", bot=" + bot
        + ", domain=" + domain
        + "}";
  }

  /**
   * Construct a new immutable {@code UrlAuthResultRequest} instance.
   * @param bot The value for the {@code bot} attribute
   * @param domain The value for the {@code domain} attribute
   * @return An immutable UrlAuthResultRequest instance
   */
  public static ImmutableUrlAuthResultRequest of(User bot, String domain) {
    // Each call builds a new object; this class keeps no shared instance.
    return new ImmutableUrlAuthResultRequest(bot, domain);
  }

  /**
   * Creates an immutable copy of a {@link UrlAuthResultRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UrlAuthResultRequest instance
   */
  public static ImmutableUrlAuthResultRequest copyOf(UrlAuthResultRequest instance) {
    if (instance instanceof ImmutableUrlAuthResultRequest) {
      return (ImmutableUrlAuthResultRequest) instance;
    }
    return ImmutableUrlAuthResultRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUrlAuthResultRequest ImmutableUrlAuthResultRequest}.
   * <pre>
   * ImmutableUrlAuthResultRequest.builder()
   *    .identifier(int) // optional {@link UrlAuthResultRequest#identifier() identifier}
   *    .flags(int) // optional {@link UrlAuthResultRequest#flags() flags}
   *    .requestWriteAccess(boolean) // optional {@link UrlAuthResultRequest#requestWriteAccess() requestWriteAccess}
   *    .bot(melnorix.tl.User) // required {@link UrlAuthResultRequest#bot() bot}
   *    .domain(String) // required {@link UrlAuthResultRequest#domain() domain}
   *    .build();
   * </pre>
   * @return A new ImmutableUrlAuthResultRequest builder
   */
  public static ImmutableUrlAuthResultRequest.Builder builder() {
    return new ImmutableUrlAuthResultRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUrlAuthResultRequest ImmutableUrlAuthResultRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * INIT and OPT bits live in separate longs, so the same bit value 0x1 means bot in one and
     * identifier in the other.
     */
    private static final long INIT_BIT_BOT = 0x1L;
    private static final long INIT_BIT_DOMAIN = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    private static final long OPT_BIT_REQUEST_WRITE_ACCESS = 0x4L;
    /**
     * Both required bits start set (0x3 = bot | domain) and are cleared as each setter runs; build
     * needs zero.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private int flags;
    private boolean requestWriteAccess;
    private User bot;
    private String domain;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUrlAuthResultRequest.Builder from(UrlAuthResultRequest instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUrlAuthResultRequest.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUrlAuthResultRequest.Builder from(UrlAuthResult instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof UrlAuthResultRequest) {
        UrlAuthResultRequest instance = (UrlAuthResultRequest) object;
        // A full UrlAuthResultRequest source overwrites flags, bot, requestWriteAccess and domain
        // unconditionally; only identifier is guarded against the later branches.
        flags(instance.flags());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        bot(instance.bot());
        requestWriteAccess(instance.requestWriteAccess());
        domain(instance.domain());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof UrlAuthResult) {
        UrlAuthResult instance = (UrlAuthResult) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UrlAuthResultRequest#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UrlAuthResultRequest#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUrlAuthResultRequest.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UrlAuthResultRequest#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UrlAuthResultRequest#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUrlAuthResultRequest.Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link UrlAuthResultRequest#requestWriteAccess() requestWriteAccess} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UrlAuthResultRequest#requestWriteAccess() requestWriteAccess}.</em>
     * @param requestWriteAccess The value for requestWriteAccess 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUrlAuthResultRequest.Builder requestWriteAccess(boolean requestWriteAccess) {
      this.requestWriteAccess = requestWriteAccess;
      optBits |= OPT_BIT_REQUEST_WRITE_ACCESS;
      return this;
    }

    /**
     * Initializes the value for the {@link UrlAuthResultRequest#bot() bot} attribute.
     * @param bot The value for bot 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUrlAuthResultRequest.Builder bot(User bot) {
      this.bot = Objects.requireNonNull(bot, "bot");
      initBits &= ~INIT_BIT_BOT;
      return this;
    }

    /**
     * Initializes the value for the {@link UrlAuthResultRequest#domain() domain} attribute.
     * @param domain The value for domain 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableUrlAuthResultRequest.Builder domain(String domain) {
      this.domain = Objects.requireNonNull(domain, "domain");
      initBits &= ~INIT_BIT_DOMAIN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUrlAuthResultRequest ImmutableUrlAuthResultRequest}.
     * @return An immutable instance of UrlAuthResultRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUrlAuthResultRequest build() {
      // Any remaining bit names a required attribute that was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUrlAuthResultRequest(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private boolean requestWriteAccessIsSet() {
      return (optBits & OPT_BIT_REQUEST_WRITE_ACCESS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BOT) != 0) attributes.add("bot");
      if ((initBits & INIT_BIT_DOMAIN) != 0) attributes.add("domain");
      return "Cannot build UrlAuthResultRequest, some of required attributes are not set " + attributes;
    }
  }
}
