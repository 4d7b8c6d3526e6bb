package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a venue attached to an inline bot message. Six string and geo attributes are
 * required and non-null, replyMarkup may be null, and identifier and flags fall back to the
 * interface defaults when not given.
 */
public final class ImmutableBotInlineMessageMediaVenue implements BotInlineMessageMediaVenue {
  private final int identifier;
  private final int flags;
  private final GeoPoint geo;
  private final String title;
  private final String address;
  private final String provider;
  private final String venueId;
  private final String venueType;
  private final @Nullable ReplyMarkup replyMarkup;
  /**
   * Stages of each lazily initialized attribute in the shim. INITIALIZING marks an initializer
   * that is still running, so reentering it signals a cycle.
   */
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Used by of(): replyMarkup is always null, and identifier and flags always take their interface
   * defaults.
   */
  private ImmutableBotInlineMessageMediaVenue(
      GeoPoint geo,
      String title,
      String address,
      String provider,
      String venueId,
      String venueType) {
    this.geo = Objects.requireNonNull(geo, "geo");
    this.title = Objects.requireNonNull(title, "title");
    this.address = Objects.requireNonNull(address, "address");
    this.provider = Objects.requireNonNull(provider, "provider");
    this.venueId = Objects.requireNonNull(venueId, "venueId");
    this.venueType = Objects.requireNonNull(venueType, "venueType");
    this.replyMarkup = null;
    // The shim is still live here, so these calls run the interface default initializers. The shim
    // is then dropped so the accessors read the final fields.
    this.identifier = initShim.identifier();
    this.flags = initShim.flags();
    this.initShim = null;
  }

