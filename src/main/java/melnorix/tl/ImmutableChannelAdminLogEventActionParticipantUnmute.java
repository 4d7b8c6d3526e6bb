package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for an admin log entry about a group call participant being unmuted. It holds a
 * single non-null participant.
 */
public final class ImmutableChannelAdminLogEventActionParticipantUnmute
		implements ChannelAdminLogEventActionParticipantUnmute {
	private final int identifier;
	private final GroupCallParticipant participant;

	private ImmutableChannelAdminLogEventActionParticipantUnmute(GroupCallParticipant participant) {
		this.participant = Objects.requireNonNull(participant, "participant");
		// The interface default is used here because of() takes no identifier.
		identifier = ChannelAdminLogEventActionParticipantUnmute.super.identifier();
	}

	/**
	 * The builder has already null-checked the participant, and build() only gets here once it is
	 * set.
	 */
	private ImmutableChannelAdminLogEventActionParticipantUnmute(Builder builder) {
		this.participant = builder.participant;
		// An identifier set on the builder wins, even when it equals the default. Otherwise the
		// interface default is taken.
		this.identifier = builder.identifierIsSet()
				? builder.identifier
				: ChannelAdminLogEventActionParticipantUnmute.super.identifier();
	}

	/**
	 * There is no null check here. The with-methods only pass values that are already known to be
	 * non-null.
	 */
	private ImmutableChannelAdminLogEventActionParticipantUnmute(
			int identifier,
			GroupCallParticipant participant) {
		this.identifier = identifier;
		this.participant = participant;
	}

	/**
	 * @return The value of the {@code identifier} attribute
	 */
	@Override
	public int identifier() {
		return identifier;
	}

	/**
	 * @return The value of the {@code participant} attribute
	 */
	@Override
	public GroupCallParticipant participant() {
		return participant;
	}

	/**
	 * Copy the current immutable object with a value for the {@link ChannelAdminLogEventActionParticipantUnmute#identifier() identifier} attribute.
	 * A value strict bits equality used to compare attribute values.
	 * @param value The new value for {@code identifier}
	 * @return A modified copy or the {@code this} object
	 */
	public final ImmutableChannelAdminLogEventActionParticipantUnmute withIdentifier(int value) {
		// An unchanged int returns the same instance instead of a copy.
		if (this.identifier == value) return this;
		return new ImmutableChannelAdminLogEventActionParticipantUnmute(value, this.participant);
	}

	/**
	 * Copy the current immutable object with a value for the {@link ChannelAdminLogEventActionParticipantUnmute#participant() participant} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for participant
	 * @return A modified copy or the {@code this} object
	 */
	public final ImmutableChannelAdminLogEventActionParticipantUnmute withParticipant(GroupCallParticipant value) {
		// Passing the current reference returns this before the null check runs. Any other null
		// value throws.
		if (this.participant == value) return this;
		GroupCallParticipant newValue = Objects.requireNonNull(value, "participant");
		return new ImmutableChannelAdminLogEventActionParticipantUnmute(this.identifier, newValue);
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionParticipantUnmute} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		// Equality holds only between instances of this concrete class, not other implementations
		// of the interface.
		return another instanceof ImmutableChannelAdminLogEventActionParticipantUnmute
				&& equalTo(0, (ImmutableChannelAdminLogEventActionParticipantUnmute) another);
	}

	/**
	 * The int parameter is unused. The participant is never null, so it is dereferenced directly.
	 */
	private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionParticipantUnmute another) {
		return identifier == another.identifier
				&& participant.equals(another.participant);
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code participant}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// The hash starts at 5381 and applies h = h*33 + value for each attribute, wrapping on int
		// overflow.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + participant.hashCode();
		return h;
	}

	/**
	 * Prints the immutable value {@code ChannelAdminLogEventActionParticipantUnmute} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "ChannelAdminLogEventActionParticipantUnmute{"
				+ "identifier=" + identifier
				+ ", participant=" + participant
				+ "}";
	}

	/**
	 * Constructs a new immutable {@code ChannelAdminLogEventActionParticipantUnmute} instance.
	 * @param participant The value for the {@code participant} attribute
	 * @return An immutable ChannelAdminLogEventActionParticipantUnmute instance
	 */
	public static ImmutableChannelAdminLogEventActionParticipantUnmute of(GroupCallParticipant participant) {
		return new ImmutableChannelAdminLogEventActionParticipantUnmute(participant);
	}

	/**
	 * Creates an immutable copy of a {@link ChannelAdminLogEventActionParticipantUnmute} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable ChannelAdminLogEventActionParticipantUnmute instance
	 */
	public static ImmutableChannelAdminLogEventActionParticipantUnmute copyOf(ChannelAdminLogEventActionParticipantUnmute instance) {
		// Instances of this class are returned as is. Any other implementation is rebuilt, and a
		// null participant makes build() fail.
		if (instance instanceof ImmutableChannelAdminLogEventActionParticipantUnmute) {
			return (ImmutableChannelAdminLogEventActionParticipantUnmute) instance;
		}
		return ImmutableChannelAdminLogEventActionParticipantUnmute.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutableChannelAdminLogEventActionParticipantUnmute ImmutableChannelAdminLogEventActionParticipantUnmute}.
	 * <pre>
	 * ImmutableChannelAdminLogEventActionParticipantUnmute.builder()
	 *    .identifier(int) // optional {@link ChannelAdminLogEventActionParticipantUnmute#identifier() identifier}
	 *    .participant(melnorix.tl.GroupCallParticipant) // required {@link ChannelAdminLogEventActionParticipantUnmute#participant() participant}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableChannelAdminLogEventActionParticipantUnmute builder
	 */
	public static ImmutableChannelAdminLogEventActionParticipantUnmute.Builder builder() {
		return new ImmutableChannelAdminLogEventActionParticipantUnmute.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableChannelAdminLogEventActionParticipantUnmute ImmutableChannelAdminLogEventActionParticipantUnmute}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * initBits starts at 0x1 for the one required participant. optBits tracks the identifier
		 * separately, so the equal bit values do not collide.
		 */
		private static final long INIT_BIT_PARTICIPANT = 0x1L;
		private static final long OPT_BIT_IDENTIFIER = 0x1L;
		private long initBits = 0x1L;
		private long optBits;

		private int identifier;
		private GroupCallParticipant participant;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionParticipantUnmute} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(ChannelAdminLogEventActionParticipantUnmute instance) {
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
		 * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(ChannelAdminLogEventAction instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * The local bits mask stops later matching branches from copying the identifier a second
		 * time.
		 */
		private void from(Object object) {
			long bits = 0;
			if (object instanceof ChannelAdminLogEventActionParticipantUnmute) {
				ChannelAdminLogEventActionParticipantUnmute instance = (ChannelAdminLogEventActionParticipantUnmute) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				// The setter rejects a null participant coming from the source.
				participant(instance.participant());
			}
			// These branches only supply the identifier, so a source that is not this interface
			// still needs the participant set before build().
			if (object instanceof TlObject) {
				TlObject instance = (TlObject) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
			if (object instanceof ChannelAdminLogEventAction) {
				ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
		}

		/**
		 * Initializes the value for the {@link ChannelAdminLogEventActionParticipantUnmute#identifier() identifier} attribute.
		 * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionParticipantUnmute#identifier() identifier}.</em>
		 * @param identifier The value for identifier 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			// Marks the identifier as explicit, so build() keeps it instead of the interface
			// default.
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Initializes the value for the {@link ChannelAdminLogEventActionParticipantUnmute#participant() participant} attribute.
		 * @param participant The value for participant 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder participant(GroupCallParticipant participant) {
			this.participant = Objects.requireNonNull(participant, "participant");
			// Clearing the bit is what lets build() succeed.
			initBits &= ~INIT_BIT_PARTICIPANT;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableChannelAdminLogEventActionParticipantUnmute ImmutableChannelAdminLogEventActionParticipantUnmute}.
		 * @return An immutable instance of ChannelAdminLogEventActionParticipantUnmute
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableChannelAdminLogEventActionParticipantUnmute build() {
			// If the participant was never set, build() throws with the message "... not set
			// [participant]".
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableChannelAdminLogEventActionParticipantUnmute(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_PARTICIPANT) != 0) attributes.add("participant");
			return "Cannot build ChannelAdminLogEventActionParticipantUnmute, some of required attributes are not set " + attributes;
		}
	}
}
