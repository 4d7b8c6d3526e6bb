package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value type for BaseChannelLocation. geoPoint and address are never null once built,
 * and identifier defaults to the interface's identifier() unless the builder sets it.
 */
public final class ImmutableBaseChannelLocation implements BaseChannelLocation {
	private final int identifier;
	private final GeoPoint geoPoint;
	private final String address;

	private ImmutableBaseChannelLocation(GeoPoint geoPoint, String address) {
		this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
		this.address = Objects.requireNonNull(address, "address");
		// Uses super to reach the interface default, because the field would still be zero if read
		// through this.
		this.identifier = BaseChannelLocation.super.identifier();
	}

	/**
	 * This constructor is reached only after build() has confirmed that geoPoint and address are
	 * set.
	 */
	private ImmutableBaseChannelLocation(Builder builder) {
		this.geoPoint = builder.geoPoint;
		this.address = builder.address;
		// A builder-supplied identifier takes precedence over the interface default.
		this.identifier = builder.identifierIsSet()
				? builder.identifier
				: BaseChannelLocation.super.identifier();
	}

	/**
	 * Used by the with* methods to copy existing, already-checked values without validating them
	 * again.
	 */
	private ImmutableBaseChannelLocation(int identifier, GeoPoint geoPoint, String address) {
		this.identifier = identifier;
		this.geoPoint = geoPoint;
		this.address = address;
	}

	/**
	 * @return The computed identifier
	 */
	@Override
	public int identifier() {
		return identifier;
	}

