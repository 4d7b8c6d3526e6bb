package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a venue media attachment. Every reference attribute is non-null once
 * constructed, so equals, hashCode and toString dereference them without checks.
 */
@SuppressWarnings({"all", "CastCanBeRemovedNarrowingVariableType"})
public final class ImmutableMessageMediaVenue implements MessageMediaVenue {
  // Not passed by callers of of(); it comes from the interface default unless a builder or
  // withIdentifier supplies a value.
  private final int identifier;
  private final melnorix.tl.GeoPoint geo;
  private final String title;
  private final String address;
  private final String provider;
  private final String venueId;
  private final String venueType;

  private ImmutableMessageMediaVenue(
      melnorix.tl.GeoPoint geo,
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
    // Set last, after the null checks, so a null argument fails before the interface default is
    // read.
    this.identifier = MessageMediaVenue.super.identifier();
  }

  // No null checks here because build() only calls this once every required init bit is cleared,
  // and each builder setter already rejects null.
  private ImmutableMessageMediaVenue(ImmutableMessageMediaVenue.Builder builder) {
    this.geo = builder.geo;
    this.title = builder.title;
    this.address = builder.address;
    this.provider = builder.provider;
    this.venueId = builder.venueId;
    this.venueType = builder.venueType;
    // An identifier set explicitly on the builder, even one equal to zero, wins over the interface
    // default; only an untouched builder falls back to it.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : MessageMediaVenue.super.identifier();
  }

