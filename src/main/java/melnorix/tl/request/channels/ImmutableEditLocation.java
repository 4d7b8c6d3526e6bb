package melnorix.tl.request.channels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputChannel;
import melnorix.tl.InputGeoPoint;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableEditLocation implements EditLocation {
  private final int identifier;
  private final InputChannel channel;
  private final InputGeoPoint geoPoint;
  private final String address;

  private ImmutableEditLocation(InputChannel channel, InputGeoPoint geoPoint, String address) {
    this.channel = Objects.requireNonNull(channel, "channel");
    this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
    this.address = Objects.requireNonNull(address, "address");
    this.identifier = EditLocation.super.identifier();
  }

  private ImmutableEditLocation(ImmutableEditLocation.Builder builder) {
    this.channel = builder.channel;
    this.geoPoint = builder.geoPoint;
    this.address = builder.address;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = EditLocation.super.identifier();
    }
  }

  private ImmutableEditLocation(
      int identifier,
      InputChannel channel,
      InputGeoPoint geoPoint,
      String address) {
    this.identifier = identifier;
    this.channel = channel;
    this.geoPoint = geoPoint;
    this.address = address;
  }

  /**
   * @return The computed constructor ID
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @Override
  public InputChannel channel() {
    return channel;
  }

  /**
   * @return The value of the {@code geoPoint} attribute
   */
  @Override
  public InputGeoPoint geoPoint() {
    return geoPoint;
  }

  /**
   * @return The value of the {@code address} attribute
   */
  @Override
  public String address() {
    return address;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EditLocation#identifier() identifier} attribute.
   * A value strict equality check will be used to test whether the attribute value should be changed.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEditLocation withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableEditLocation(value, this.channel, this.geoPoint, this.address);
  }

  /**
   * @param value A new value for channel
   * @return A modified copy of this object
   */
  public final ImmutableEditLocation withChannel(InputChannel value) {
    if (this.channel == value) return this;
    InputChannel newValue = Objects.requireNonNull(value, "channel");
    return new ImmutableEditLocation(this.identifier, newValue, this.geoPoint, this.address);
  }

  /**
   * @param value A new value for geoPoint
   * @return A modified copy of this object
   */
  public final ImmutableEditLocation withGeoPoint(InputGeoPoint value) {
    if (this.geoPoint == value) return this;
    InputGeoPoint newValue = Objects.requireNonNull(value, "geoPoint");
    return new ImmutableEditLocation(this.identifier, this.channel, newValue, this.address);
  }

  /**
   * @param value A new value for address
   * @return A modified copy of this object
   */
  public final ImmutableEditLocation withAddress(String value) {
    String newValue = Objects.requireNonNull(value, "address");
    if (this.address.equals(newValue)) return this;
    return new ImmutableEditLocation(this.identifier, this.channel, this.geoPoint, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEditLocation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEditLocation
        && equalTo(0, (ImmutableEditLocation) another);
  }

  private boolean equalTo(int synthetic, ImmutableEditLocation another) {
    return identifier == another.identifier
        && channel.equals(another.channel)
        && geoPoint.equals(another.geoPoint)
        && address.equals(another.address);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code channel}, {@code geoPoint}, {@code address}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + geoPoint.hashCode();
    h += (h << 5) + address.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EditLocation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EditLocation{"
        + "identifier=" + identifier
        + ", channel=" + channel
        + ", geoPoint=" + geoPoint
        + ", address=" + address
        + "}";
  }

  /**
   * Construct a new immutable {@code EditLocation} instance.
   * @param channel The value for the {@code channel} attribute
   * @param geoPoint The value for the {@code geoPoint} attribute
   * @param address The value for the {@code address} attribute
   * @return An immutable EditLocation instance
   */
  public static ImmutableEditLocation of(InputChannel channel, InputGeoPoint geoPoint, String address) {
    return new ImmutableEditLocation(channel, geoPoint, address);
  }

  /**
   * Creates an immutable copy of a {@link EditLocation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EditLocation instance
   */
  public static ImmutableEditLocation copyOf(EditLocation instance) {
    if (instance instanceof ImmutableEditLocation) {
      return (ImmutableEditLocation) instance;
    }
    return ImmutableEditLocation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEditLocation ImmutableEditLocation}.
   * <pre>
   * ImmutableEditLocation.builder()
   *    .identifier(int) // optional {@link EditLocation#identifier() identifier}
   *    .channel(melnorix.tl.InputChannel) // required {@link EditLocation#channel() channel}
   *    .geoPoint(melnorix.tl.InputGeoPoint) // required {@link EditLocation#geoPoint() geoPoint}
   *    .address(String) // required {@link EditLocation#address() address}
   *    .build();
   * </pre>
   * @return A new ImmutableEditLocation builder
   */
  public static ImmutableEditLocation.Builder builder() {
    return new ImmutableEditLocation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEditLocation ImmutableEditLocation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_GEO_POINT = 0x2L;
    private static final long INIT_BIT_ADDRESS = 0x4L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int identifier;
    private InputChannel channel;
    private InputGeoPoint geoPoint;
    private String address;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EditLocation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableEditLocation.Builder from(EditLocation instance) {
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
    public final ImmutableEditLocation.Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof EditLocation) {
        EditLocation instance = (EditLocation) object;
        channel(instance.channel());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        address(instance.address());
        geoPoint(instance.geoPoint());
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
     * Initializes the value for the {@link EditLocation#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableEditLocation.Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link EditLocation#channel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableEditLocation.Builder channel(InputChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link EditLocation#geoPoint() geoPoint} attribute.
     * @param geoPoint The value for geoPoint 
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableEditLocation.Builder geoPoint(InputGeoPoint geoPoint) {
      this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
      initBits &= ~INIT_BIT_GEO_POINT;
      return this;
    }

    /**
     * Initializes the value for the {@link EditLocation#address() address} attribute.
     * @param address The value for address 
     * @return {@code this} builder for chained invocation
     */
    public final ImmutableEditLocation.Builder address(String address) {
      this.address = Objects.requireNonNull(address, "address");
      initBits &= ~INIT_BIT_ADDRESS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEditLocation ImmutableEditLocation}.
     * @return An immutable instance of EditLocation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEditLocation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEditLocation(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CHANNEL) != 0) attributes.add("channel");
      if ((initBits & INIT_BIT_GEO_POINT) != 0) attributes.add("geoPoint");
      if ((initBits & INIT_BIT_ADDRESS) != 0) attributes.add("address");
      return "Cannot build EditLocation, some of required attributes are not set " + attributes;
    }
  }
}
