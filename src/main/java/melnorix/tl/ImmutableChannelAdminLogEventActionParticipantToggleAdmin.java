package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for an admin log entry that records a participant's admin rights changing, with
 * the participant as it was before and after. Both participants are non-null in every instance
 * built through the public entry points.
 */
public final class ImmutableChannelAdminLogEventActionParticipantToggleAdmin
		implements ChannelAdminLogEventActionParticipantToggleAdmin {
	private final int identifier;
	private final ChannelParticipant prevParticipant;
	private final ChannelParticipant newParticipant;

	private ImmutableChannelAdminLogEventActionParticipantToggleAdmin(ChannelParticipant prevParticipant,
	                                                                  ChannelParticipant newParticipant) {
		this.prevParticipant = Objects.requireNonNull(prevParticipant, "prevParticipant");
		this.newParticipant = Objects.requireNonNull(newParticipant, "newParticipant");
		// The interface default is used here because this path takes no identifier, so an instance
		// from of() always carries the default.
		identifier = ChannelAdminLogEventActionParticipantToggleAdmin.super.identifier();
	}

	/**
	 * Nulls were rejected when the builder setters ran, and build() refuses to get here unless
	 * both participants were set, so this constructor does not check them again.
	 */
	private ImmutableChannelAdminLogEventActionParticipantToggleAdmin(Builder builder) {
		this.prevParticipant = builder.prevParticipant;
		this.newParticipant = builder.newParticipant;
		// An identifier set on the builder wins, even when it equals the default. Otherwise the
		// interface default is taken.
		this.identifier = builder.identifierIsSet()
				? builder.identifier
				: ChannelAdminLogEventActionParticipantToggleAdmin.super.identifier();
	}

	/**
	 * This constructor does no null checks. Only the with-methods call it, and they pass either
	 * fields that were already checked or a value that was just checked.
	 */
	private ImmutableChannelAdminLogEventActionParticipantToggleAdmin(
			int identifier,
			ChannelParticipant prevParticipant,
			ChannelParticipant newParticipant) {
		this.identifier = identifier;
		this.prevParticipant = prevParticipant;
		this.newParticipant = newParticipant;
	}

	/**
	 * @return The value of the {@code identifier} attribute
	 */
	@Override
	public int identifier() {
		return identifier;
	}

	/**
	 * @return The value of the {@code prevParticipant} attribute
	 */
	@Override
	public ChannelParticipant prevParticipant() {
		return prevParticipant;
	}

	/**
	 * @return The value of the {@code newParticipant} attribute
	 */
	@Override
	public ChannelParticipant newParticipant() {
		return newParticipant;
	}

	/**
	 * Copy the current immutable object with a value for the {@link ChannelAdminLogEventActionParticipantToggleAdmin#identifier() identifier} attribute.
	 * A value strict bits equality used to compare attribute values.
	 * @param value The new value for {@code identifier}
	 * @return A modified copy or the {@code this} object
	 */
	public final ImmutableChannelAdminLogEventActionParticipantToggleAdmin withIdentifier(int value) {
		// Equal ints return this unchanged, so calling the method with the current value does not
		// allocate a new instance.
		if (this.identifier == value) return this;
		return new ImmutableChannelAdminLogEventActionParticipantToggleAdmin(value, this.prevParticipant, this.newParticipant);
	}

	/**
	 * Copy the current immutable object with a value for the {@link ChannelAdminLogEventActionParticipantToggleAdmin#prevParticipant() prevParticipant} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for prevParticipant
	 * @return A modified copy or the {@code this} object
	 */
	public final ImmutableChannelAdminLogEventActionParticipantToggleAdmin withPrevParticipant(ChannelParticipant value) {
		// The reference check runs before the null check, so passing the current field returns
		// this. Any other null value still throws.
		if (this.prevParticipant == value) return this;
		ChannelParticipant newValue = Objects.requireNonNull(value, "prevParticipant");
		return new ImmutableChannelAdminLogEventActionParticipantToggleAdmin(this.identifier, newValue, this.newParticipant);
	}

	/**
	 * Copy the current immutable object with a value for the {@link ChannelAdminLogEventActionParticipantToggleAdmin#newParticipant() newParticipant} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for newParticipant
	 * @return A modified copy or the {@code this} object
	 */
	public final ImmutableChannelAdminLogEventActionParticipantToggleAdmin withNewParticipant(ChannelParticipant value) {
		if (this.newParticipant == value) return this;
		ChannelParticipant newValue = Objects.requireNonNull(value, "newParticipant");
		return new ImmutableChannelAdminLogEventActionParticipantToggleAdmin(this.identifier, this.prevParticipant, newValue);
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionParticipantToggleAdmin} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		// Only this concrete class can compare equal. Another implementation of the interface
		// holding the same values does not.
		if (this == another) return true;
		return another instanceof ImmutableChannelAdminLogEventActionParticipantToggleAdmin
				&& equalTo(0, (ImmutableChannelAdminLogEventActionParticipantToggleAdmin) another);
	}

	/**
	 * The int parameter is not read. The participant fields can be dereferenced directly because
	 * every construction path keeps them non-null.
	 */
	private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionParticipantToggleAdmin another) {
		return identifier == another.identifier
				&& prevParticipant.equals(another.prevParticipant)
				&& newParticipant.equals(another.newParticipant);
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code prevParticipant}, {@code newParticipant}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// The hash starts at 5381 and folds in each attribute as h = h*33 + value, with int
		// overflow wrapping. For example, identifier 0 gives 5381*33 = 177573.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + prevParticipant.hashCode();
		h += (h << 5) + newParticipant.hashCode();
		return h;
	}

	/**
	 * Prints the immutable value {@code ChannelAdminLogEventActionParticipantToggleAdmin} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "ChannelAdminLogEventActionParticipantToggleAdmin{"
				+ "identifier=" + identifier
				+ ", prevParticipant=" + prevParticipant
				+ ", newParticipant=" + newParticipant
				+ "}";
	}

	/**
	 * Constructs a new immutable {@code ChannelAdminLogEventActionParticipantToggleAdmin} instance.
	 * @param prevParticipant The value for the {@code prevParticipant} attribute
	 * @param newParticipant The value for the {@code newParticipant} attribute
	 * @return An immutable ChannelAdminLogEventActionParticipantToggleAdmin instance
	 */
	public static ImmutableChannelAdminLogEventActionParticipantToggleAdmin of(ChannelParticipant prevParticipant, ChannelParticipant newParticipant) {
		return new ImmutableChannelAdminLogEventActionParticipantToggleAdmin(prevParticipant, newParticipant);
	}

	/**
	 * Creates an immutable copy of a {@link ChannelAdminLogEventActionParticipantToggleAdmin} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable ChannelAdminLogEventActionParticipantToggleAdmin instance
	 */
	public static ImmutableChannelAdminLogEventActionParticipantToggleAdmin copyOf(ChannelAdminLogEventActionParticipantToggleAdmin instance) {
		// An instance of this class is returned as is, since it is immutable. Any other
		// implementation is copied through its accessors, and build() throws if either accessor
		// returns null.
		if (instance instanceof ImmutableChannelAdminLogEventActionParticipantToggleAdmin) {
			return (ImmutableChannelAdminLogEventActionParticipantToggleAdmin) instance;
		}
		return ImmutableChannelAdminLogEventActionParticipantToggleAdmin.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutableChannelAdminLogEventActionParticipantToggleAdmin ImmutableChannelAdminLogEventActionParticipantToggleAdmin}.
	 * <pre>
	 * ImmutableChannelAdminLogEventActionParticipantToggleAdmin.builder()
	 *    .identifier(int) // optional {@link ChannelAdminLogEventActionParticipantToggleAdmin#identifier() identifier}
	 *    .prevParticipant(melnorix.tl.ChannelParticipant) // required {@link ChannelAdminLogEventActionParticipantToggleAdmin#prevParticipant() prevParticipant}
	 *    .newParticipant(melnorix.tl.ChannelParticipant) // required {@link ChannelAdminLogEventActionParticipantToggleAdmin#newParticipant() newParticipant}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableChannelAdminLogEventActionParticipantToggleAdmin builder
	 */
	public static ImmutableChannelAdminLogEventActionParticipantToggleAdmin.Builder builder() {
		return new ImmutableChannelAdminLogEventActionParticipantToggleAdmin.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableChannelAdminLogEventActionParticipantToggleAdmin ImmutableChannelAdminLogEventActionParticipantToggleAdmin}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * Each required attribute owns one bit of initBits, which starts with both bits set (0x3).
		 * A setter clears its bit, and build() succeeds only once initBits reaches 0.
		 */
		private static final long INIT_BIT_PREV_PARTICIPANT = 0x1L;
		private static final long INIT_BIT_NEW_PARTICIPANT = 0x2L;
		/**
		 * This bit lives in optBits, not initBits, so reusing the value 0x1 does not clash with
		 * INIT_BIT_PREV_PARTICIPANT.
		 */
		private static final long OPT_BIT_IDENTIFIER = 0x1L;
		private long initBits = 0x3L;
		private long optBits;

		private int identifier;
		private ChannelParticipant prevParticipant;
		private ChannelParticipant newParticipant;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionParticipantToggleAdmin} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(ChannelAdminLogEventActionParticipantToggleAdmin instance) {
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
		 * The local bits mask makes sure the identifier is copied only once, even though the
		 * object matches all three instanceof branches. The first matching branch sets it.
		 */
		private void from(Object object) {
			long bits = 0;
			if (object instanceof ChannelAdminLogEventActionParticipantToggleAdmin) {
				ChannelAdminLogEventActionParticipantToggleAdmin instance = (ChannelAdminLogEventActionParticipantToggleAdmin) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				// These setters reject nulls, so a source whose accessor returns null makes from()
				// throw.
				prevParticipant(instance.prevParticipant());
				newParticipant(instance.newParticipant());
			}
			// A source that is only a TlObject or a ChannelAdminLogEventAction supplies just the
			// identifier. The participants then still have to be set before build().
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
		 * Initializes the value for the {@link ChannelAdminLogEventActionParticipantToggleAdmin#identifier() identifier} attribute.
		 * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionParticipantToggleAdmin#identifier() identifier}.</em>
		 * @param identifier The value for identifier 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			// This marks the identifier as explicitly set, so build() keeps the given value
			// instead of the interface default.
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Initializes the value for the {@link ChannelAdminLogEventActionParticipantToggleAdmin#prevParticipant() prevParticipant} attribute.
		 * @param prevParticipant The value for prevParticipant 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder prevParticipant(ChannelParticipant prevParticipant) {
			this.prevParticipant = Objects.requireNonNull(prevParticipant, "prevParticipant");
			// Clearing the bit records that this required attribute is now set. Calling the setter
			// again only replaces the value.
			initBits &= ~INIT_BIT_PREV_PARTICIPANT;
			return this;
		}

		/**
		 * Initializes the value for the {@link ChannelAdminLogEventActionParticipantToggleAdmin#newParticipant() newParticipant} attribute.
		 * @param newParticipant The value for newParticipant 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder newParticipant(ChannelParticipant newParticipant) {
			this.newParticipant = Objects.requireNonNull(newParticipant, "newParticipant");
			initBits &= ~INIT_BIT_NEW_PARTICIPANT;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableChannelAdminLogEventActionParticipantToggleAdmin ImmutableChannelAdminLogEventActionParticipantToggleAdmin}.
		 * @return An immutable instance of ChannelAdminLogEventActionParticipantToggleAdmin
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableChannelAdminLogEventActionParticipantToggleAdmin build() {
			// Any bit still set means a required participant was never given. The exception
			// message lists the missing attributes by name.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableChannelAdminLogEventActionParticipantToggleAdmin(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			// Names are added in a fixed order, so with nothing set the message ends in
			// [prevParticipant, newParticipant].
			if ((initBits & INIT_BIT_PREV_PARTICIPANT) != 0) attributes.add("prevParticipant");
			if ((initBits & INIT_BIT_NEW_PARTICIPANT) != 0) attributes.add("newParticipant");
			return "Cannot build ChannelAdminLogEventActionParticipantToggleAdmin, some of required attributes are not set " + attributes;
		}
	}
}
