package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable request with only an identifier attribute. Instances equal to the default are
 * collapsed onto the shared INSTANCE, so of(), build() and withIdentifier() may return the same
 * object.
 */
public final class ImmutableGetAllSecureValues implements GetAllSecureValues {
	private final int identifier;

	private ImmutableGetAllSecureValues() {
		// Takes the interface's default identifier; this constructor only builds the shared
		// INSTANCE.
		identifier = GetAllSecureValues.super.identifier();
	}

	private ImmutableGetAllSecureValues(Builder builder) {
		// An identifier left unset on the builder falls back to the interface default, so an empty
		// builder yields a value equal to INSTANCE.
		this.identifier = builder.identifierIsSet() ? builder.identifier : GetAllSecureValues.super.identifier();
	}

	private ImmutableGetAllSecureValues(int identifier) {
		this.identifier = identifier;
	}

	/**
	 * Returns the TL identifier of the {@code account.getAllSecureValues} constructor.
	 */
	@Override
	public int identifier() {
		return identifier;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link GetAllSecureValues#identifier() identifier} attribute.
	 * An equality check is used on attribute value to prevent copying if value not actually changed.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableGetAllSecureValues withIdentifier(int value) {
		// Returning this on an unchanged value keeps identity and avoids allocation.
		if (this.identifier == value) return this;
		// Passing through validate means setting the default identifier back returns the shared
		// INSTANCE, not a new copy.
		return validate(new ImmutableGetAllSecureValues(value));
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableGetAllSecureValues} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableGetAllSecureValues
			&& equalTo(0, (ImmutableGetAllSecureValues) another);
	}

	/**
	 * The unused int parameter is only there to keep this private overload apart from equals;
	 * passing 0 has no meaning.
	 */
	private boolean equalTo(int synthetic, ImmutableGetAllSecureValues another) {
		return identifier == another.identifier;
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// The hash is seeded with 5381, and each attribute is added as h*33 + value, with int
		// overflow wrapping. For identifier 1 this gives 5381*33 + 1 = 177574.
		int h = 5381;
		h += (h << 5) + identifier;
		return h;
	}

	@Override
	public String toString() {
		return "GetAllSecureValues{"
			+ "identifier=" + identifier
			+ "}";
	}

	/**
	 * This initialiser runs while INSTANCE is still null, so validate returns the fresh object
	 * unchanged. It must stay below every static member that validate needs.
	 */
	private static final ImmutableGetAllSecureValues INSTANCE = validate(new ImmutableGetAllSecureValues());

	/**
	 * Returns an instance of {@code GetAllSecureValues}, with defaults from {@link GetAllSecureValues}.
	 * @return An immutable instance of GetAllSecureValues
	 */
	public static ImmutableGetAllSecureValues of() {
		return INSTANCE;
	}

	private static ImmutableGetAllSecureValues validate(ImmutableGetAllSecureValues instance) {
		// The null check covers only the class-initialisation call. After that, any equal instance
		// is swapped for the singleton.
		return INSTANCE != null && INSTANCE.equalTo(0, instance)
			? INSTANCE
			: instance;
	}

	/**
	 * Creates an immutable copy of a {@link GetAllSecureValues} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable GetAllSecureValues instance
	 */
	public static ImmutableGetAllSecureValues copyOf(GetAllSecureValues instance) {
		// Existing immutable instances are returned as they are; others are rebuilt through the
		// builder and may come back as INSTANCE.
		if (instance instanceof ImmutableGetAllSecureValues) {
			return (ImmutableGetAllSecureValues) instance;
		}
		return ImmutableGetAllSecureValues.builder()
			.from(instance)
			.build();
	}

	/**
	 * Creates a builder for {@link ImmutableGetAllSecureValues ImmutableGetAllSecureValues}.
	 * <pre>
	 * ImmutableGetAllSecureValues.builder()
	 *    .identifier(int) // optional {@link GetAllSecureValues#identifier() identifier}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableGetAllSecureValues builder
	 */
	public static ImmutableGetAllSecureValues.Builder builder() {
		return new ImmutableGetAllSecureValues.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableGetAllSecureValues ImmutableGetAllSecureValues}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * Bit set in optBits once identifier has been given explicitly, which tells an explicit
		 * value apart from the zero default of the int field.
		 */
		private static final long OPT_BIT_IDENTIFIER = 0x1L;
		private long optBits;

		private int identifier;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code melnorix.tl.request.account.GetAllSecureValues} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(GetAllSecureValues instance) {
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
			// The local bits makes sure identifier is copied once, even though the object matches
			// both instanceof branches. The first branch that matches wins.
			long bits = 0;
			if (object instanceof GetAllSecureValues) {
				GetAllSecureValues instance = (GetAllSecureValues) object;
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
		 * Initializes the value for the {@link GetAllSecureValues#identifier() identifier} attribute.
		 * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetAllSecureValues#identifier() identifier}.</em>
		 * @param identifier The value for identifier
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableGetAllSecureValues ImmutableGetAllSecureValues}.
		 * @return An immutable instance of GetAllSecureValues
		 */
		public ImmutableGetAllSecureValues build() {
			// Goes through validate so that a builder yielding default values returns the shared
			// singleton.
			return ImmutableGetAllSecureValues.validate(new ImmutableGetAllSecureValues(this));
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}
	}
}
