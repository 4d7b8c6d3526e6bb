package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable charge record. id and providerChargeId are always non-null, enforced at every entry
 * point except the internal copy constructor.
 */
public final class ImmutablePaymentCharge implements PaymentCharge {
	private final int identifier;
	private final String id;
	private final String providerChargeId;

	private ImmutablePaymentCharge(
			String id,
			String providerChargeId) {
		this.id = Objects.requireNonNull(id, "id");
		this.providerChargeId = Objects.requireNonNull(providerChargeId, "providerChargeId");
		this.identifier = PaymentCharge.super.identifier();
	}

	/**
	 * No null checks are needed here, because build() rejects a builder where either string was
	 * not set, and the setters reject null.
	 */
	private ImmutablePaymentCharge(ImmutablePaymentCharge.Builder builder) {
		this.id = builder.id;
		this.providerChargeId = builder.providerChargeId;
		this.identifier = builder.identifierIsSet()
				? builder.identifier
				: PaymentCharge.super.identifier();
	}

	/**
	 * Copy constructor for the with* methods. Its callers have already checked for null or reuse
	 * existing fields.
	 */
	private ImmutablePaymentCharge(
			int identifier,
			String id,
			String providerChargeId) {
		this.identifier = identifier;
		this.id = id;
		this.providerChargeId = providerChargeId;
	}

	/**
	 * {@inheritDoc}
	 * @return A value of {@code identifier}.
	 */
	@Override
	public int identifier() {
		return identifier;
	}

	/**
	 * {@inheritDoc}
	 * @return A value of {@code id}.
	 */
	@Override
	public String id() {
		return id;
	}

