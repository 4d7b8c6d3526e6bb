package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable request with identifier and a required hash. It has no singleton, so of() and the
 * with* methods always allocate when a value changes.
 */
public final class ImmutableGetChatThemes implements GetChatThemes {
	private final int identifier;
	private final long hash;

	/**
	 * Used by of(). identifier always takes the interface default.
	 */
	private ImmutableGetChatThemes(long hash) {
		this.hash = hash;
		this.identifier = GetChatThemes.super.identifier();
	}

	private ImmutableGetChatThemes(Builder builder) {
		this.hash = builder.hash;
		// hash needs no check here because build() has already made sure it was set.
		this.identifier = builder.identifierIsSet() ? builder.identifier : GetChatThemes.super.identifier();
	}

	/**
	 * Copy constructor for the with* methods, taking both fields as they are.
	 */
	private ImmutableGetChatThemes(int identifier, long hash) {
		this.identifier = identifier;
		this.hash = hash;
	}

	/**
	 * Returns the TL identifier of the {@code account.getChatThemes} constructor.
	 */
	@Override
	public int identifier() {
		return identifier;
	}

	/**
	 * Hash for pagination
	 */
	@Override
	public long hash() {
		return hash;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link GetChatThemes#identifier() identifier} attribute.
	 * An equality check is used on attribute value to prevent copying if value not actually changed.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableGetChatThemes withIdentifier(int value) {
		if (this.identifier == value) return this;
		return new ImmutableGetChatThemes(value, this.hash);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link GetChatThemes#hash() hash} attribute.
	 * A value strict bits equality used to compare attribute values.
	 * @param value A new value for hash
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableGetChatThemes withHash(long value) {
		// The long values are compared with ==, so only an identical value skips the copy.
		if (this.hash == value) return this;
		return new ImmutableGetChatThemes(this.identifier, value);
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableGetChatThemes} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableGetChatThemes
			&& equalTo(0, (ImmutableGetChatThemes) another);
	}

	/**
	 * The unused int parameter keeps this private overload apart from equals.
	 */
	private boolean equalTo(int synthetic, ImmutableGetChatThemes another) {
		return identifier == another.identifier
			&& hash == another.hash;
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code hash}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// The hash is seeded with 5381 and folded as h*33 + identifier, then h*33 +
		// Long.hashCode(hash), the high and low 32 bits XORed. Overflow wraps.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + Long.hashCode(hash);
		return h;
	}

	@Override
	public String toString() {
		return "GetChatThemes{"
			+ "identifier=" + identifier
			+ ", hash=" + hash
			+ "}";
	}

	/**
	 * Construct a new immutable {@code GetChatThemes} instance.
	 * @param hash The value for the {@code hash} attribute
	 * @return An immutable GetChatThemes instance
	 */
	public static ImmutableGetChatThemes of(long hash) {
		return new ImmutableGetChatThemes(hash);
	}

	/**
	 * Creates an immutable copy of a {@link GetChatThemes} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable GetChatThemes instance
	 */
	public static ImmutableGetChatThemes copyOf(GetChatThemes instance) {
		if (instance instanceof ImmutableGetChatThemes) {
			return (ImmutableGetChatThemes) instance;
		}
		return ImmutableGetChatThemes.builder()
			.from(instance)
			.build();
	}

	/**
	 * Creates a builder for {@link ImmutableGetChatThemes ImmutableGetChatThemes}.
	 * <pre>
	 * ImmutableGetChatThemes.builder()
	 *    .identifier(int) // optional {@link GetChatThemes#identifier() identifier}
	 *    .hash(long) // required {@link GetChatThemes#hash() hash}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableGetChatThemes builder
	 */
	public static ImmutableGetChatThemes.Builder builder() {
		return new ImmutableGetChatThemes.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableGetChatThemes ImmutableGetChatThemes}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * initBits starts at 0x1 (hash missing), and hash() clears it. OPT_BIT_IDENTIFIER uses the
		 * same value but lives in a separate word.
		 */
		private static final long INIT_BIT_HASH = 0x1L;
		private static final long OPT_BIT_IDENTIFIER = 0x1L;
		private long initBits = 0x1;
		private long optBits;

		private int identifier;
		private long hash;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code melnorix.tl.request.account.GetChatThemes} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(GetChatThemes instance) {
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
			// The GetChatThemes branch copies identifier and hash. The TlObject branch then sees
			// the guard bit and skips identifier.
			long bits = 0;
			if (object instanceof GetChatThemes) {
				GetChatThemes instance = (GetChatThemes) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				// Setting hash here clears its init bit, so copyOf of any GetChatThemes passes
				// build().
				hash(instance.hash());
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
		 * Initializes the value for the {@link GetChatThemes#identifier() identifier} attribute.
		 * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetChatThemes#identifier() identifier}.</em>
		 * @param identifier The value for identifier
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Initializes the value for the {@link GetChatThemes#hash() hash} attribute.
		 * @param hash The value for hash 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder hash(long hash) {
			this.hash = hash;
			// Setting hash to 0 still counts as set, because only the cleared bit is checked.
			initBits &= ~INIT_BIT_HASH;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableGetChatThemes ImmutableGetChatThemes}.
		 * @return An immutable instance of GetChatThemes
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableGetChatThemes build() {
			// Throws IllegalStateException naming "hash" when hash() was never called.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableGetChatThemes(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		private boolean hashIsSet() {
			return (initBits & INIT_BIT_HASH) == 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if (!hashIsSet()) attributes.add("hash");
			return "Cannot build GetChatThemes, some of required attributes are not set " + attributes;
		}
	}
}
