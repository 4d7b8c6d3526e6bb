package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value type for BaseChatParticipant. It has three required primitive fields, and
 * identifier defaults to the interface's identifier() unless the builder sets it.
 */
public final class ImmutableBaseChatParticipant implements BaseChatParticipant {
	private final int identifier;
	private final long userId;
	private final long inviterId;
	private final int date;

	private ImmutableBaseChatParticipant(long userId, long inviterId, int date) {
		this.userId = userId;
		this.inviterId = inviterId;
		this.date = date;
		// Reads the interface default through super, because the identifier field is still zero at
		// this point.
		this.identifier = BaseChatParticipant.super.identifier();
	}

	/**
	 * This constructor is reached only after build() confirms that userId, inviterId and date were
	 * each set, since zero is also a valid value for them.
	 */
	private ImmutableBaseChatParticipant(Builder builder) {
		this.userId = builder.userId;
		this.inviterId = builder.inviterId;
		this.date = builder.date;
		// A builder-supplied identifier takes precedence over the interface default.
		this.identifier = builder.identifierIsSet()
				? builder.identifier
				: BaseChatParticipant.super.identifier();
	}

	/**
	 * Used by the with* methods. It copies values directly, with no checks.
	 */
	private ImmutableBaseChatParticipant(int identifier, long userId, long inviterId, int date) {
		this.identifier = identifier;
		this.userId = userId;
		this.inviterId = inviterId;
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
	 * @return The value of the {@code inviterId} attribute
	 */
	@Override
	public long inviterId() {
		return inviterId;
	}

	/**
	 * @return The value of the {@code date} attribute
	 */
	@Override
	public int date() {
		return date;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BaseChatParticipant#identifier() identifier} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBaseChatParticipant withIdentifier(int value) {
		if (this.identifier == value) return this;
		return new ImmutableBaseChatParticipant(value, this.userId, this.inviterId, this.date);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BaseChatParticipant#userId() userId} attribute.
	 * A value strict bits equality used to compare attribute values.
	 * @param value A new value for userId
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBaseChatParticipant withUserId(long value) {
		// Comparing with == on a long is an exact match. An unchanged value returns this.
		if (this.userId == value) return this;
		return new ImmutableBaseChatParticipant(this.identifier, value, this.inviterId, this.date);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BaseChatParticipant#inviterId() inviterId} attribute.
	 * A value strict bits equality used to compare attribute values.
	 * @param value A new value for inviterId
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBaseChatParticipant withInviterId(long value) {
		if (this.inviterId == value) return this;
		return new ImmutableBaseChatParticipant(this.identifier, this.userId, value, this.date);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BaseChatParticipant#date() date} attribute.
	 * A value equality used to compare attribute values.
	 * @param value A new value for date
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBaseChatParticipant withDate(int value) {
		if (this.date == value) return this;
		return new ImmutableBaseChatParticipant(this.identifier, this.userId, this.inviterId, value);
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableBaseChatParticipant} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableBaseChatParticipant
				&& equalTo(0, (ImmutableBaseChatParticipant) another);
	}

	private boolean equalTo(int synthetic, ImmutableBaseChatParticipant another) {
		// identifier takes part in equality together with the three data fields.
		return identifier == another.identifier
				&& userId == another.userId
				&& inviterId == another.inviterId
				&& date == another.date;
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code inviterId}, {@code date}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// Computes h = h * 33 + field for each field in order. Because of this, swapping the
		// values of userId and inviterId usually changes the hash. Int overflow wraps.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + Long.hashCode(userId);
		h += (h << 5) + Long.hashCode(inviterId);
		h += (h << 5) + date;
		return h;
	}

	/**
	 * Prints the immutable value {@code BaseChatParticipant} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "BaseChatParticipant{"
				+ "identifier=" + identifier
				+ ", userId=" + userId
				+ ", inviterId=" + inviterId
				+ ", date=" + date
				+ "}";
	}

	/**
	 * Construct a new immutable {@code BaseChatParticipant} instance.
	 * @param userId The value for the {@code userId} attribute
	 * @param inviterId The value for the {@code inviterId} attribute
	 * @param date The value for the {@code date} attribute
	 * @return An immutable BaseChatParticipant instance
	 */
	public static ImmutableBaseChatParticipant of(long userId, long inviterId, int date) {
		return new ImmutableBaseChatParticipant(userId, inviterId, date);
	}

	/**
	 * Creates an immutable copy of a {@link BaseChatParticipant} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable BaseChatParticipant instance
	 */
	public static ImmutableBaseChatParticipant copyOf(BaseChatParticipant instance) {
		// An instance that is already immutable is returned unchanged. Any other implementation is
		// copied through its accessors.
		if (instance instanceof ImmutableBaseChatParticipant) {
			return (ImmutableBaseChatParticipant) instance;
		}
		return ImmutableBaseChatParticipant.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutableBaseChatParticipant ImmutableBaseChatParticipant}.
	 * <pre>
	 * ImmutableBaseChatParticipant.builder()
	 *    .identifier(int) // optional {@link BaseChatParticipant#identifier() identifier}
	 *    .userId(long) // required {@link BaseChatParticipant#userId() userId}
	 *    .inviterId(long) // required {@link BaseChatParticipant#inviterId() inviterId}
	 *    .date(int) // required {@link BaseChatParticipant#date() date}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableBaseChatParticipant builder
	 */
	public static ImmutableBaseChatParticipant.Builder builder() {
		return new ImmutableBaseChatParticipant.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableBaseChatParticipant ImmutableBaseChatParticipant}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance. <em>{@code Builder} is not thread-safe and generally should not be stored in a field or
	 * collection, but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * Each required field has its own bit, 0x1, 0x2 or 0x4. These must stay distinct, because
		 * build() requires all of them to be cleared.
		 */
		private static final long INIT_BIT_USER_ID = 0x1L;
		private static final long INIT_BIT_INVITER_ID = 0x2L;
		private static final long INIT_BIT_DATE = 0x4L;
		private static final long OPT_BIT_IDENTIFIER = 0x1L;

		/**
		 * 0x7 means userId, inviterId and date are all unset at the start.
		 */
		private long initBits = 0x7L;
		private long optBits;

		private int identifier;
		private long userId;
		private long inviterId;
		private int date;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code BaseChatParticipant} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(BaseChatParticipant instance) {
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
		 * Fill a builder with attribute values from the provided {@code ChatParticipant} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(ChatParticipant instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * bits guards two fields here. 0x1 stops identifier being copied twice, and 0x2 stops
		 * userId being copied twice. The BaseChatParticipant branch runs first, so it supplies
		 * both, and the ChatParticipant branch then skips them.
		 */
		private void from(Object object) {
			long bits = 0;
			if (object instanceof BaseChatParticipant) {
				BaseChatParticipant instance = (BaseChatParticipant) object;
				// date and inviterId exist only on BaseChatParticipant, so they are copied
				// unconditionally in this branch.
				date(instance.date());
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				inviterId(instance.inviterId());
				if ((bits & 0x2L) == 0) {
					userId(instance.userId());
					bits |= 0x2L;
				}
			}
			if (object instanceof TlObject) {
				TlObject instance = (TlObject) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
			if (object instanceof ChatParticipant) {
				ChatParticipant instance = (ChatParticipant) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				if ((bits & 0x2L) == 0) {
					userId(instance.userId());
					bits |= 0x2L;
				}
			}
		}

		/**
		 * Initializes the optional value {@link BaseChatParticipant#identifier() identifier} to identifier.
		 * @param identifier The value for identifier
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Initializes the value for the {@link BaseChatParticipant#userId() userId} attribute.
		 * @param userId The value for userId 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder userId(long userId) {
			this.userId = userId;
			initBits &= ~INIT_BIT_USER_ID;
			return this;
		}

		/**
		 * Initializes the value for the {@link BaseChatParticipant#inviterId() inviterId} attribute.
		 * @param inviterId The value for inviterId 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder inviterId(long inviterId) {
			this.inviterId = inviterId;
			initBits &= ~INIT_BIT_INVITER_ID;
			return this;
		}

		/**
		 * Initializes the value for the {@link BaseChatParticipant#date() date} attribute.
		 * @param date The value for date 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder date(int date) {
			this.date = date;
			initBits &= ~INIT_BIT_DATE;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableBaseChatParticipant ImmutableBaseChatParticipant}.
		 * @return An immutable instance of BaseChatParticipant
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableBaseChatParticipant build() {
			// If any of the three required attributes is missing, build() throws and the message
			// lists each one that is missing, in field order.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableBaseChatParticipant(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
			if ((initBits & INIT_BIT_INVITER_ID) != 0) attributes.add("inviterId");
			if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
			return "Cannot build BaseChatParticipant, some of required attributes are not set " + attributes;
		}
	}
}