	/**
	 * {@inheritDoc}
	 * @return A value of {@code providerChargeId}.
	 */
	@Override
	public String providerChargeId() {
		return providerChargeId;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link PaymentCharge#identifier() identifier} attribute.
	 * A equality check will be performed in the same way as in {@link #equals(Object)}, to prevent unnecessary wrapper creation.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutablePaymentCharge withIdentifier(int value) {
		if (this.identifier == value) return this;
		return new ImmutablePaymentCharge(value, this.id, this.providerChargeId);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link PaymentCharge#id() id} attribute.
	 * An equals check used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for id
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutablePaymentCharge withId(String value) {
		String newValue = Objects.requireNonNull(value, "id");
		// Uses value equality, so passing an equal but distinct string returns this unchanged.
		if (this.id.equals(newValue)) return this;
		return new ImmutablePaymentCharge(this.identifier, newValue, this.providerChargeId);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link PaymentCharge#providerChargeId() providerChargeId} attribute.
	 * An equals check used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for providerChargeId
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutablePaymentCharge withProviderChargeId(String value) {
		String newValue = Objects.requireNonNull(value, "providerChargeId");
		if (this.providerChargeId.equals(newValue)) return this;
		return new ImmutablePaymentCharge(this.identifier, this.id, newValue);
	}

	/**
	 * This instance is equal to all instances of {@code ImmutablePaymentCharge} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutablePaymentCharge
				&& equalTo(0, (ImmutablePaymentCharge) another);
	}

	private boolean equalTo(int synthetic, ImmutablePaymentCharge another) {
		// Both strings are non-null by construction, so equals is called without guards.
		return identifier == another.identifier
				&& id.equals(another.id)
				&& providerChargeId.equals(another.providerChargeId);
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code providerChargeId}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// Hashing uses h = h*33 + x per attribute, starting from 5381. Wraparound on int overflow
		// is expected.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + id.hashCode();
		h += (h << 5) + providerChargeId.hashCode();
		return h;
	}

	/**
	 * Prints the immutable value {@code PaymentCharge} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "PaymentCharge{"
				+ "identifier=" + identifier
				+ ", id=" + id
				+ ", providerChargeId=" + providerChargeId
				+ "}";
	}

	/**
	 * Construct a new immutable {@code PaymentCharge} instance.
	 * @param id The value for the {@code id} attribute
	 * @param providerChargeId The value for the {@code providerChargeId} attribute
	 * @return An immutable PaymentCharge instance
	 */
	public static ImmutablePaymentCharge of(String id, String providerChargeId) {
		return new ImmutablePaymentCharge(id, providerChargeId);
	}

	/**
	 * Creates an immutable copy of a {@link PaymentCharge} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable PaymentCharge instance
	 */
	public static ImmutablePaymentCharge copyOf(PaymentCharge instance) {
		if (instance instanceof ImmutablePaymentCharge) {
			return (ImmutablePaymentCharge) instance;
		}
		return ImmutablePaymentCharge.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutablePaymentCharge ImmutablePaymentCharge}.
	 * <pre>
	 * ImmutablePaymentCharge.builder()
	 *    .id(String) // required {@link PaymentCharge#id() id}
	 *    .providerChargeId(String) // required {@link PaymentCharge#providerChargeId() providerChargeId}
	 *    .identifier(int) // optional {@link PaymentCharge#identifier() identifier}
	 *    .build();
	 * </pre>
	 * @return A new ImmutablePaymentCharge builder
	 */
	public static ImmutablePaymentCharge.Builder builder() {
		return new ImmutablePaymentCharge.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutablePaymentCharge ImmutablePaymentCharge}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		private static final long INIT_BIT_ID = 0x1L;
		private static final long INIT_BIT_PROVIDER_CHARGE_ID = 0x2L;
		private static final long OPT_BIT_IDENTIFIER = 0x1L;
		/**
		 * 0x3 marks both id (0x1) and providerChargeId (0x2) as missing until their setters clear
		 * them.
		 */
		private long initBits = 0x3L;
		private long optBits;

		private int identifier;
		private String id;
		private String providerChargeId;

		private Builder() {}

		/**
		 * Fill a builder with attribute values from the provided {@code melnorix.tl.PaymentCharge} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values in the builder.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(PaymentCharge instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values in the builder.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(TlObject instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		@SuppressWarnings("UnusedReturnValue")
		private void from(Object object) {
			// The bits mask makes identifier be taken from the PaymentCharge accessor when it
			// matches, and the TlObject branch then leaves it alone.
			long bits = 0;
			if (object instanceof PaymentCharge) {
				PaymentCharge instance = (PaymentCharge) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				// id and providerChargeId are required, so copying from a PaymentCharge clears
				// both init bits and allows build() to succeed.
				id(instance.id());
				providerChargeId(instance.providerChargeId());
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
		 * Initializes the value for the {@link PaymentCharge#identifier() identifier} attribute.
		 * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PaymentCharge#identifier() identifier}.</em>
		 * @param identifier The value for identifier 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Initializes the value for the {@link PaymentCharge#id() id} attribute.
		 * @param id The value for id 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder id(String id) {
			// The null check happens before the bit is cleared, so a null argument leaves the
			// attribute marked as missing.
			this.id = Objects.requireNonNull(id, "id");
			initBits &= ~INIT_BIT_ID;
			return this;
		}

		/**
		 * Initializes the value for the {@link PaymentCharge#providerChargeId() providerChargeId} attribute.
		 * @param providerChargeId The value for providerChargeId 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder providerChargeId(String providerChargeId) {
			this.providerChargeId = Objects.requireNonNull(providerChargeId, "providerChargeId");
			initBits &= ~INIT_BIT_PROVIDER_CHARGE_ID;
			return this;
		}

		/**
		 * Builds a new {@link ImmutablePaymentCharge ImmutablePaymentCharge}.
		 * @return An immutable instance of PaymentCharge
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutablePaymentCharge build() {
			// A non-zero mask means at least one required string was never set. The message lists
			// which ones.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutablePaymentCharge(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		/**
		 * Lists each required attribute still marked as missing. For example, when only id was
		 * set, initBits is 0x2 and the message names providerChargeId.
		 */
		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
			if ((initBits & INIT_BIT_PROVIDER_CHARGE_ID) != 0) attributes.add("providerChargeId");
			return "Cannot build PaymentCharge, some of required attributes are not set " + attributes;
		}
	}
}
