package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for WebAuthorization. All five String attributes are non-null in every instance,
 * so equals, hashCode and the with-methods call them without null checks.
 */
public final class ImmutableWebAuthorization implements WebAuthorization {
  private final int identifier;
  private final long hash;
  private final long botId;
  private final String domain;
  private final String browser;
  private final String platform;
  private final int dateCreated;
  private final int dateActive;
  private final String ip;
  private final String region;

  /**
   * Used by of(). The identifier is never a parameter here; it always takes the interface default,
   * so of() cannot give it another value.
   */
  private ImmutableWebAuthorization(
      long hash,
      long botId,
      String domain,
      String browser,
      String platform,
      int dateCreated,
      int dateActive,
      String ip,
      String region) {
    this.hash = hash;
    this.botId = botId;
    this.domain = Objects.requireNonNull(domain, "domain");
    this.browser = Objects.requireNonNull(browser, "browser");
    this.platform = Objects.requireNonNull(platform, "platform");
    this.dateCreated = dateCreated;
    this.dateActive = dateActive;
    this.ip = Objects.requireNonNull(ip, "ip");
    this.region = Objects.requireNonNull(region, "region");
    // Assigned last, after every other field is set, because the interface default may read other
    // attributes through the accessors.
    this.identifier = WebAuthorization.super.identifier();
  }

  /**
   * No null checks are needed here because build() only calls this once initBits is zero, and each
   * String setter on the builder already rejects null.
   */
  private ImmutableWebAuthorization(ImmutableWebAuthorization.Builder builder) {
    this.hash = builder.hash;
    this.botId = builder.botId;
    this.domain = builder.domain;
    this.browser = builder.browser;
    this.platform = builder.platform;
    this.dateCreated = builder.dateCreated;
    this.dateActive = builder.dateActive;
    this.ip = builder.ip;
    this.region = builder.region;
    // An explicit identifier from the builder wins. Otherwise the interface default is used, the
    // same value of() would give.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : WebAuthorization.super.identifier();
  }

  /**
   * Copy constructor for the with-methods. It skips null checks because every argument comes from
   * an instance that was already checked, or from a value the caller has just passed through
   * requireNonNull.
   */
  private ImmutableWebAuthorization(
      int identifier,
      long hash,
      long botId,
      String domain,
      String browser,
      String platform,
      int dateCreated,
      int dateActive,
      String ip,
      String region) {
    this.identifier = identifier;
    this.hash = hash;
    this.botId = botId;
    this.domain = domain;
    this.browser = browser;
    this.platform = platform;
    this.dateCreated = dateCreated;
    this.dateActive = dateActive;
    this.ip = ip;
    this.region = region;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code hash} attribute
   */
  @Override
  public long hash() {
    return hash;
  }

  /**
   * @return The value of the {@code botId} attribute
   */
  @Override
  public long botId() {
    return botId;
  }

  /**
   * @return The value of the {@code domain} attribute
   */
  @Override
  public String domain() {
    return domain;
  }

  /**
   * @return The value of the {@code browser} attribute
   */
  @Override
  public String browser() {
    return browser;
  }

  /**
   * @return The value of the {@code platform} attribute
   */
  @Override
  public String platform() {
    return platform;
  }

  /**
   * @return The value of the {@code dateCreated} attribute
   */
  @Override
  public int dateCreated() {
    return dateCreated;
  }

  /**
   * @return The value of the {@code dateActive} attribute
   */
  @Override
  public int dateActive() {
    return dateActive;
  }

  /**
   * @return The value of the {@code ip} attribute
   */
  @Override
  public String ip() {
    return ip;
  }

