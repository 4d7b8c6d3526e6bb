package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for an admin log entry that records a participant's ban state changing, with the
 * participant as it was before and after. Both participants are non-null in every instance built
 * through the public entry points.
 */
public final class ImmutableChannelAdminLogEventActionParticipantToggleBan
		implements ChannelAdminLogEventActionParticipantToggleBan {
	private final int identifier;
	private final ChannelParticipant prevParticipant;
	private final ChannelParticipant newParticipant;

	private ImmutableChannelAdminLogEventActionParticipantToggleBan(ChannelParticipant prevParticipant,
	                                                                ChannelParticipant newParticipant) {
		this.prevParticipant = Objects.requireNonNull(prevParticipant, "prevParticipant");
		this.newParticipant = Objects.requireNonNull(newParticipant, "newParticipant");
		// The interface default is used here because this path takes no identifier, so an instance
		// from of() always carries the default.
		identifier = ChannelAdminLogEventActionParticipantToggleBan.super.identifier();
	}

	/**
	 * Nulls were rejected by the builder setters, and build() only calls this once both
	 * participants are set, so there are no checks here.
	 */
	private ImmutableChannelAdminLogEventActionParticipantToggleBan(Builder builder) {
		this.prevParticipant = builder.prevParticipant;
		this.newParticipant = builder.newParticipant;
		// An identifier set on the builder wins, even when it equals the default. Otherwise the
		// interface default is taken.
		this.identifier = builder.identifierIsSet()
				? builder.identifier
				: ChannelAdminLogEventActionParticipantToggleBan.super.identifier();
	}

	/**
	 * This constructor does no checks. It is only reached from the with-methods, which pass fields
	 * that were already checked or a value that was just checked.
	 */
	private ImmutableChannelAdminLogEventActionParticipantToggleBan(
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
	 * Copy the current immutable object with a value for the {@link ChannelAdminLogEventActionParticipantToggleBan#identifier() identifier} attribute.
	 * A value strict bits equality used to compare attribute values.
	 * @param value The new value for {@code identifier}
	 * @return A modified copy or the {@code this} object
	 */
	public final ImmutableChannelAdminLogEventActionParticipantToggleBan withIdentifier(int value) {
		// Equal ints return this, so setting the current value costs no allocation.
		if (this.identifier == value) return this;
		return new ImmutableChannelAdminLogEventActionParticipantToggleBan(value, this.prevParticipant, this.newParticipant);
	}

	/**
	 * Copy the current immutable object with a value for the {@link ChannelAdminLogEventActionParticipantToggleBan#prevParticipant() prevParticipant} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for prevParticipant
	 * @return A modified copy or the {@code this} object
	 */
	public final ImmutableChannelAdminLogEventActionParticipantToggleBan withPrevParticipant(ChannelParticipant value) {
		// The reference check runs before the null check, so passing the current field returns
		// this. Any other null value throws.
		if (this.prevParticipant == value) return this;
		ChannelParticipant newValue = Objects.requireNonNull(value, "prevParticipant");
		return new ImmutableChannelAdminLogEventActionParticipantToggleBan(this.identifier, newValue, this.newParticipant);
	}

	/**
	 * Copy the current immutable object with a value for the {@link ChannelAdminLogEventActionParticipantToggleBan#newParticipant() newParticipant} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for newParticipant
	 * @return A modified copy or the {@code this} object
	 */
	public final ImmutableChannelAdminLogEventActionParticipantToggleBan withNewParticipant(ChannelParticipant value) {
		if (this.newParticipant == value) return this;
		ChannelParticipant newValue = Objects.requireNonNull(value, "newParticipant");
		return new ImmutableChannelAdminLogEventActionParticipantToggleBan(this.identifier, this.prevParticipant, newValue);
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionParticipantToggleBan} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		// Only this concrete class can compare equal. Another implementation of the interface
		// holding the same values does not.
		if (this == another) return true;
		return another instanceof ImmutableChannelAdminLogEventActionParticipantToggleBan
				&& equalTo(0, (ImmutableChannelAdminLogEventActionParticipantToggleBan) another);
	}

	/**
	 * The int parameter is not read. The fields are dereferenced without null checks because every
	 * construction path keeps them non-null.
	 */
	private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionParticipantToggleBan another) {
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
		// The hash starts at 5381 and folds in each attribute as h = h*33 + value, wrapping on
		// overflow. For example, identifier 0 gives 177573 after the first step.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + prevParticipant.hashCode();
		h += (h << 5) + newParticipant.hashCode();
		return h;
	}

	/**
	 * Prints the immutable value {@code ChannelAdminLogEventActionParticipantToggleBan} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "ChannelAdminLogEventActionParticipantToggleBan{"
				+ "identifier=" + identifier
				+ ", prevParticipant=" + prevParticipant
				+ ", newParticipant=" + newParticipant
				+ "}";
	}

	/**
	 * Constructs a new immutable {@code ChannelAdminLogEventActionParticipantToggleBan} instance.
	 * @param prevParticipant The value for the {@code prevParticipant} attribute
	 * @param newParticipant The value for the {@code newParticipant} attribute
	 * @return An immutable ChannelAdminLogEventActionParticipantToggleBan instance
	 */
	public static ImmutableChannelAdminLogEventActionParticipantToggleBan of(ChannelParticipant prevParticipant, ChannelParticipant newParticipant) {
		return new ImmutableChannelAdminLogEventActionParticipantToggleBan(prevParticipant, newParticipant);
	}

	/**
	 * Creates an immutable copy of a {@link ChannelAdminLogEventActionParticipantToggleBan} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable ChannelAdminLogEventActionParticipantToggleBan instance
	 */
	public static ImmutableChannelAdminLogEventActionParticipantToggleBan copyOf(ChannelAdminLogEventActionParticipantToggleBan instance) {
		// An existing instance of this class is reused as is. Any other implementation is copied
		// through the builder, which throws if an accessor returns null.
		if (instance instanceof ImmutableChannelAdminLogEventActionParticipantToggleBan) {
			return (ImmutableChannelAdminLogEventActionParticipantToggleBan) instance;
		}
		return ImmutableChannelAdminLogEventActionParticipantToggleBan.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutableChannelAdminLogEventActionParticipantToggleBan ImmutableChannelAdminLogEventActionParticipantToggleBan}.
	 * <pre>
	 * ImmutableChannelAdminLogEventActionParticipantToggleBan.builder()
	 *    .identifier(int) // optional {@link ChannelAdminLogEventActionParticipantToggleBan#identifier() identifier}
	 *    .prevParticipant(melnorix.tl.ChannelParticipant) // required {@link ChannelAdminLogEventActionParticipantToggleBan#prevParticipant() prevParticipant}
	 *    .newParticipant(melnorix.tl.ChannelParticipant) // required {@link ChannelAdminLogEventActionParticipantToggleBan#newParticipant() newParticipant}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableChannelAdminLogEventActionParticipantToggleBan builder
	 */
	public static ImmutableChannelAdminLogEventActionParticipantToggleBan.Builder builder() {
		return new ImmutableChannelAdminLogEventActionParticipantToggleBan.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableChannelAdminLogEventActionParticipantToggleBan ImmutableChannelAdminLogEventActionParticipantToggleBan}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * initBits starts at 0x3, one bit per required participant. build() needs both bits
		 * cleared.
		 */
		private static final long INIT_BIT_PREV_PARTICIPANT = 0x1L;
		private static final long INIT_BIT_NEW_PARTICIPANT = 0x2L;
		/**
		 * This bit is tracked in optBits, separately from initBits, so sharing the value 0x1 is
		 * not a conflict.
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
		 * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionParticipantToggleBan} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(ChannelAdminLogEventActionParticipantToggleBan instance) {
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
		 * The local bits mask copies the identifier once, even when the source matches several of
		 * the interface checks below.
		 */
		private void from(Object object) {
			long bits = 0;
			if (object instanceof ChannelAdminLogEventActionParticipantToggleBan) {
				ChannelAdminLogEventActionParticipantToggleBan instance = (ChannelAdminLogEventActionParticipantToggleBan) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				// The setters throw on a null accessor result, so the copy fails fast on
				// incomplete sources.
				prevParticipant(instance.prevParticipant());
				newParticipant(instance.newParticipant());
			}
			// Sources that are only a TlObject or a ChannelAdminLogEventAction give the identifier
			// alone. The participants must still be set before build().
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
		 * Initializes the value for the {@link ChannelAdminLogEventActionParticipantToggleBan#identifier() identifier} attribute.
		 * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelAdminLogEventActionParticipantToggleBan#identifier() identifier}.</em>
		 * @param identifier The value for identifier 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			// This flag makes build() keep the explicit value instead of the interface default.
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Initializes the value for the {@link ChannelAdminLogEventActionParticipantToggleBan#prevParticipant() prevParticipant} attribute.
		 * @param prevParticipant The value for prevParticipant 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder prevParticipant(ChannelParticipant prevParticipant) {
			this.prevParticipant = Objects.requireNonNull(prevParticipant, "prevParticipant");
			// Clearing the bit marks this attribute as supplied, and repeat calls only overwrite
			// the value.
			initBits &= ~INIT_BIT_PREV_PARTICIPANT;
			return this;
		}

		/**
		 * Initializes the value for the {@link ChannelAdminLogEventActionParticipantToggleBan#newParticipant() newParticipant} attribute.
		 * @param newParticipant The value for newParticipant 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder newParticipant(ChannelParticipant newParticipant) {
			this.newParticipant = Objects.requireNonNull(newParticipant, "newParticipant");
			initBits &= ~INIT_BIT_NEW_PARTICIPANT;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableChannelAdminLogEventActionParticipantToggleBan ImmutableChannelAdminLogEventActionParticipantToggleBan}.
		 * @return An immutable instance of ChannelAdminLogEventActionParticipantToggleBan
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableChannelAdminLogEventActionParticipantToggleBan build() {
			// A remaining bit means a participant is missing. The exception message names each one
			// that is missing.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableChannelAdminLogEventActionParticipantToggleBan(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_PREV_PARTICIPANT) != 0) attributes.add("prevParticipant");
			if ((initBits & INIT_BIT_NEW_PARTICIPANT) != 0) attributes.add("newParticipant");
			return "Cannot build ChannelAdminLogEventActionParticipantToggleBan, some of required attributes are not set " + attributes;
		}
	}
}