	/**
	 * @return The value of the {@code geoPoint} attribute
	 */
	@Override
	public GeoPoint geoPoint() {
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
	 * Copy the current immutable object by setting a value for the {@link BaseChannelLocation#identifier() identifier} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBaseChannelLocation withIdentifier(int value) {
		if (this.identifier == value) return this;
		return new ImmutableBaseChannelLocation(value, this.geoPoint, this.address);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BaseChannelLocation#geoPoint() geoPoint} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for geoPoint
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBaseChannelLocation withGeoPoint(GeoPoint value) {
		// This is a reference comparison, not equals. An equal but distinct GeoPoint therefore
		// still produces a new copy, while null falls through to requireNonNull, which throws.
		if (this.geoPoint == value) return this;
		GeoPoint newValue = Objects.requireNonNull(value, "geoPoint");
		return new ImmutableBaseChannelLocation(this.identifier, newValue, this.address);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BaseChannelLocation#address() address} attribute.
	 * An {@code equals} check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for address
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBaseChannelLocation withAddress(String value) {
		// If value is null, equals returns false and requireNonNull then throws, naming "address".
		if (this.address.equals(value)) return this;
		String newValue = Objects.requireNonNull(value, "address");
		return new ImmutableBaseChannelLocation(this.identifier, this.geoPoint, newValue);
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableBaseChannelLocation} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableBaseChannelLocation
				&& equalTo(0, (ImmutableBaseChannelLocation) another);
	}

	private boolean equalTo(int synthetic, ImmutableBaseChannelLocation another) {
		// geoPoint is compared with equals, unlike the reference check in withGeoPoint, so
		// equality depends on GeoPoint's own equals.
		return identifier == another.identifier
				&& geoPoint.equals(another.geoPoint)
				&& address.equals(another.address);
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code geoPoint}, {@code address}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// Uses h = h * 33 + field for each field in turn. The result relies on GeoPoint's
		// hashCode, and any int overflow wraps.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + geoPoint.hashCode();
		h += (h << 5) + address.hashCode();
		return h;
	}

	/**
	 * Prints the immutable value {@code BaseChannelLocation} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "BaseChannelLocation{"
				+ "identifier=" + identifier
				+ ", geoPoint=" + geoPoint
				+ ", address=" + address
				+ "}";
	}

	/**
	 * Construct a new immutable {@code BaseChannelLocation} instance.
	 * @param geoPoint The value for the {@code geoPoint} attribute
	 * @param address The value for the {@code address} attribute
	 * @return An immutable BaseChannelLocation instance
	 */
	public static ImmutableBaseChannelLocation of(GeoPoint geoPoint, String address) {
		return new ImmutableBaseChannelLocation(geoPoint, address);
	}

	/**
	 * Creates an immutable copy of a {@link BaseChannelLocation} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable BaseChannelLocation instance
	 */
	public static ImmutableBaseChannelLocation copyOf(BaseChannelLocation instance) {
		// An instance that is already immutable is returned as is. Any other implementation is
		// copied through its accessors and must supply a non-null geoPoint and address.
		if (instance instanceof ImmutableBaseChannelLocation) {
			return (ImmutableBaseChannelLocation) instance;
		}
		return ImmutableBaseChannelLocation.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutableBaseChannelLocation ImmutableBaseChannelLocation}.
	 * <pre>
	 * ImmutableBaseChannelLocation.builder()
	 *    .identifier(int) // optional {@link BaseChannelLocation#identifier() identifier}
	 *    .geoPoint(melnorix.tl.GeoPoint) // required {@link BaseChannelLocation#geoPoint() geoPoint}
	 *    .address(String) // required {@link BaseChannelLocation#address() address}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableBaseChannelLocation builder
	 */
	public static ImmutableBaseChannelLocation.Builder builder() {
		return new ImmutableBaseChannelLocation.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableBaseChannelLocation ImmutableBaseChannelLocation}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance. <em>{@code Builder} is not thread-safe and generally should not be stored in a field or
	 * collection, but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * Required bits and optional bits are kept in separate masks, so sharing the value 0x1
		 * does not cause a conflict.
		 */
		private static final long INIT_BIT_GEO_POINT = 0x1L;
		private static final long INIT_BIT_ADDRESS = 0x2L;
		private static final long OPT_BIT_IDENTIFIER = 0x1L;

		/**
		 * 0x3 means geoPoint and address are both unset. build() requires this value to be cleared
		 * to 0.
		 */
		private long initBits = 0x3L;
		private long optBits;

		private int identifier;
		private GeoPoint geoPoint;
		private String address;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code ChannelLocation} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(ChannelLocation instance) {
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
		 * Fill a builder with attribute values from the provided {@code BaseChannelLocation} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(BaseChannelLocation instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * bits makes sure identifier is taken from the first matching interface only. Once it is
		 * set, later branches skip it.
		 */
		private void from(Object object) {
			long bits = 0;
			if (object instanceof ChannelLocation) {
				ChannelLocation instance = (ChannelLocation) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
			if (object instanceof TlObject) {
				TlObject instance = (TlObject) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
			if (object instanceof BaseChannelLocation) {
				BaseChannelLocation instance = (BaseChannelLocation) object;
				geoPoint(instance.geoPoint());
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				address(instance.address());
			}
		}

		/**
		 * Initializes the optional value {@link BaseChannelLocation#identifier() identifier} to identifier.
		 * @param identifier The value for identifier
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Initializes the value for the {@link BaseChannelLocation#geoPoint() geoPoint} attribute.
		 * @param geoPoint The value for geoPoint 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder geoPoint(GeoPoint geoPoint) {
			this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
			initBits &= ~INIT_BIT_GEO_POINT;
			return this;
		}

		/**
		 * Initializes the value for the {@link BaseChannelLocation#address() address} attribute.
		 * @param address The value for address 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder address(String address) {
			this.address = Objects.requireNonNull(address, "address");
			initBits &= ~INIT_BIT_ADDRESS;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableBaseChannelLocation ImmutableBaseChannelLocation}.
		 * @return An immutable instance of BaseChannelLocation
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableBaseChannelLocation build() {
			// If a required attribute is missing, build() throws and the message names each
			// missing attribute.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableBaseChannelLocation(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_GEO_POINT) != 0) attributes.add("geoPoint");
			if ((initBits & INIT_BIT_ADDRESS) != 0) attributes.add("address");
			return "Cannot build BaseChannelLocation, some of required attributes are not set " + attributes;
		}
	}
}
