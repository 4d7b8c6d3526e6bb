package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value type for BaseChannelParticipant. It holds only primitive values, so there are no
 * null checks. identifier defaults to the interface's identifier() unless the builder sets it.
 */
public final class ImmutableBaseChannelParticipant implements BaseChannelParticipant {
	private final int identifier;
	private final long userId;
	private final int date;

	private ImmutableBaseChannelParticipant(long userId, int date) {
		this.userId = userId;
		this.date = date;
		// Uses super to reach the interface default, because the field has not been assigned yet.
		this.identifier = BaseChannelParticipant.super.identifier();
	}

	/**
	 * Only build() reaches this constructor, after it confirms that userId and date were set
	 * explicitly. This matters because zero is a valid value and cannot mark a field as unset.
	 */
	private ImmutableBaseChannelParticipant(Builder builder) {
		this.userId = builder.userId;
		this.date = builder.date;
		// A builder-supplied identifier takes precedence over the interface default.
		this.identifier = builder.identifierIsSet()
				? builder.identifier
				: BaseChannelParticipant.super.identifier();
	}

	/**
	 * Used by the with* methods to create a copy with one field changed.
	 */
	private ImmutableBaseChannelParticipant(int identifier, long userId, int date) {
		this.identifier = identifier;
		this.userId = userId;
		this.date = date;
	}

	/**
	 * @return The computed identifier
	 */
	@Override
	public int identifier() {
		return identifier;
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
	 * Copy the current immutable object by setting a value for the {@link BaseChannelParticipant#identifier() identifier} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBaseChannelParticipant withIdentifier(int value) {
		if (this.identifier == value) return this;
		return new ImmutableBaseChannelParticipant(value, this.userId, this.date);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BaseChannelParticipant#userId() userId} attribute.
	 * A value strict bits equality used to compare attribute values.
	 * @param value A new value for userId
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBaseChannelParticipant withUserId(long value) {
		// Comparing with == on a long is an exact match. An unchanged value returns this and
		// allocates no new object.
		if (this.userId == value) return this;
		return new ImmutableBaseChannelParticipant(this.identifier, value, this.date);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BaseChannelParticipant#date() date} attribute.
	 * A value equality used to compare attribute values.
	 * @param value A new value for date
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBaseChannelParticipant withDate(int value) {
		if (this.date == value) return this;
		return new ImmutableBaseChannelParticipant(this.identifier, this.userId, value);
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableBaseChannelParticipant} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableBaseChannelParticipant
				&& equalTo(0, (ImmutableBaseChannelParticipant) another);
	}

	private boolean equalTo(int synthetic, ImmutableBaseChannelParticipant another) {
		// identifier takes part in equality, so matching userId and date values are not enough for
		// two instances to be equal.
		return identifier == another.identifier
				&& userId == another.userId
				&& date == another.date;
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code date}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// Computes h = h * 33 + field for each field in turn. Long.hashCode folds the two 32-bit
		// halves of userId together using XOR, and int overflow wraps.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + Long.hashCode(userId);
		h += (h << 5) + date;
		return h;
	}

	/**
	 * Prints the immutable value {@code BaseChannelParticipant} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "BaseChannelParticipant{"
				+ "identifier=" + identifier
				+ ", userId=" + userId
				+ ", date=" + date
				+ "}";
	}

	/**
	 * Construct a new immutable {@code BaseChannelParticipant} instance.
	 * @param userId The value for the {@code userId} attribute
	 * @param date The value for the {@code date} attribute
	 * @return An immutable BaseChannelParticipant instance
	 */
	public static ImmutableBaseChannelParticipant of(long userId, int date) {
		return new ImmutableBaseChannelParticipant(userId, date);
	}

	/**
	 * Creates an immutable copy of a {@link BaseChannelParticipant} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable BaseChannelParticipant instance
	 */
	public static ImmutableBaseChannelParticipant copyOf(BaseChannelParticipant instance) {
		// An instance that is already immutable is returned unchanged. Any other implementation is
		// copied through its accessors.
		if (instance instanceof ImmutableBaseChannelParticipant) {
			return (ImmutableBaseChannelParticipant) instance;
		}
		return ImmutableBaseChannelParticipant.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutableBaseChannelParticipant ImmutableBaseChannelParticipant}.
	 * <pre>
	 * ImmutableBaseChannelParticipant.builder()
	 *    .identifier(int) // optional {@link BaseChannelParticipant#identifier() identifier}
	 *    .userId(long) // required {@link BaseChannelParticipant#userId() userId}
	 *    .date(int) // required {@link BaseChannelParticipant#date() date}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableBaseChannelParticipant builder
	 */
	public static ImmutableBaseChannelParticipant.Builder builder() {
		return new ImmutableBaseChannelParticipant.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableBaseChannelParticipant ImmutableBaseChannelParticipant}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance. <em>{@code Builder} is not thread-safe and generally should not be stored in a field or
	 * collection, but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * The INIT bits record whether required fields have been set. A primitive field defaults
		 * to zero, which cannot show whether it was assigned.
		 */
		private static final long INIT_BIT_USER_ID = 0x1L;
		private static final long INIT_BIT_DATE = 0x2L;
		private static final long OPT_BIT_IDENTIFIER = 0x1L;

		/**
		 * 0x3 means userId and date are both unset. Calling each setter once brings the value to
		 * 0, which build() requires.
		 */
		private long initBits = 0x3L;
		private long optBits;

		private int identifier;
		private long userId;
		private int date;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code ChannelParticipant} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(ChannelParticipant instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * Fill a builder with attribute values from the provided {@code BaseChannelParticipant} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(BaseChannelParticipant instance) {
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
		 * bits makes sure identifier is copied only once. Here the ChannelParticipant branch runs
		 * first, so it supplies the identifier before the BaseChannelParticipant branch could.
		 */
		private void from(Object object) {
			long bits = 0;
			if (object instanceof ChannelParticipant) {
				ChannelParticipant instance = (ChannelParticipant) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
			if (object instanceof BaseChannelParticipant) {
				BaseChannelParticipant instance = (BaseChannelParticipant) object;
				date(instance.date());
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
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
		 * Initializes the optional value {@link BaseChannelParticipant#identifier() identifier} to identifier.
		 * @param identifier The value for identifier
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Initializes the value for the {@link BaseChannelParticipant#userId() userId} attribute.
		 * @param userId The value for userId 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder userId(long userId) {
			this.userId = userId;
			initBits &= ~INIT_BIT_USER_ID;
			return this;
		}

		/**
		 * Initializes the value for the {@link BaseChannelParticipant#date() date} attribute.
		 * @param date The value for date 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder date(int date) {
			this.date = date;
			initBits &= ~INIT_BIT_DATE;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableBaseChannelParticipant ImmutableBaseChannelParticipant}.
		 * @return An immutable instance of BaseChannelParticipant
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableBaseChannelParticipant build() {
			// If a required attribute was never set, build() throws IllegalStateException, even
			// when its value would have been zero.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableBaseChannelParticipant(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
			if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
			return "Cannot build BaseChannelParticipant, some of required attributes are not set " + attributes;
		}
	}
}
