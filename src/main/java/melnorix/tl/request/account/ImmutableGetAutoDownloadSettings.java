package melnorix.tl.request.account;

import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable request with only an identifier attribute. Default-valued instances are replaced by
 * the shared INSTANCE.
 */
public final class ImmutableGetAutoDownloadSettings implements GetAutoDownloadSettings {
	private final int identifier;

	private ImmutableGetAutoDownloadSettings() {
		identifier = GetAutoDownloadSettings.super.identifier();
	}

	private ImmutableGetAutoDownloadSettings(Builder builder) {
		// Without an explicit identifier the interface default is used, so the result equals
		// INSTANCE.
		this.identifier = builder.identifierIsSet() ? builder.identifier : GetAutoDownloadSettings.super.identifier();
	}

	private ImmutableGetAutoDownloadSettings(int identifier) {
		this.identifier = identifier;
	}

	/**
	 * Returns the TL identifier of the {@code account.getAutoDownloadSettings} constructor.
	 */
	@Override
	public int identifier() {
		return identifier;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link GetAutoDownloadSettings#identifier() identifier} attribute.
	 * An equality check is used on attribute value to prevent copying if value not actually changed.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableGetAutoDownloadSettings withIdentifier(int value) {
		// An unchanged value returns this, so identity is kept.
		if (this.identifier == value) return this;
		// validate maps a default identifier back to the singleton rather than a new object.
		return validate(new ImmutableGetAutoDownloadSettings(value));
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableGetAutoDownloadSettings} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableGetAutoDownloadSettings
			&& equalTo(0, (ImmutableGetAutoDownloadSettings) another);
	}

	/**
	 * The unused int parameter only keeps this overload apart from equals.
	 */
	private boolean equalTo(int synthetic, ImmutableGetAutoDownloadSettings another) {
		return identifier == another.identifier;
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// The hash is seeded with 5381 and folds in identifier as h*33 + identifier, wrapping on
		// overflow.
		int h = 5381;
		h += (h << 5) + identifier;
		return h;
	}

	@Override
	public String toString() {
		return "GetAutoDownloadSettings{"
			+ "identifier=" + identifier
			+ "}";
	}

	/**
	 * INSTANCE is still null while this runs, so validate returns the argument. The declaration
	 * must keep its place before any use through validate.
	 */
	private static final ImmutableGetAutoDownloadSettings INSTANCE = validate(new ImmutableGetAutoDownloadSettings());

	/**
	 * Returns an instance of {@code GetAutoDownloadSettings}, with defaults from {@link GetAutoDownloadSettings}.
	 * @return An immutable instance of GetAutoDownloadSettings
	 */
	public static ImmutableGetAutoDownloadSettings of() {
		return INSTANCE;
	}

	private static ImmutableGetAutoDownloadSettings validate(ImmutableGetAutoDownloadSettings instance) {
		// Once the class is initialised, any equal instance is swapped for INSTANCE.
		return INSTANCE != null && INSTANCE.equalTo(0, instance)
			? INSTANCE
			: instance;
	}

	/**
	 * Creates an immutable copy of a {@link GetAutoDownloadSettings} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable GetAutoDownloadSettings instance
	 */
	public static ImmutableGetAutoDownloadSettings copyOf(GetAutoDownloadSettings instance) {
		// Other implementations are rebuilt through the builder and may come back as INSTANCE.
		if (instance instanceof ImmutableGetAutoDownloadSettings) {
			return (ImmutableGetAutoDownloadSettings) instance;
		}
		return ImmutableGetAutoDownloadSettings.builder()
			.from(instance)
			.build();
	}

	/**
	 * Creates a builder for {@link ImmutableGetAutoDownloadSettings ImmutableGetAutoDownloadSettings}.
	 * <pre>
	 * ImmutableGetAutoDownloadSettings.builder()
	 *    .identifier(int) // optional {@link GetAutoDownloadSettings#identifier() identifier}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableGetAutoDownloadSettings builder
	 */
	public static ImmutableGetAutoDownloadSettings.Builder builder() {
		return new ImmutableGetAutoDownloadSettings.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableGetAutoDownloadSettings ImmutableGetAutoDownloadSettings}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		private static final long OPT_BIT_IDENTIFIER = 0x1L;
		/**
		 * optBits marks an explicitly set identifier so that build() can choose between it and the
		 * interface default.
		 */
		private long optBits;

		private int identifier;

		private Builder() {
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

		/**
		 * Fill a builder with attribute values from the provided {@code melnorix.tl.request.account.GetAutoDownloadSettings} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(GetAutoDownloadSettings instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		private void from(Object object) {
			// The local bits stops identifier being copied twice. The TlObject branch is checked
			// first here, and both read the same accessor.
			long bits = 0;
			if (object instanceof TlObject) {
				TlObject instance = (TlObject) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
			if (object instanceof GetAutoDownloadSettings) {
				GetAutoDownloadSettings instance = (GetAutoDownloadSettings) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
		}

		/**
		 * Initializes the value for the {@link GetAutoDownloadSettings#identifier() identifier} attribute.
		 * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetAutoDownloadSettings#identifier() identifier}.</em>
		 * @param identifier The value for identifier
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableGetAutoDownloadSettings ImmutableGetAutoDownloadSettings}.
		 * @return An immutable instance of GetAutoDownloadSettings
		 */
		public ImmutableGetAutoDownloadSettings build() {
			// Routing through validate lets an empty or default builder return the singleton.
			return ImmutableGetAutoDownloadSettings.validate(new ImmutableGetAutoDownloadSettings(this));
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}
	}
}
