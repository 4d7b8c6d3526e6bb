package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable request with only an identifier attribute. Values equal to the default collapse onto
 * the shared INSTANCE.
 */
public final class ImmutableGetAuthorizations implements GetAuthorizations {
	private final int identifier;

	private ImmutableGetAuthorizations() {
		identifier = GetAuthorizations.super.identifier();
	}

	private ImmutableGetAuthorizations(Builder builder) {
		// An unset identifier falls back to the interface default, so an empty builder matches
		// INSTANCE.
		this.identifier = builder.identifierIsSet() ? builder.identifier : GetAuthorizations.super.identifier();
	}

	private ImmutableGetAuthorizations(int identifier) {
		this.identifier = identifier;
	}

	/**
	 * Returns the TL identifier of the {@code account.getAuthorizations} constructor.
	 */
	@Override
	public int identifier() {
		return identifier;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link GetAuthorizations#identifier() identifier} attribute.
	 * An equality check is used on attribute value to prevent copying if value not actually changed.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableGetAuthorizations withIdentifier(int value) {
		if (this.identifier == value) return this;
		// validate returns the singleton when the new identifier equals the default one.
		return validate(new ImmutableGetAuthorizations(value));
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableGetAuthorizations} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableGetAuthorizations
			&& equalTo(0, (ImmutableGetAuthorizations) another);
	}

	/**
	 * The unused int parameter keeps this private overload apart from equals.
	 */
	private boolean equalTo(int synthetic, ImmutableGetAuthorizations another) {
		return identifier == another.identifier;
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		int h = 5381;
		// The hash is 5381*33 + identifier, with int overflow wrapping. For identifier 2 this
		// gives 177575.
		h += (h << 5) + identifier;
		return h;
	}

	@Override
	public String toString() {
		return "GetAuthorizations{"
			+ "identifier=" + identifier
			+ "}";
	}

	/**
	 * validate sees a null INSTANCE during this initialisation and returns the new object. Later
	 * calls compare against it.
	 */
	private static final ImmutableGetAuthorizations INSTANCE = validate(new ImmutableGetAuthorizations());

	/**
	 * Returns an instance of {@code GetAuthorizations}, with defaults from {@link GetAuthorizations}.
	 * @return An immutable instance of GetAuthorizations
	 */
	public static ImmutableGetAuthorizations of() {
		return INSTANCE;
	}

	private static ImmutableGetAuthorizations validate(ImmutableGetAuthorizations instance) {
		// The null check exists only for the class-initialisation call.
		return INSTANCE != null && INSTANCE.equalTo(0, instance)
			? INSTANCE
			: instance;
	}

	/**
	 * Creates an immutable copy of a {@link GetAuthorizations} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable GetAuthorizations instance
	 */
	public static ImmutableGetAuthorizations copyOf(GetAuthorizations instance) {
		// Immutable input is returned as it is, with no copy.
		if (instance instanceof ImmutableGetAuthorizations) {
			return (ImmutableGetAuthorizations) instance;
		}
		return ImmutableGetAuthorizations.builder()
			.from(instance)
			.build();
	}

	/**
	 * Creates a builder for {@link ImmutableGetAuthorizations ImmutableGetAuthorizations}.
	 * <pre>
	 * ImmutableGetAuthorizations.builder()
	 *    .identifier(int) // optional {@link GetAuthorizations#identifier() identifier}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableGetAuthorizations builder
	 */
	public static ImmutableGetAuthorizations.Builder builder() {
		return new ImmutableGetAuthorizations.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableGetAuthorizations ImmutableGetAuthorizations}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		private static final long OPT_BIT_IDENTIFIER = 0x1L;
		/**
		 * optBits records an explicit identifier, because 0 in the int field cannot be told apart
		 * from unset.
		 */
		private long optBits;

		private int identifier;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code melnorix.tl.request.account.GetAuthorizations} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(GetAuthorizations instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(TlObject instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		private void from(Object object) {
			// The bits guard copies identifier once, although both instanceof branches match the
			// same object.
			long bits = 0;
			if (object instanceof GetAuthorizations) {
				GetAuthorizations instance = (GetAuthorizations) object;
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
		}

		/**
		 * Initializes the value for the {@link GetAuthorizations#identifier() identifier} attribute.
		 * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetAuthorizations#identifier() identifier}.</em>
		 * @param identifier The value for identifier
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableGetAuthorizations ImmutableGetAuthorizations}.
		 * @return An immutable instance of GetAuthorizations
		 */
		public ImmutableGetAuthorizations build() {
			// validate turns a default-valued build into the shared INSTANCE.
			return ImmutableGetAuthorizations.validate(new ImmutableGetAuthorizations(this));
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}
	}
}