  // Copy path for the with* methods. Callers pass values that are already checked or taken from
  // this instance, so nothing is re-validated.
  private ImmutableMessageMediaVenue(
      int identifier,
      melnorix.tl.GeoPoint geo,
      String title,
      String address,
      String provider,
      String venueId,
      String venueType) {
    this.identifier = identifier;
    this.geo = geo;
    this.title = title;
    this.address = address;
    this.provider = provider;
    this.venueId = venueId;
    this.venueType = venueType;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code geo} attribute
   */
  @Override
  public melnorix.tl.GeoPoint geo() {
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
   * Copy the current immutable object by setting a value for the {@link MessageMediaVenue#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaVenue withIdentifier(int value) {
    // Primitive comparison; an equal value returns this instance unchanged, with no new
    // allocation.
    if (this.identifier == value) return this;
    return new ImmutableMessageMediaVenue(
        value,
        this.geo,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        this.venueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaVenue#geo() geo} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for geo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaVenue withGeo(melnorix.tl.GeoPoint value) {
    // Reference identity, not equals, so an equal but distinct GeoPoint still produces a new copy.
    // The check comes before the null check, yet null cannot match because the field is never
    // null.
    if (this.geo == value) return this;
    melnorix.tl.GeoPoint newValue = Objects.requireNonNull(value, "geo");
    return new ImmutableMessageMediaVenue(
        this.identifier,
        newValue,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        this.venueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaVenue#title() title} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaVenue withTitle(String value) {
    // The null check comes before equals so that withTitle(null) throws rather than being
    // compared.
    String newValue = Objects.requireNonNull(value, "title");
    // Value equality: an equal but distinct string returns this instance.
    if (this.title.equals(newValue)) return this;
    return new ImmutableMessageMediaVenue(
        this.identifier,
        this.geo,
        newValue,
        this.address,
        this.provider,
        this.venueId,
        this.venueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaVenue#address() address} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for address
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaVenue withAddress(String value) {
    String newValue = Objects.requireNonNull(value, "address");
    if (this.address.equals(newValue)) return this;
    return new ImmutableMessageMediaVenue(
        this.identifier,
        this.geo,
        this.title,
        newValue,
        this.provider,
        this.venueId,
        this.venueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaVenue#provider() provider} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for provider
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaVenue withProvider(String value) {
    String newValue = Objects.requireNonNull(value, "provider");
    if (this.provider.equals(newValue)) return this;
    return new ImmutableMessageMediaVenue(
        this.identifier,
        this.geo,
        this.title,
        this.address,
        newValue,
        this.venueId,
        this.venueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaVenue#venueId() venueId} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for venueId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaVenue withVenueId(String value) {
    String newValue = Objects.requireNonNull(value, "venueId");
    if (this.venueId.equals(newValue)) return this;
    return new ImmutableMessageMediaVenue(
        this.identifier,
        this.geo,
        this.title,
        this.address,
        this.provider,
        newValue,
        this.venueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MessageMediaVenue#venueType() venueType} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for venueType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessageMediaVenue withVenueType(String value) {
    String newValue = Objects.requireNonNull(value, "venueType");
    if (this.venueType.equals(newValue)) return this;
    return new ImmutableMessageMediaVenue(
        this.identifier,
        this.geo,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessageMediaVenue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only another ImmutableMessageMediaVenue can be equal; other MessageMediaVenue
    // implementations with the same values compare unequal.
    if (this == another) return true;
    return another instanceof ImmutableMessageMediaVenue
        && equalTo(0, (ImmutableMessageMediaVenue) another);
  }

  // The unused int parameter keeps this overload apart from equals; it is always passed 0.
  private boolean equalTo(int synthetic, ImmutableMessageMediaVenue another) {
    return identifier == another.identifier
        && geo.equals(another.geo)
        && title.equals(another.title)
        && address.equals(another.address)
        && provider.equals(another.provider)
        && venueId.equals(another.venueId)
        && venueType.equals(another.venueType);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code geo}, {@code title}, {@code address}, {@code provider}, {@code venueId}, {@code venueType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + field, starting from 5381. With identifier 0, the first step
    // gives 5381 + 172192 + 0 = 177573. Overflow wraps silently, as int arithmetic does.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + geo.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + address.hashCode();
    h += (h << 5) + provider.hashCode();
    h += (h << 5) + venueId.hashCode();
    h += (h << 5) + venueType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageMediaVenue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageMediaVenue{"
        + "identifier=" + identifier
        + ", geo=" + geo
        + ", title=" + title
        + ", address=" + address
        + ", provider=" + provider
        + ", venueId=" + venueId
        + ", venueType=" + venueType
        + "}";
  }

  /**
   * Construct a new immutable {@code MessageMediaVenue} instance.
   * @param geo The value for the {@code geo} attribute
   * @param title The value for the {@code title} attribute
   * @param address The value for the {@code address} attribute
   * @param provider The value for the {@code provider} attribute
   * @param venueId The value for the {@code venueId} attribute
   * @param venueType The value for the {@code venueType} attribute
   * @return An immutable MessageMediaVenue instance
   */
  public static ImmutableMessageMediaVenue of(GeoPoint geo, String title, String address, String provider, String venueId, String venueType) {
    return new ImmutableMessageMediaVenue(geo, title, address, provider, venueId, venueType);
  }

  /**
   * Creates an immutable copy of a {@link MessageMediaVenue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageMediaVenue instance
   */
  public static ImmutableMessageMediaVenue copyOf(MessageMediaVenue instance) {
    // Already immutable, so the same reference is returned instead of a copy.
    if (instance instanceof ImmutableMessageMediaVenue) {
      return (ImmutableMessageMediaVenue) instance;
    }
    return ImmutableMessageMediaVenue.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessageMediaVenue ImmutableMessageMediaVenue}.
   * <pre>
   * ImmutableMessageMediaVenue.builder()
   *    .identifier(int) // optional {@link MessageMediaVenue#identifier() identifier}
   *    .geo(melnorix.tl.GeoPoint) // required {@link MessageMediaVenue#geo() geo}
   *    .title(String) // required {@link MessageMediaVenue#title() title}
   *    .address(String) // required {@link MessageMediaVenue#address() address}
   *    .provider(String) // required {@link MessageMediaVenue#provider() provider}
   *    .venueId(String) // required {@link MessageMediaVenue#venueId() venueId}
   *    .venueType(String) // required {@link MessageMediaVenue#venueType() venueType}
   *    .build();
   * </pre>
   * @return A new ImmutableMessageMediaVenue builder
   */
  public static ImmutableMessageMediaVenue.Builder builder() {
    return new ImmutableMessageMediaVenue.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessageMediaVenue ImmutableMessageMediaVenue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits; a setter clears its bit.
     */
    private static final long INIT_BIT_GEO = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_ADDRESS = 0x4L;
    private static final long INIT_BIT_PROVIDER = 0x8L;
    private static final long INIT_BIT_VENUE_ID = 0x10L;
    private static final long INIT_BIT_VENUE_TYPE = 0x20L;
    /**
     * Kept in optBits, which is separate from initBits, so it can share the value 0x1 with
     * INIT_BIT_GEO.
     */
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3f sets the six required bits, 0x1 through 0x20. Adding a required attribute means adding
     * a bit here and a line in formatRequiredAttributesMessage.
     */
    private long initBits = 0x3fL;
    private long optBits;

    private int identifier;
    private melnorix.tl.GeoPoint geo;
    private String title;
    private String address;
    private String provider;
    private String venueId;
    private String venueType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMedia} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageMediaVenue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageMediaVenue instance) {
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
     * A venue passes all three instanceof tests. The local bits flag makes the identifier copied
     * only once, by the first matching branch. Required attributes are overwritten; the identifier
     * becomes explicitly set and so overrides the default at build.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof MessageMedia) {
        MessageMedia instance = (MessageMedia) object;
        // bits is always 0 here, so this test always passes; it keeps the same form as the later
        // branches.
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof MessageMediaVenue) {
        MessageMediaVenue instance = (MessageMediaVenue) object;
        geo(instance.geo());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        address(instance.address());
        venueType(instance.venueType());
        provider(instance.provider());
        venueId(instance.venueId());
        title(instance.title());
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
     * Initializes the value for the {@link MessageMediaVenue#identifier() identifier} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageMediaVenue#identifier() identifier}.</em>
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      // Marks the identifier as explicit, so build() keeps this value even when it is 0.
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaVenue#geo() geo} attribute.
     * @param geo The value for geo 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder geo(melnorix.tl.GeoPoint geo) {
      this.geo = Objects.requireNonNull(geo, "geo");
      // Calling the setter again only replaces the value; the bit stays cleared.
      initBits &= ~INIT_BIT_GEO;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaVenue#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaVenue#address() address} attribute.
     * @param address The value for address 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder address(String address) {
      this.address = Objects.requireNonNull(address, "address");
      initBits &= ~INIT_BIT_ADDRESS;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaVenue#provider() provider} attribute.
     * @param provider The value for provider 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder provider(String provider) {
      this.provider = Objects.requireNonNull(provider, "provider");
      initBits &= ~INIT_BIT_PROVIDER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaVenue#venueId() venueId} attribute.
     * @param venueId The value for venueId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder venueId(String venueId) {
      this.venueId = Objects.requireNonNull(venueId, "venueId");
      initBits &= ~INIT_BIT_VENUE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageMediaVenue#venueType() venueType} attribute.
     * @param venueType The value for venueType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder venueType(String venueType) {
      this.venueType = Objects.requireNonNull(venueType, "venueType");
      initBits &= ~INIT_BIT_VENUE_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessageMediaVenue ImmutableMessageMediaVenue}.
     * @return An immutable instance of MessageMediaVenue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMessageMediaVenue build() {
      // Any bit still set names a required attribute that was never given, so no instance is built
      // with null fields.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageMediaVenue(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the missing names in declaration order, for example "[title, venueId]" when initBits
     * is 0x12.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GEO) != 0) attributes.add("geo");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_ADDRESS) != 0) attributes.add("address");
      if ((initBits & INIT_BIT_PROVIDER) != 0) attributes.add("provider");
      if ((initBits & INIT_BIT_VENUE_ID) != 0) attributes.add("venueId");
      if ((initBits & INIT_BIT_VENUE_TYPE) != 0) attributes.add("venueType");
      return "Cannot build MessageMediaVenue, some of required attributes are not set " + attributes;
    }
  }
}
