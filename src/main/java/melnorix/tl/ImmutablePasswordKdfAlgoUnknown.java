package melnorix.tl;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Attribute-free variant apart from identifier. Instances equal to the shared default are
 * collapsed into INSTANCE.
 */
public final class ImmutablePasswordKdfAlgoUnknown implements PasswordKdfAlgoUnknown {
	private final int identifier;

	private ImmutablePasswordKdfAlgoUnknown() {
		// Used only to create INSTANCE. The identifier comes from the interface default.
		this.identifier = PasswordKdfAlgoUnknown.super.identifier();
	}

	private ImmutablePasswordKdfAlgoUnknown(ImmutablePasswordKdfAlgoUnknown.Builder builder) {
		// An explicit builder value wins, and otherwise the interface default is used. For
		// example, a builder with nothing set yields the same identifier as INSTANCE and is
		// replaced by it in validate.
		this.identifier = builder.identifierIsSet()
				? builder.identifier
				: PasswordKdfAlgoUnknown.super.identifier();
	}

	private ImmutablePasswordKdfAlgoUnknown(int identifier) {
		this.identifier = identifier;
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
	 * Copy the current immutable object by setting a value for the {@link PasswordKdfAlgoUnknown#identifier() identifier} attribute.
	 * A equality check will be performed in the same way as in {@link #equals(Object)}, to prevent unnecessary wrapper creation.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutablePasswordKdfAlgoUnknown withIdentifier(int value) {
		if (this.identifier == value) return this;
		// validate returns INSTANCE whenever the new identifier matches the default one, so
		// reference comparison with of() holds in that case.
		return validate(new ImmutablePasswordKdfAlgoUnknown(value));
	}

	/**
	 * This instance is equal to all instances of {@code ImmutablePasswordKdfAlgoUnknown} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutablePasswordKdfAlgoUnknown
				&& equalTo(0, (ImmutablePasswordKdfAlgoUnknown) another);
	}

	private boolean equalTo(int synthetic, ImmutablePasswordKdfAlgoUnknown another) {
		return identifier == another.identifier;
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + identifier;
		return h;
	}

	/**
	 * Prints the immutable value {@code PasswordKdfAlgoUnknown} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "PasswordKdfAlgoUnknown{"
				+ "identifier=" + identifier
				+ "}";
	}

	/**
	 * While this initializer runs, INSTANCE is still null. The null check in validate is what lets
	 * this first call return its own argument.
	 */
	private static final ImmutablePasswordKdfAlgoUnknown INSTANCE = validate(new ImmutablePasswordKdfAlgoUnknown());

	/**
	 * Returns a {@code ImmutablePasswordKdfAlgoUnknown} instance.
	 * @return An immutable instance of PasswordKdfAlgoUnknown
	 */
	public static ImmutablePasswordKdfAlgoUnknown of() {
		return INSTANCE;
	}

	@SuppressWarnings("CheckReturnValue")
	private static ImmutablePasswordKdfAlgoUnknown validate(ImmutablePasswordKdfAlgoUnknown instance) {
		// Interning step: any instance equal to INSTANCE is swapped for it, and others are
		// returned as they are.
		return INSTANCE != null && INSTANCE.equalTo(0, instance) ? INSTANCE : instance;
	}

	/**
	 * Creates an immutable copy of a {@link PasswordKdfAlgoUnknown} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable PasswordKdfAlgoUnknown instance
	 */
	public static ImmutablePasswordKdfAlgoUnknown copyOf(PasswordKdfAlgoUnknown instance) {
		if (instance instanceof ImmutablePasswordKdfAlgoUnknown) {
			return (ImmutablePasswordKdfAlgoUnknown) instance;
		}
		return ImmutablePasswordKdfAlgoUnknown.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutablePasswordKdfAlgoUnknown ImmutablePasswordKdfAlgoUnknown}.
	 * <pre>
	 * ImmutablePasswordKdfAlgoUnknown.builder()
	 *    .identifier(int) // optional {@link PasswordKdfAlgoUnknown#identifier() identifier}
	 *    .build();
	 * </pre>
	 * @return A new ImmutablePasswordKdfAlgoUnknown builder
	 */
	public static ImmutablePasswordKdfAlgoUnknown.Builder builder() {
		return new ImmutablePasswordKdfAlgoUnknown.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutablePasswordKdfAlgoUnknown ImmutablePasswordKdfAlgoUnknown}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		private static final long OPT_BIT_IDENTIFIER = 0x1L;
		private long optBits;

		private int identifier;

		private Builder() {}

		/**
		 * Fill a builder with attribute values from the provided {@code melnorix.tl.PasswordKdfAlgoUnknown} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values in the builder.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(PasswordKdfAlgoUnknown instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * Fill a builder with attribute values from the provided {@code melnorix.tl.PasswordKdfAlgo} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values in the builder.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(PasswordKdfAlgo instance) {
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

		/**
		 * Each of the three branches may match the same object. The bits mask keeps only the first
		 * identifier read, so the PasswordKdfAlgo accessor takes precedence.
		 */
		@SuppressWarnings("UnusedReturnValue")
		private void from(Object object) {
			long bits = 0;
			if (object instanceof PasswordKdfAlgo) {
				PasswordKdfAlgo instance = (PasswordKdfAlgo) object;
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
			if (object instanceof PasswordKdfAlgoUnknown) {
				PasswordKdfAlgoUnknown instance = (PasswordKdfAlgoUnknown) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
		}

		/**
		 * Initializes the value for the {@link PasswordKdfAlgoUnknown#identifier() identifier} attribute.
		 * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PasswordKdfAlgoUnknown#identifier() identifier}.</em>
		 * @param identifier The value for identifier 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Builds a new {@link ImmutablePasswordKdfAlgoUnknown ImmutablePasswordKdfAlgoUnknown}.
		 * @return An immutable instance of PasswordKdfAlgoUnknown
		 */
		public ImmutablePasswordKdfAlgoUnknown build() {
			// There are no required attributes, so build never throws. The result goes through
			// validate and may be the shared INSTANCE.
			return ImmutablePasswordKdfAlgoUnknown.validate(new ImmutablePasswordKdfAlgoUnknown(this));
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}
	}
}