  /**
   * @return The value of the {@code region} attribute
   */
  @Override
  public String region() {
    return region;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebAuthorization#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWebAuthorization withIdentifier(int value) {
    // Returning this when the value is unchanged keeps identity and avoids an allocation. It is
    // fine because the object is immutable.
    if (this.identifier == value) return this;
    return new ImmutableWebAuthorization(
        value,
        this.hash,
        this.botId,
        this.domain,
        this.browser,
        this.platform,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebAuthorization#hash() hash} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWebAuthorization withHash(long value) {
    if (this.hash == value) return this;
    return new ImmutableWebAuthorization(
        this.identifier,
        value,
        this.botId,
        this.domain,
        this.browser,
        this.platform,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebAuthorization#botId() botId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for botId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWebAuthorization withBotId(long value) {
    if (this.botId == value) return this;
    return new ImmutableWebAuthorization(
        this.identifier,
        this.hash,
        value,
        this.domain,
        this.browser,
        this.platform,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebAuthorization#domain() domain} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for domain
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWebAuthorization withDomain(String value) {
    // The null check comes before equals, so a null argument throws NullPointerException and never
    // reaches this.domain.equals.
    String newValue = Objects.requireNonNull(value, "domain");
    if (this.domain.equals(newValue)) return this;
    return new ImmutableWebAuthorization(
        this.identifier,
        this.hash,
        this.botId,
        newValue,
        this.browser,
        this.platform,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebAuthorization#browser() browser} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for browser
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWebAuthorization withBrowser(String value) {
    String newValue = Objects.requireNonNull(value, "browser");
    if (this.browser.equals(newValue)) return this;
    return new ImmutableWebAuthorization(
        this.identifier,
        this.hash,
        this.botId,
        this.domain,
        newValue,
        this.platform,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebAuthorization#platform() platform} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for platform
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWebAuthorization withPlatform(String value) {
    String newValue = Objects.requireNonNull(value, "platform");
    if (this.platform.equals(newValue)) return this;
    return new ImmutableWebAuthorization(
        this.identifier,
        this.hash,
        this.botId,
        this.domain,
        this.browser,
        newValue,
        this.dateCreated,
        this.dateActive,
        this.ip,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebAuthorization#dateCreated() dateCreated} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dateCreated
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWebAuthorization withDateCreated(int value) {
    if (this.dateCreated == value) return this;
    return new ImmutableWebAuthorization(
        this.identifier,
        this.hash,
        this.botId,
        this.domain,
        this.browser,
        this.platform,
        value,
        this.dateActive,
        this.ip,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebAuthorization#dateActive() dateActive} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dateActive
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWebAuthorization withDateActive(int value) {
    if (this.dateActive == value) return this;
    return new ImmutableWebAuthorization(
        this.identifier,
        this.hash,
        this.botId,
        this.domain,
        this.browser,
        this.platform,
        this.dateCreated,
        value,
        this.ip,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebAuthorization#ip() ip} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ip
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWebAuthorization withIp(String value) {
    String newValue = Objects.requireNonNull(value, "ip");
    if (this.ip.equals(newValue)) return this;
    return new ImmutableWebAuthorization(
        this.identifier,
        this.hash,
        this.botId,
        this.domain,
        this.browser,
        this.platform,
        this.dateCreated,
        this.dateActive,
        newValue,
        this.region);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebAuthorization#region() region} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for region
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWebAuthorization withRegion(String value) {
    String newValue = Objects.requireNonNull(value, "region");
    if (this.region.equals(newValue)) return this;
    return new ImmutableWebAuthorization(
        this.identifier,
        this.hash,
        this.botId,
        this.domain,
        this.browser,
        this.platform,
        this.dateCreated,
        this.dateActive,
        this.ip,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWebAuthorization} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // The instanceof test is against the concrete class. Another WebAuthorization implementation
    // with the same values is therefore not equal; pass it through copyOf first to compare it.
    return another instanceof ImmutableWebAuthorization
        && equalTo(0, (ImmutableWebAuthorization) another);
  }

  /**
   * The unused int parameter only separates this overload's signature. Callers always pass 0.
   */
  private boolean equalTo(int synthetic, ImmutableWebAuthorization another) {
    return identifier == another.identifier
        && hash == another.hash
        && botId == another.botId
        && domain.equals(another.domain)
        && browser.equals(another.browser)
        && platform.equals(another.platform)
        && dateCreated == another.dateCreated
        && dateActive == another.dateActive
        && ip.equals(another.ip)
        && region.equals(another.region);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code hash}, {@code botId}, {@code domain}, {@code browser}, {@code platform}, {@code dateCreated}, {@code dateActive}, {@code ip}, {@code region}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, since h += (h << 5) + v is h + 32h + v. The order is
    // fixed, so reordering the lines changes every hash. Overflow wraps silently, and that is
    // expected.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(hash);
    h += (h << 5) + Long.hashCode(botId);
    h += (h << 5) + domain.hashCode();
    h += (h << 5) + browser.hashCode();
    h += (h << 5) + platform.hashCode();
    h += (h << 5) + dateCreated;
    h += (h << 5) + dateActive;
    h += (h << 5) + ip.hashCode();
    h += (h << 5) + region.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code WebAuthorization} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WebAuthorization{"
        + "identifier=" + identifier
        + ", hash=" + hash
        + ", botId=" + botId
        + ", domain=" + domain
        + ", browser=" + browser
        + ", platform=" + platform
        + ", dateCreated=" + dateCreated
        + ", dateActive=" + dateActive
        + ", ip=" + ip
        + ", region=" + region
        + "}";
  }

  /**
   * Construct a new immutable {@code WebAuthorization} instance.
   * @param hash The value for the {@code hash} attribute
   * @param botId The value for the {@code botId} attribute
   * @param domain The value for the {@code domain} attribute
   * @param browser The value for the {@code browser} attribute
   * @param platform The value for the {@code platform} attribute
   * @param dateCreated The value for the {@code dateCreated} attribute
   * @param dateActive The value for the {@code dateActive} attribute
   * @param ip The value for the {@code ip} attribute
   * @param region The value for the {@code region} attribute
   * @return An immutable WebAuthorization instance
   */
  public static ImmutableWebAuthorization of(long hash, long botId, String domain, String browser, String platform, int dateCreated, int dateActive, String ip, String region) {
    return new ImmutableWebAuthorization(hash, botId, domain, browser, platform, dateCreated, dateActive, ip, region);
  }

  /**
   * Creates an immutable copy of a {@link WebAuthorization} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WebAuthorization instance
   */
  public static ImmutableWebAuthorization copyOf(WebAuthorization instance) {
    // An existing ImmutableWebAuthorization is shared, not copied. Other implementations go
    // through the builder, so build() throws if any of their String accessors returns null.
    if (instance instanceof ImmutableWebAuthorization) {
      return (ImmutableWebAuthorization) instance;
    }
    return ImmutableWebAuthorization.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWebAuthorization ImmutableWebAuthorization}.
   * <pre>
   * ImmutableWebAuthorization.builder()
   *    .identifier(int) // optional {@link WebAuthorization#identifier() identifier}
   *    .hash(long) // required {@link WebAuthorization#hash() hash}
   *    .botId(long) // required {@link WebAuthorization#botId() botId}
   *    .domain(String) // required {@link WebAuthorization#domain() domain}
   *    .browser(String) // required {@link WebAuthorization#browser() browser}
   *    .platform(String) // required {@link WebAuthorization#platform() platform}
   *    .dateCreated(int) // required {@link WebAuthorization#dateCreated() dateCreated}
   *    .dateActive(int) // required {@link WebAuthorization#dateActive() dateActive}
   *    .ip(String) // required {@link WebAuthorization#ip() ip}
   *    .region(String) // required {@link WebAuthorization#region() region}
   *    .build();
   * </pre>
   * @return A new ImmutableWebAuthorization builder
   */
  public static ImmutableWebAuthorization.Builder builder() {
    return new ImmutableWebAuthorization.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWebAuthorization ImmutableWebAuthorization}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute. initBits starts with all nine set (0x1ff = 0b1_1111_1111),
     * and each setter clears its own bit.
     */
    private static final long INIT_BIT_HASH = 0x1L;
    private static final long INIT_BIT_BOT_ID = 0x2L;
    private static final long INIT_BIT_DOMAIN = 0x4L;
    private static final long INIT_BIT_BROWSER = 0x8L;
    private static final long INIT_BIT_PLATFORM = 0x10L;
    private static final long INIT_BIT_DATE_CREATED = 0x20L;
    private static final long INIT_BIT_DATE_ACTIVE = 0x40L;
    private static final long INIT_BIT_IP = 0x80L;
    private static final long INIT_BIT_REGION = 0x100L;
    /**
     * It shares the value 0x1 with INIT_BIT_HASH, but it is tested against optBits, a separate
     * mask. The two never collide.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Setting an attribute twice just clears its bit again. Only the last value is kept.
     */
    private long initBits = 0x1ffL;
    private long optBits;

    private int identifier;
    private long hash;
    private long botId;
    private String domain;
    private String browser;
    private String platform;
    private int dateCreated;
    private int dateActive;
    private String ip;
    private String region;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.WebAuthorization} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WebAuthorization instance) {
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
     * The local bits makes sure identifier is copied once, even when the object matches both
     * branches. The WebAuthorization branch runs first, so its identifier() value is the one that
     * is taken.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof WebAuthorization) {
        WebAuthorization instance = (WebAuthorization) object;
        // The bits test always passes here because bits is still 0. It is kept so the pattern
        // matches the TlObject branch below.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        dateCreated(instance.dateCreated());
        dateActive(instance.dateActive());
        domain(instance.domain());
        browser(instance.browser());
        ip(instance.ip());
        botId(instance.botId());
        region(instance.region());
        hash(instance.hash());
        platform(instance.platform());
      }
      // This branch only adds identifier. A TlObject that is not a WebAuthorization leaves every
      // required attribute unset, and build() then throws.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link WebAuthorization#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      // Marks identifier as explicitly set, so the constructor uses this value and not the
      // interface default, even when the value is 0.
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link WebAuthorization#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(long hash) {
      this.hash = hash;
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link WebAuthorization#botId() botId} attribute.
     * @param botId The value for botId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder botId(long botId) {
      this.botId = botId;
      initBits &= ~INIT_BIT_BOT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link WebAuthorization#domain() domain} attribute.
     * @param domain The value for domain 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder domain(String domain) {
      this.domain = Objects.requireNonNull(domain, "domain");
      initBits &= ~INIT_BIT_DOMAIN;
      return this;
    }

    /**
     * Initializes the value for the {@link WebAuthorization#browser() browser} attribute.
     * @param browser The value for browser 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder browser(String browser) {
      this.browser = Objects.requireNonNull(browser, "browser");
      initBits &= ~INIT_BIT_BROWSER;
      return this;
    }

    /**
     * Initializes the value for the {@link WebAuthorization#platform() platform} attribute.
     * @param platform The value for platform 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder platform(String platform) {
      this.platform = Objects.requireNonNull(platform, "platform");
      initBits &= ~INIT_BIT_PLATFORM;
      return this;
    }

    /**
     * Initializes the value for the {@link WebAuthorization#dateCreated() dateCreated} attribute.
     * @param dateCreated The value for dateCreated 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateCreated(int dateCreated) {
      this.dateCreated = dateCreated;
      initBits &= ~INIT_BIT_DATE_CREATED;
      return this;
    }

    /**
     * Initializes the value for the {@link WebAuthorization#dateActive() dateActive} attribute.
     * @param dateActive The value for dateActive 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateActive(int dateActive) {
      this.dateActive = dateActive;
      initBits &= ~INIT_BIT_DATE_ACTIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link WebAuthorization#ip() ip} attribute.
     * @param ip The value for ip 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ip(String ip) {
      this.ip = Objects.requireNonNull(ip, "ip");
      initBits &= ~INIT_BIT_IP;
      return this;
    }

    /**
     * Initializes the value for the {@link WebAuthorization#region() region} attribute.
     * @param region The value for region 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder region(String region) {
      this.region = Objects.requireNonNull(region, "region");
      initBits &= ~INIT_BIT_REGION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWebAuthorization ImmutableWebAuthorization}.
     * @return An immutable instance of WebAuthorization
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWebAuthorization build() {
      // Any required attribute never set leaves its bit on, so a partly filled builder fails here
      // and never yields nulls or zero defaults.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWebAuthorization(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Attributes are listed in declaration order, for example "[domain, ip]" when only those two
     * were never set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      if ((initBits & INIT_BIT_BOT_ID) != 0) attributes.add("botId");
      if ((initBits & INIT_BIT_DOMAIN) != 0) attributes.add("domain");
      if ((initBits & INIT_BIT_BROWSER) != 0) attributes.add("browser");
      if ((initBits & INIT_BIT_PLATFORM) != 0) attributes.add("platform");
      if ((initBits & INIT_BIT_DATE_CREATED) != 0) attributes.add("dateCreated");
      if ((initBits & INIT_BIT_DATE_ACTIVE) != 0) attributes.add("dateActive");
      if ((initBits & INIT_BIT_IP) != 0) attributes.add("ip");
      if ((initBits & INIT_BIT_REGION) != 0) attributes.add("region");
      return "Cannot build WebAuthorization, some of required attributes are not set " + attributes;
    }
  }
}
