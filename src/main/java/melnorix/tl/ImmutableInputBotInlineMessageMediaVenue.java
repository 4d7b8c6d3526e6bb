package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public final class ImmutableInputBotInlineMessageMediaVenue
    implements InputBotInlineMessageMediaVenue {
  private final int identifier;
  private final int flags;
  private final InputGeoPoint geoPoint;
  private final String title;
  private final String address;
  private final String provider;
  private final String venueId;
  private final String venueType;
  private final @Nullable ReplyMarkup replyMarkup;

  private ImmutableInputBotInlineMessageMediaVenue(
      InputGeoPoint geoPoint,
      String title,
      String address,
      String provider,
      String venueId,
      String venueType) {
    this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
    this.title = Objects.requireNonNull(title, "title");
    this.address = Objects.requireNonNull(address, "address");
    this.provider = Objects.requireNonNull(provider, "provider");
    this.venueId = Objects.requireNonNull(venueId, "venueId");
    this.venueType = Objects.requireNonNull(venueType, "venueType");
    this.replyMarkup = null;
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  private ImmutableInputBotInlineMessageMediaVenue(ImmutableInputBotInlineMessageMediaVenue.Builder builder) {
    this.geoPoint = builder.geoPoint;
    this.title = builder.title;
    this.address = builder.address;
    this.provider = builder.provider;
    this.venueId = builder.venueId;
    this.venueType = builder.venueType;
    this.replyMarkup = builder.replyMarkup;
    // When identifier was not given, the shim falls back to the interface default. The plain
    // fields above are assigned first so that default can read them.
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

  private ImmutableInputBotInlineMessageMediaVenue(
      int identifier,
      int flags,
      InputGeoPoint geoPoint,
      String title,
      String address,
      String provider,
      String venueId,
      String venueType,
      @Nullable ReplyMarkup replyMarkup) {
    this.identifier = identifier;
    this.flags = flags;
    this.geoPoint = geoPoint;
    this.title = title;
    this.address = address;
    this.provider = provider;
    this.venueId = venueId;
    this.venueType = venueType;
    this.replyMarkup = replyMarkup;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Holds identifier and flags only while the constructor runs; each constructor nulls initShim on
   * exit, and the accessors then read the final fields. Each attribute moves from
   * STAGE_UNINITIALIZED to STAGE_INITIALIZING to STAGE_INITIALIZED, so an initializer that reaches
   * back into its own attribute is seen as a cycle rather than recursing.
   */
  private final class InitShim {
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;

    int identifier() {
      // Reached only when the default for identifier, computed by the interface, calls
      // identifier() again, directly or through flags(); this fails fast with the attributes still
      // in progress.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        // Calls the interface default, which may read other accessors of this partly built object;
        // that is why geoPoint, title and the other plain fields are assigned before the shim is
        // asked for anything.
        this.identifier = ImmutableInputBotInlineMessageMediaVenue.this.identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * A value supplied by the builder wins, and marking it initialized means the interface default
     * is never consulted for it.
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
        this.flags = ImmutableInputBotInlineMessageMediaVenue.this.flagsInitialize();
        flagsBuildStage = STAGE_INITIALIZED;
      }
      return this.flags;
    }

    void flags(int flags) {
      this.flags = flags;
      flagsBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still in STAGE_INITIALIZING; with a cycle between identifier and
     * flags, both names appear in the message.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build InputBotInlineMessageMediaVenue, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * The interface default for identifier, which the builder only overrides when identifier(int)
   * was called; the of(...) factory always uses it.
   */
  private int identifierInitialize() {
    return InputBotInlineMessageMediaVenue.super.identifier();
  }

  private int flagsInitialize() {
    return InputBotInlineMessageMediaVenue.super.flags();
  }

  @Override
  public int identifier() {
    // The field is read once into a local, so a concurrent null from the constructor cannot make
    // the null check and the call see different values. Once construction finishes, initShim is
    // null and the final field is returned.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.identifier()
        : this.identifier;
  }

  @Override
  public int flags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.flags()
        : this.flags;
  }

  @Override
  public InputGeoPoint geoPoint() {
    return geoPoint;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String provider() {
    return provider;
  }

  @Override
  public String venueId() {
    return venueId;
  }

  @Override
  public String venueType() {
    return venueType;
  }

  @Override
  public @Nullable ReplyMarkup replyMarkup() {
    return replyMarkup;
  }

  /**
   * Copy the current immutable object with {@code identifier} attribute changed to the provided value.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaVenue withIdentifier(int value) {
    // Compares against the stored field, not identifier(), which is fine after construction
    // because the two then agree.
    if (this.identifier == value) return this;
    // The all-arguments constructor skips the shim and null checks, so every with-method must pass
    // values that are already validated.
    return new ImmutableInputBotInlineMessageMediaVenue(
        value,
        this.flags,
        this.geoPoint,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        this.venueType,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with {@code flags} attribute changed to the provided value.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaVenue withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableInputBotInlineMessageMediaVenue(
        this.identifier,
        value,
        this.geoPoint,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        this.venueType,
        this.replyMarkup);
  }

  /** @return A modified copy of the {@code this} object */
  public final ImmutableInputBotInlineMessageMediaVenue withGeoPoint(InputGeoPoint value) {
    // Identity is checked before the null check, so withGeoPoint(null) on an instance still
    // throws, since the field is never null.
    if (this.geoPoint == value) return this;
    InputGeoPoint newValue = Objects.requireNonNull(value, "geoPoint");
    return new ImmutableInputBotInlineMessageMediaVenue(
        this.identifier,
        this.flags,
        newValue,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        this.venueType,
        this.replyMarkup);
  }

  /** @return A modified copy of the {@code this} object */
  public final ImmutableInputBotInlineMessageMediaVenue withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    // Strings are compared with equals, so an equal but distinct string still returns this rather
    // than a copy.
    if (this.title.equals(newValue)) return this;
    return new ImmutableInputBotInlineMessageMediaVenue(
        this.identifier,
        this.flags,
        this.geoPoint,
        newValue,
        this.address,
        this.provider,
        this.venueId,
        this.venueType,
        this.replyMarkup);
  }

  /** @return A modified copy of the {@code this} object */
  public final ImmutableInputBotInlineMessageMediaVenue withAddress(String value) {
    String newValue = Objects.requireNonNull(value, "address");
    if (this.address.equals(newValue)) return this;
    return new ImmutableInputBotInlineMessageMediaVenue(
        this.identifier,
        this.flags,
        this.geoPoint,
        this.title,
        newValue,
        this.provider,
        this.venueId,
        this.venueType,
        this.replyMarkup);
  }

  /** @return A modified copy of the {@code this} object */
  public final ImmutableInputBotInlineMessageMediaVenue withProvider(String value) {
    String newValue = Objects.requireNonNull(value, "provider");
    if (this.provider.equals(newValue)) return this;
    return new ImmutableInputBotInlineMessageMediaVenue(
        this.identifier,
        this.flags,
        this.geoPoint,
        this.title,
        this.address,
        newValue,
        this.venueId,
        this.venueType,
        this.replyMarkup);
  }

  /** @return A modified copy of the {@code this} object */
  public final ImmutableInputBotInlineMessageMediaVenue withVenueId(String value) {
    String newValue = Objects.requireNonNull(value, "venueId");
    if (this.venueId.equals(newValue)) return this;
    return new ImmutableInputBotInlineMessageMediaVenue(
        this.identifier,
        this.flags,
        this.geoPoint,
        this.title,
        this.address,
        this.provider,
        newValue,
        this.venueType,
        this.replyMarkup);
  }

  /** @return A modified copy of the {@code this} object */
  public final ImmutableInputBotInlineMessageMediaVenue withVenueType(String value) {
    String newValue = Objects.requireNonNull(value, "venueType");
    if (this.venueType.equals(newValue)) return this;
    return new ImmutableInputBotInlineMessageMediaVenue(
        this.identifier,
        this.flags,
        this.geoPoint,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        newValue,
        this.replyMarkup);
  }

  /**
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replyMarkup (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputBotInlineMessageMediaVenue withReplyMarkup(@Nullable ReplyMarkup value) {
    // Only reference equality is checked here, so an equal but different ReplyMarkup produces a
    // new instance; null is allowed and clears the markup.
    if (this.replyMarkup == value) return this;
    return new ImmutableInputBotInlineMessageMediaVenue(
        this.identifier,
        this.flags,
        this.geoPoint,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        this.venueType,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputBotInlineMessageMediaVenue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputBotInlineMessageMediaVenue
        && equalTo(0, (ImmutableInputBotInlineMessageMediaVenue) another);
  }

  /**
   * The synthetic parameter is unused and only gives this helper a distinct signature. replyMarkup
   * goes through Objects.equals because it is the only attribute that may be null.
   */
  private boolean equalTo(int synthetic, ImmutableInputBotInlineMessageMediaVenue another) {
    return identifier == another.identifier
        && flags == another.flags
        && geoPoint.equals(another.geoPoint)
        && title.equals(another.title)
        && address.equals(another.address)
        && provider.equals(another.provider)
        && venueId.equals(another.venueId)
        && venueType.equals(another.venueType)
        && Objects.equals(replyMarkup, another.replyMarkup);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code geoPoint}, {@code title}, {@code address}, {@code provider}, {@code venueId}, {@code venueType}, {@code replyMarkup}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash: each step computes h*33 + value. From 5381, identifier 0 gives 5381*33 =
    // 177573 before flags is folded in. Overflow wraps silently, which is acceptable for a hash.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + geoPoint.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + address.hashCode();
    h += (h << 5) + provider.hashCode();
    h += (h << 5) + venueId.hashCode();
    h += (h << 5) + venueType.hashCode();
    h += (h << 5) + Objects.hashCode(replyMarkup);
    return h;
  }

  /**
   * Prints the immutable value {@code InputBotInlineMessageMediaVenue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputBotInlineMessageMediaVenue{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", geoPoint=" + geoPoint
        + ", title=" + title
        + ", address=" + address
        + ", provider=" + provider
        + ", venueId=" + venueId
        + ", venueType=" + venueType
        + ", replyMarkup=" + replyMarkup
        + "}";
  }

  /**
   * Construct a new immutable {@code InputBotInlineMessageMediaVenue} instance.
   * @param geoPoint The value for the {@code geoPoint} attribute
   * @param title The value for the {@code title} attribute
   * @param address The value for the {@code address} attribute
   * @param provider The value for the {@code provider} attribute
   * @param venueId The value for the {@code venueId} attribute
   * @param venueType The value for the {@code venueType} attribute
   * @return An immutable InputBotInlineMessageMediaVenue instance
   */
  public static ImmutableInputBotInlineMessageMediaVenue of(InputGeoPoint geoPoint, String title, String address, String provider, String venueId, String venueType) {
    // Uses the constructor that takes identifier and flags from the interface defaults and leaves
    // replyMarkup null.
    return new ImmutableInputBotInlineMessageMediaVenue(geoPoint, title, address, provider, venueId, venueType);
  }

  /**
   * Creates an immutable copy of a {@link InputBotInlineMessageMediaVenue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputBotInlineMessageMediaVenue instance
   */
  public static ImmutableInputBotInlineMessageMediaVenue copyOf(InputBotInlineMessageMediaVenue instance) {
    // An existing immutable instance is shared, not copied, so the result may be the same
    // reference as the argument.
    if (instance instanceof ImmutableInputBotInlineMessageMediaVenue) {
      return (ImmutableInputBotInlineMessageMediaVenue) instance;
    }
    return ImmutableInputBotInlineMessageMediaVenue.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInputBotInlineMessageMediaVenue ImmutableInputBotInlineMessageMediaVenue}.
   * <pre>
   * ImmutableInputBotInlineMessageMediaVenue.builder()
   *    .identifier(int) // optional {@link InputBotInlineMessageMediaVenue#identifier() identifier}
   *    .flags(int) // optional {@link InputBotInlineMessageMediaVenue#flags() flags}
   *    .geoPoint(melnorix.tl.InputGeoPoint) // required {@link InputBotInlineMessageMediaVenue#geoPoint() geoPoint}
   *    .title(String) // required {@link InputBotInlineMessageMediaVenue#title() title}
   *    .address(String) // required {@link InputBotInlineMessageMediaVenue#address() address}
   *    .provider(String) // required {@link InputBotInlineMessageMediaVenue#provider() provider}
   *    .venueId(String) // required {@link InputBotInlineMessageMediaVenue#venueId() venueId}
   *    .venueType(String) // required {@link InputBotInlineMessageMediaVenue#venueType() venueType}
   *    .replyMarkup(melnorix.tl.ReplyMarkup | null) // nullable {@link InputBotInlineMessageMediaVenue#replyMarkup() replyMarkup}
   *    .build();
   * </pre>
   * @return A new ImmutableInputBotInlineMessageMediaVenue builder
   */
  public static ImmutableInputBotInlineMessageMediaVenue.Builder builder() {
    return new ImmutableInputBotInlineMessageMediaVenue.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputBotInlineMessageMediaVenue ImmutableInputBotInlineMessageMediaVenue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_GEO_POINT = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_ADDRESS = 0x4L;
    private static final long INIT_BIT_PROVIDER = 0x8L;
    private static final long INIT_BIT_VENUE_ID = 0x10L;
    private static final long INIT_BIT_VENUE_TYPE = 0x20L;
    /**
     * These share numeric values with INIT_BIT_GEO_POINT and INIT_BIT_TITLE, but they live in the
     * separate optBits word, so there is no clash.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * 0x3f sets the six INIT_BIT_* values from 0x1 to 0x20. Each required setter clears its bit,
     * and build() needs the result to be 0.
     */
    private long initBits = 0x3fL;
    private long optBits;

    private int identifier;
    private int flags;
    private InputGeoPoint geoPoint;
    private String title;
    private String address;
    private String provider;
    private String venueId;
    private String venueType;
    private @Nullable ReplyMarkup replyMarkup;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineMessageMediaVenue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputBotInlineMessageMediaVenue instance) {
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

    /**
     * Fill a builder with attribute values from the provided {@code InputBotInlineMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InputBotInlineMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits value (identifier 0x1, replyMarkup 0x2, flags 0x4) ensures each shared
     * attribute is copied once even when the object implements several of the checked interfaces.
     * Later branches skip what an earlier branch already took, so the most specific type is read
     * first.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof InputBotInlineMessageMediaVenue) {
        InputBotInlineMessageMediaVenue instance = (InputBotInlineMessageMediaVenue) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        address(instance.address());
        venueType(instance.venueType());
        provider(instance.provider());
        if ((bits & 0x2L) == 0) {
          // A null replyMarkup is skipped rather than written, so a value already set on this
          // builder survives; it is still marked as handled.
          ReplyMarkup replyMarkupValue = instance.replyMarkup();
          if (replyMarkupValue != null) {
            replyMarkup(replyMarkupValue);
          }
          bits |= 0x2L;
        }
        venueId(instance.venueId());
        if ((bits & 0x4L) == 0) {
          flags(instance.flags());
          bits |= 0x4L;
        }
        geoPoint(instance.geoPoint());
        title(instance.title());
      }
      // Reached for a plain TlObject that is not a venue, so only identifier is copied; the venue
      // branch above already set bit 0x1 otherwise.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputBotInlineMessage) {
        InputBotInlineMessage instance = (InputBotInlineMessage) object;
        if ((bits & 0x4L) == 0) {
          flags(instance.flags());
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          ReplyMarkup replyMarkupValue = instance.replyMarkup();
          if (replyMarkupValue != null) {
            replyMarkup(replyMarkupValue);
          }
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaVenue#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Recording the bit is what makes the builder value override the interface default; setting
      // 0 explicitly still counts as set.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaVenue#flags() flags} attribute.
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaVenue#geoPoint() geoPoint} attribute.
     * @param geoPoint The value for geoPoint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder geoPoint(InputGeoPoint geoPoint) {
      this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
      initBits &= ~INIT_BIT_GEO_POINT;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaVenue#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaVenue#address() address} attribute.
     * @param address The value for address 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder address(String address) {
      this.address = Objects.requireNonNull(address, "address");
      initBits &= ~INIT_BIT_ADDRESS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaVenue#provider() provider} attribute.
     * @param provider The value for provider 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder provider(String provider) {
      this.provider = Objects.requireNonNull(provider, "provider");
      initBits &= ~INIT_BIT_PROVIDER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaVenue#venueId() venueId} attribute.
     * @param venueId The value for venueId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder venueId(String venueId) {
      this.venueId = Objects.requireNonNull(venueId, "venueId");
      initBits &= ~INIT_BIT_VENUE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaVenue#venueType() venueType} attribute.
     * @param venueType The value for venueType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder venueType(String venueType) {
      this.venueType = Objects.requireNonNull(venueType, "venueType");
      initBits &= ~INIT_BIT_VENUE_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link InputBotInlineMessageMediaVenue#replyMarkup() replyMarkup} attribute.
     * @param replyMarkup The value for replyMarkup (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyMarkup(@Nullable ReplyMarkup replyMarkup) {
      // No bit is tracked because replyMarkup is nullable and optional, so passing null clears any
      // earlier value.
      this.replyMarkup = replyMarkup;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputBotInlineMessageMediaVenue ImmutableInputBotInlineMessageMediaVenue}.
     * @return An immutable instance of InputBotInlineMessageMediaVenue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputBotInlineMessageMediaVenue build() {
      // Any remaining bit names a required attribute whose setter was never called; the message
      // lists all of them, not only the first.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Field values were already null-checked by the setters, so the builder constructor copies
      // them as they are.
      return new ImmutableInputBotInlineMessageMediaVenue(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GEO_POINT) != 0) attributes.add("geoPoint");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_ADDRESS) != 0) attributes.add("address");
      if ((initBits & INIT_BIT_PROVIDER) != 0) attributes.add("provider");
      if ((initBits & INIT_BIT_VENUE_ID) != 0) attributes.add("venueId");
      if ((initBits & INIT_BIT_VENUE_TYPE) != 0) attributes.add("venueType");
      return "Cannot build InputBotInlineMessageMediaVenue, some of required attributes are not set " + attributes;
    }
  }
}