  /**
   * Builder values are already null-checked by the builder setters. Only the optional identifier
   * and flags go through the shim, so unset ones get their defaults.
   */
  private ImmutableBotInlineMessageMediaVenue(ImmutableBotInlineMessageMediaVenue.Builder builder) {
    this.geo = builder.geo;
    this.title = builder.title;
    this.address = builder.address;
    this.provider = builder.provider;
    this.venueId = builder.venueId;
    this.venueType = builder.venueType;
    this.replyMarkup = builder.replyMarkup;
    // A value set explicitly on the builder is pushed into the shim first, which marks it
    // initialized and keeps the default initializer from running.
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
   * Copy constructor for the with* methods. It takes already validated values and never consults
   * the defaults.
   */
  private ImmutableBotInlineMessageMediaVenue(
      int identifier,
      int flags,
      GeoPoint geo,
      String title,
      String address,
      String provider,
      String venueId,
      String venueType,
      @Nullable ReplyMarkup replyMarkup) {
    this.identifier = identifier;
    this.flags = flags;
    this.geo = geo;
    this.title = title;
    this.address = address;
    this.provider = provider;
    this.venueId = venueId;
    this.venueType = venueType;
    this.replyMarkup = replyMarkup;
    // A null shim makes identifier() and flags() read the final fields directly.
    this.initShim = null;
  }

  /**
   * State machine for attribute initialization and lazy attributes support.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Tracks, per defaulted attribute, whether its value is set, being computed, or computed. An
   * initializer that reads another defaulted attribute gets its value on demand instead of an
   * unset zero.
   */
  private final class InitShim {
    
    private byte identifierBuildStage = STAGE_UNINITIALIZED;
    private int identifier;
    
    int identifier() {
      // Reentering while this attribute's initializer is still running means the defaults depend
      // on each other, so this fails instead of recursing forever.
      if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (identifierBuildStage == STAGE_UNINITIALIZED) {
        identifierBuildStage = STAGE_INITIALIZING;
        this.identifier = identifierInitialize();
        identifierBuildStage = STAGE_INITIALIZED;
      }
      return this.identifier;
    }

    /**
     * An explicit value wins: marking the attribute INITIALIZED means the default initializer is
     * never called for it.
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
     * Lists every attribute caught mid-initialization, so the message names all members of the
     * cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
      if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
      return "Cannot build BotInlineMessageMediaVenue, attribute initializers form cycle " + attributes;
    }
  }

  // Default value from the interface's identifier()
  private int identifierInitialize() {
    return BotInlineMessageMediaVenue.super.identifier();
  }

  // Default value from the interface's flags()
  private int flagsInitialize() {
    return BotInlineMessageMediaVenue.super.flags();
  }
  
  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    // The field is read once into a local, so the null check and the call use the same reference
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

  /**
   * @return The value of the {@code geo} attribute
   */
  @Override
  public GeoPoint geo() {
    return geo;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code address} attribute
   */
  @Override
  public String address() {
    return address;
  }

  /**
   * @return The value of the {@code provider} attribute
   */
  @Override
  public String provider() {
    return provider;
  }

  /**
   * @return The value of the {@code venueId} attribute
   */
  @Override
  public String venueId() {
    return venueId;
  }

  /**
   * @return The value of the {@code venueType} attribute
   */
  @Override
  public String venueType() {
    return venueType;
  }

  /**
   * @return The value of the {@code replyMarkup} attribute
   */
  @Override
  public @Nullable ReplyMarkup replyMarkup() {
    return replyMarkup;
  }

  /**
   * Copy the current immutable object with {@code identifier} set to a specified value.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaVenue withIdentifier(int value) {
    // Primitive comparison: an unchanged value returns this and allocates nothing.
    if (this.identifier == value) return this;
    return new ImmutableBotInlineMessageMediaVenue(
        value,
        this.flags,
        this.geo,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        this.venueType,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with {@code flags} set to a specified value.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaVenue withFlags(int value) {
    if (this.flags == value) return this;
    return new ImmutableBotInlineMessageMediaVenue(
        this.identifier,
        value,
        this.geo,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        this.venueType,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with {@code geo} set to a specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for geo (can't be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaVenue withGeo(GeoPoint value) {
    // The identity check comes before the null check, so passing the current value never throws. A
    // null argument still fails, because the field is never null.
    if (this.geo == value) return this;
    GeoPoint newValue = Objects.requireNonNull(value, "geo");
    return new ImmutableBotInlineMessageMediaVenue(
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

  /**
   * Copy the current immutable object with {@code title} set to a specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can't be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaVenue withTitle(String value) {
    // The null check must come first because equals is called on the argument's target. An equal
    // string returns this, even if it is a different instance.
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableBotInlineMessageMediaVenue(
        this.identifier,
        this.flags,
        this.geo,
        newValue,
        this.address,
        this.provider,
        this.venueId,
        this.venueType,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with {@code address} set to a specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for address (can't be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaVenue withAddress(String value) {
    String newValue = Objects.requireNonNull(value, "address");
    if (this.address.equals(newValue)) return this;
    return new ImmutableBotInlineMessageMediaVenue(
        this.identifier,
        this.flags,
        this.geo,
        this.title,
        newValue,
        this.provider,
        this.venueId,
        this.venueType,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with {@code provider} set to a specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for provider (can't be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaVenue withProvider(String value) {
    String newValue = Objects.requireNonNull(value, "provider");
    if (this.provider.equals(newValue)) return this;
    return new ImmutableBotInlineMessageMediaVenue(
        this.identifier,
        this.flags,
        this.geo,
        this.title,
        this.address,
        newValue,
        this.venueId,
        this.venueType,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with {@code venueId} set to a specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for venueId (can't be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaVenue withVenueId(String value) {
    String newValue = Objects.requireNonNull(value, "venueId");
    if (this.venueId.equals(newValue)) return this;
    return new ImmutableBotInlineMessageMediaVenue(
        this.identifier,
        this.flags,
        this.geo,
        this.title,
        this.address,
        this.provider,
        newValue,
        this.venueType,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with {@code venueType} set to a specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for venueType (can't be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaVenue withVenueType(String value) {
    String newValue = Objects.requireNonNull(value, "venueType");
    if (this.venueType.equals(newValue)) return this;
    return new ImmutableBotInlineMessageMediaVenue(
        this.identifier,
        this.flags,
        this.geo,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        newValue,
        this.replyMarkup);
  }

  /**
   * Copy the current immutable object with {@code replyMarkup} set to a specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replyMarkup (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBotInlineMessageMediaVenue withReplyMarkup(@Nullable ReplyMarkup value) {
    // Reference comparison only: an equal but distinct markup object still yields a new copy. Null
    // is accepted here.
    if (this.replyMarkup == value) return this;
    return new ImmutableBotInlineMessageMediaVenue(
        this.identifier,
        this.flags,
        this.geo,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        this.venueType,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBotInlineMessageMediaVenue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBotInlineMessageMediaVenue
        && equalTo(0, (ImmutableBotInlineMessageMediaVenue) another);
  }

  /**
   * The unused int parameter only gives this helper a distinct signature. Every field except
   * replyMarkup is known non-null, so only replyMarkup needs Objects.equals.
   */
  private boolean equalTo(int synthetic, ImmutableBotInlineMessageMediaVenue another) {
    return identifier == another.identifier
        && flags == another.flags
        && geo.equals(another.geo)
        && title.equals(another.title)
        && address.equals(another.address)
        && provider.equals(another.provider)
        && venueId.equals(another.venueId)
        && venueType.equals(another.venueType)
        && Objects.equals(replyMarkup, another.replyMarkup);
  }

  /**
   * Computes a hash code from attribute values.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, with int overflow wrapping silently. For example,
    // with identifier 0 the first step gives 5381 * 33 = 177573. A null replyMarkup contributes 0.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + flags;
    h += (h << 5) + geo.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + address.hashCode();
    h += (h << 5) + provider.hashCode();
    h += (h << 5) + venueId.hashCode();
    h += (h << 5) + venueType.hashCode();
    h += (h << 5) + Objects.hashCode(replyMarkup);
    return h;
  }

  /**
   * Prints the immutable value {@code BotInlineMessageMediaVenue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BotInlineMessageMediaVenue{"
        + "identifier=" + identifier
        + ", flags=" + flags
        + ", geo=" + geo
        + ", title=" + title
        + ", address=" + address
        + ", provider=" + provider
        + ", venueId=" + venueId
        + ", venueType=" + venueType
        + ", replyMarkup=" + replyMarkup
        + "}";
  }

  /**
   * Construct a new immutable {@code BotInlineMessageMediaVenue} instance.
   * @param geo The value for the {@code geo} attribute
   * @param title The value for the {@code title} attribute
   * @param address The value for the {@code address} attribute
   * @param provider The value for the {@code provider} attribute
   * @param venueId The value for the {@code venueId} attribute
   * @param venueType The value for the {@code venueType} attribute
   * @return An immutable BotInlineMessageMediaVenue instance
   */
  public static ImmutableBotInlineMessageMediaVenue of(GeoPoint geo, String title, String address, String provider, String venueId, String venueType) {
    return new ImmutableBotInlineMessageMediaVenue(geo, title, address, provider, venueId, venueType);
  }

  /**
   * Creates an immutable copy of a {@link BotInlineMessageMediaVenue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BotInlineMessageMediaVenue instance
   */
  public static ImmutableBotInlineMessageMediaVenue copyOf(BotInlineMessageMediaVenue instance) {
    // An instance that is already immutable is returned as is, with no copy and no validation.
    if (instance instanceof ImmutableBotInlineMessageMediaVenue) {
      return (ImmutableBotInlineMessageMediaVenue) instance;
    }
    return ImmutableBotInlineMessageMediaVenue.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBotInlineMessageMediaVenue ImmutableBotInlineMessageMediaVenue}.
   * <pre>
   * ImmutableBotInlineMessageMediaVenue.builder()
   *    .identifier(int) // optional {@link BotInlineMessageMediaVenue#identifier() identifier}
   *    .flags(int) // optional {@link BotInlineMessageMediaVenue#flags() flags}
   *    .geo(melnorix.tl.GeoPoint) // required {@link BotInlineMessageMediaVenue#geo() geo}
   *    .title(String) // required {@link BotInlineMessageMediaVenue#title() title}
   *    .address(String) // required {@link BotInlineMessageMediaVenue#address() address}
   *    .provider(String) // required {@link BotInlineMessageMediaVenue#provider() provider}
   *    .venueId(String) // required {@link BotInlineMessageMediaVenue#venueId() venueId}
   *    .venueType(String) // required {@link BotInlineMessageMediaVenue#venueType() venueType}
   *    .replyMarkup(melnorix.tl.ReplyMarkup | null) // nullable {@link BotInlineMessageMediaVenue#replyMarkup() replyMarkup}
   *    .build();
   * </pre>
   * @return A new ImmutableBotInlineMessageMediaVenue builder
   */
  public static ImmutableBotInlineMessageMediaVenue.Builder builder() {
    return new ImmutableBotInlineMessageMediaVenue.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBotInlineMessageMediaVenue ImmutableBotInlineMessageMediaVenue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_GEO = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_ADDRESS = 0x4L;
    private static final long INIT_BIT_PROVIDER = 0x8L;
    private static final long INIT_BIT_VENUE_ID = 0x10L;
    private static final long INIT_BIT_VENUE_TYPE = 0x20L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private static final long OPT_BIT_FLAGS = 0x2L;
    /**
     * Bits 0x1 to 0x20 each stand for one required attribute still missing, and 0x3f means all six
     * are missing. Every setter clears its bit, and build() needs zero.
     */
    private long initBits = 0x3fL;
    /**
     * Separate bit space from initBits, recording which optional attributes were set explicitly.
     * The 0x1 and 0x2 values overlap those of initBits but are never mixed with them.
     */
    private long optBits;

    private int identifier;
    private int flags;
    private GeoPoint geo;
    private String title;
    private String address;
    private String provider;
    private String venueId;
    private String venueType;
    private ReplyMarkup replyMarkup;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BotInlineMessageMediaVenue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BotInlineMessageMediaVenue instance) {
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
     * Fill a builder with attribute values from the provided {@code BotInlineMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BotInlineMessage instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copies every interface the object implements. The local bits stop an attribute reached
     * through several interfaces from being copied twice: 0x1 is identifier, 0x2 is replyMarkup,
     * 0x4 is flags. These are unrelated to optBits.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BotInlineMessageMediaVenue) {
        BotInlineMessageMediaVenue instance = (BotInlineMessageMediaVenue) object;
        geo(instance.geo());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        address(instance.address());
        venueType(instance.venueType());
        provider(instance.provider());
        if ((bits & 0x2L) == 0) {
          ReplyMarkup replyMarkupValue = instance.replyMarkup();
          // A null replyMarkup in the source is skipped, so it never clears a markup already set
          // on this builder.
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
        title(instance.title());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof BotInlineMessage) {
        BotInlineMessage instance = (BotInlineMessage) object;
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
     * Initializes the value for the {@link BotInlineMessageMediaVenue#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotInlineMessageMediaVenue#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaVenue#flags() flags} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link BotInlineMessageMediaVenue#flags() flags}.</em>
     * @param flags The value for flags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder flags(int flags) {
      this.flags = flags;
      optBits |= OPT_BIT_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaVenue#geo() geo} attribute.
     * @param geo The value for geo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder geo(GeoPoint geo) {
      this.geo = Objects.requireNonNull(geo, "geo");
      initBits &= ~INIT_BIT_GEO;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaVenue#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaVenue#address() address} attribute.
     * @param address The value for address 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder address(String address) {
      this.address = Objects.requireNonNull(address, "address");
      initBits &= ~INIT_BIT_ADDRESS;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaVenue#provider() provider} attribute.
     * @param provider The value for provider 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder provider(String provider) {
      this.provider = Objects.requireNonNull(provider, "provider");
      initBits &= ~INIT_BIT_PROVIDER;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaVenue#venueId() venueId} attribute.
     * @param venueId The value for venueId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder venueId(String venueId) {
      this.venueId = Objects.requireNonNull(venueId, "venueId");
      initBits &= ~INIT_BIT_VENUE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaVenue#venueType() venueType} attribute.
     * @param venueType The value for venueType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder venueType(String venueType) {
      this.venueType = Objects.requireNonNull(venueType, "venueType");
      initBits &= ~INIT_BIT_VENUE_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link BotInlineMessageMediaVenue#replyMarkup() replyMarkup} attribute.
     * @param replyMarkup The value for replyMarkup (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyMarkup(@Nullable ReplyMarkup replyMarkup) {
      // Not tracked in initBits, because replyMarkup is optional and null is a valid value.
      this.replyMarkup = replyMarkup;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBotInlineMessageMediaVenue ImmutableBotInlineMessageMediaVenue}.
     * @return An immutable instance of BotInlineMessageMediaVenue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBotInlineMessageMediaVenue build() {
      // Any remaining bit names a required attribute that was never set. The message lists them
      // all at once.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBotInlineMessageMediaVenue(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private boolean flagsIsSet() {
      return (optBits & OPT_BIT_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GEO) != 0) attributes.add("geo");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_ADDRESS) != 0) attributes.add("address");
      if ((initBits & INIT_BIT_PROVIDER) != 0) attributes.add("provider");
      if ((initBits & INIT_BIT_VENUE_ID) != 0) attributes.add("venueId");
      if ((initBits & INIT_BIT_VENUE_TYPE) != 0) attributes.add("venueType");
      return "Cannot build BotInlineMessageMediaVenue, some of required attributes are not set " + attributes;
    }
  }
}
