package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputMediaVenue}.
 */
public final class ImmutableInputMediaVenue implements InputMediaVenue {
  private final int identifier;
  private final InputGeoPoint geoPoint;
  private final String title;
  private final String address;
  private final String provider;
  private final String venueId;
  private final String venueType;

  private ImmutableInputMediaVenue(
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
    // There is no builder value on this path, so identifier always comes from the interface
    // default. All six other arguments must be non-null.
    this.identifier = InputMediaVenue.super.identifier();
  }

  /**
   * The builder guarantees all required fields are non-null before this runs, so none are checked
   * again.
   */
  private ImmutableInputMediaVenue(ImmutableInputMediaVenue.Builder builder) {
    this.geoPoint = builder.geoPoint;
    this.title = builder.title;
    this.address = builder.address;
    this.provider = builder.provider;
    this.venueId = builder.venueId;
    this.venueType = builder.venueType;
    // An explicit builder identifier overrides the interface default; otherwise the default is
    // called once and stored.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : InputMediaVenue.super.identifier();
  }

  /**
   * Used by the with* copy methods. Every field comes from a built instance, so nothing is
   * checked.
   */
  private ImmutableInputMediaVenue(
      int identifier,
      InputGeoPoint geoPoint,
      String title,
      String address,
      String provider,
      String venueId,
      String venueType) {
    this.identifier = identifier;
    this.geoPoint = geoPoint;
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
   * @return The value of the {@code geoPoint} attribute
   */
  @Override
  public InputGeoPoint geoPoint() {
    return geoPoint;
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
   * Copy the current immutable object by setting a value for the {@link InputMediaVenue#identifier() identifier} attribute.
   * A value equal to {@link InputMediaVenue#identifier() identifier} is used (no copy).
   * @param value A new value for identifier (can be the same)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaVenue withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableInputMediaVenue(
        value,
        this.geoPoint,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        this.venueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaVenue#geoPoint() geoPoint} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for geoPoint
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaVenue withGeoPoint(InputGeoPoint value) {
    // Uses reference identity, not equals(). An equal but distinct geoPoint still produces a copy.
    // A null value is let through this check and then rejected by requireNonNull.
    if (this.geoPoint == value) return this;
    InputGeoPoint newValue = Objects.requireNonNull(value, "geoPoint");
    return new ImmutableInputMediaVenue(
        this.identifier,
        newValue,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        this.venueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaVenue#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaVenue withTitle(String value) {
    // The null check comes before the equality test, so null always throws.
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableInputMediaVenue(
        this.identifier,
        this.geoPoint,
        newValue,
        this.address,
        this.provider,
        this.venueId,
        this.venueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaVenue#address() address} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for address
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaVenue withAddress(String value) {
    String newValue = Objects.requireNonNull(value, "address");
    if (this.address.equals(newValue)) return this;
    return new ImmutableInputMediaVenue(
        this.identifier,
        this.geoPoint,
        this.title,
        newValue,
        this.provider,
        this.venueId,
        this.venueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaVenue#provider() provider} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for provider
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaVenue withProvider(String value) {
    String newValue = Objects.requireNonNull(value, "provider");
    if (this.provider.equals(newValue)) return this;
    return new ImmutableInputMediaVenue(
        this.identifier,
        this.geoPoint,
        this.title,
        this.address,
        newValue,
        this.venueId,
        this.venueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaVenue#venueId() venueId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for venueId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaVenue withVenueId(String value) {
    String newValue = Objects.requireNonNull(value, "venueId");
    if (this.venueId.equals(newValue)) return this;
    return new ImmutableInputMediaVenue(
        this.identifier,
        this.geoPoint,
        this.title,
        this.address,
        this.provider,
        newValue,
        this.venueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InputMediaVenue#venueType() venueType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for venueType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInputMediaVenue withVenueType(String value) {
    String newValue = Objects.requireNonNull(value, "venueType");
    if (this.venueType.equals(newValue)) return this;
    return new ImmutableInputMediaVenue(
        this.identifier,
        this.geoPoint,
        this.title,
        this.address,
        this.provider,
        this.venueId,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInputMediaVenue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInputMediaVenue
        && equalTo(0, (ImmutableInputMediaVenue) another);
  }

  private boolean equalTo(int synthetic, ImmutableInputMediaVenue another) {
    // Every field is non-null in any built instance, so equals() is called directly without null
    // handling.
    return identifier == another.identifier
        && geoPoint.equals(another.geoPoint)
        && title.equals(another.title)
        && address.equals(another.address)
        && provider.equals(another.provider)
        && venueId.equals(another.venueId)
        && venueType.equals(another.venueType);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code geoPoint}, {@code title}, {@code address}, {@code provider}, {@code venueId}, {@code venueType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = 33 * h + value with int overflow, over identifier, then geoPoint, then the
    // five strings in order. Reordering the steps changes the hashes.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + geoPoint.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + address.hashCode();
    h += (h << 5) + provider.hashCode();
    h += (h << 5) + venueId.hashCode();
    h += (h << 5) + venueType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InputMediaVenue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InputMediaVenue{"
        + "identifier=" + identifier
        + ", geoPoint=" + geoPoint
        + ", title=" + title
        + ", address=" + address
        + ", provider=" + provider
        + ", venueId=" + venueId
        + ", venueType=" + venueType
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link InputMediaVenue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InputMediaVenue instance
   */
  public static ImmutableInputMediaVenue copyOf(InputMediaVenue instance) {
    // An existing immutable instance is returned unchanged.
    if (instance instanceof ImmutableInputMediaVenue) {
      return (ImmutableInputMediaVenue) instance;
    }
    return ImmutableInputMediaVenue.builder()
        .from(instance)
        .build();
  }

  /**
   * Every argument is required and must be non-null; identifier takes the interface default.
   */
  public static ImmutableInputMediaVenue of(
      InputGeoPoint geoPoint,
      String title,
      String address,
      String provider,
      String venueId,
      String venueType) {
    return new ImmutableInputMediaVenue(geoPoint, title, address, provider, venueId, venueType);
  }

  /**
   * Creates a builder for {@link ImmutableInputMediaVenue
   * ImmutableInputMediaVenue}.
   * <pre>
   * ImmutableInputMediaVenue.builder()
   *    .identifier(int) // optional {@link InputMediaVenue#identifier() identifier}
   *    .geoPoint(melnorix.tl.InputGeoPoint) // required {@link InputMediaVenue#geoPoint() geoPoint}
   *    .title(String) // required {@link InputMediaVenue#title() title}
   *    .address(String) // required {@link InputMediaVenue#address() address}
   *    .provider(String) // required {@link InputMediaVenue#provider() provider}
   *    .venueId(String) // required {@link InputMediaVenue#venueId() venueId}
   *    .venueType(String) // required {@link InputMediaVenue#venueType() venueType}
   *    .build();
   * </pre>
   * @return A new ImmutableInputMediaVenue builder
   */
  public static ImmutableInputMediaVenue.Builder builder() {
    return new ImmutableInputMediaVenue.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInputMediaVenue
   * ImmutableInputMediaVenue}. Initialize attributes and then invoke the {@link #build()}
   * method to create an immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_GEO_POINT = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_ADDRESS = 0x4L;
    private static final long INIT_BIT_PROVIDER = 0x8L;
    private static final long INIT_BIT_VENUE_ID = 0x10L;
    private static final long INIT_BIT_VENUE_TYPE = 0x20L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * 0x3f sets the six required bits, 0x1 through 0x20, one per non-identifier attribute. Each
     * setter clears its own bit.
     */
    private long initBits = 0x3fL;
    private long optBits;

    private int identifier;
    private InputGeoPoint geoPoint;
    private String title;
    private String address;
    private String provider;
    private String venueId;
    private String venueType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code
     * melnorix.tl.InputMediaVenue} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaVenue.Builder from(InputMediaVenue instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code
     * melnorix.tl.TlObject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaVenue.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code
     * melnorix.tl.InputMedia} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaVenue.Builder from(InputMedia instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Copies identifier only once, even though an InputMediaVenue also passes the TlObject and
      // InputMedia checks below.
      long bits = 0;
      if (object instanceof InputMediaVenue) {
        InputMediaVenue instance = (InputMediaVenue) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        // The six required attributes are copied only when the object is an InputMediaVenue. A
        // plain TlObject or InputMedia passed to from() fills in identifier alone.
        address(instance.address());
        venueType(instance.venueType());
        provider(instance.provider());
        venueId(instance.venueId());
        geoPoint(instance.geoPoint());
        title(instance.title());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof InputMedia) {
        InputMedia instance = (InputMedia) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link InputMediaVenue#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaVenue.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaVenue#geoPoint() geoPoint} attribute.
     * @param geoPoint The value for geoPoint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaVenue.Builder geoPoint(InputGeoPoint geoPoint) {
      // Each required setter rejects null immediately and clears its bit in initBits.
      this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
      initBits &= ~INIT_BIT_GEO_POINT;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaVenue#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaVenue.Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaVenue#address() address} attribute.
     * @param address The value for address 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaVenue.Builder address(String address) {
      this.address = Objects.requireNonNull(address, "address");
      initBits &= ~INIT_BIT_ADDRESS;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaVenue#provider() provider} attribute.
     * @param provider The value for provider 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaVenue.Builder provider(String provider) {
      this.provider = Objects.requireNonNull(provider, "provider");
      initBits &= ~INIT_BIT_PROVIDER;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaVenue#venueId() venueId} attribute.
     * @param venueId The value for venueId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaVenue.Builder venueId(String venueId) {
      this.venueId = Objects.requireNonNull(venueId, "venueId");
      initBits &= ~INIT_BIT_VENUE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InputMediaVenue#venueType() venueType} attribute.
     * @param venueType The value for venueType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableInputMediaVenue.Builder venueType(String venueType) {
      this.venueType = Objects.requireNonNull(venueType, "venueType");
      initBits &= ~INIT_BIT_VENUE_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInputMediaVenue ImmutableInputMediaVenue}.
     * @return An immutable instance of InputMediaVenue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInputMediaVenue build() {
      // A nonzero initBits means at least one of the six required attributes is missing. The
      // message lists each one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInputMediaVenue(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Checks the bits in field order, so the message lists missing names in declaration order.
      if ((initBits & INIT_BIT_GEO_POINT) != 0) attributes.add("geoPoint");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_ADDRESS) != 0) attributes.add("address");
      if ((initBits & INIT_BIT_PROVIDER) != 0) attributes.add("provider");
      if ((initBits & INIT_BIT_VENUE_ID) != 0) attributes.add("venueId");
      if ((initBits & INIT_BIT_VENUE_TYPE) != 0) attributes.add("venueType");
      return "Cannot build InputMediaVenue, some of required attributes are not set " + attributes;
    }
  }
}
