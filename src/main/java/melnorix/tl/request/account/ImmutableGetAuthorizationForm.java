package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableGetAuthorizationForm implements GetAuthorizationForm {
	private final int identifier;
	private final long botId;
	private final String scope;
	private final String publicKey;

	/**
	 * Used by of(). Null scope or publicKey fails here with NullPointerException, and identifier
	 * always takes the interface default.
	 */
	private ImmutableGetAuthorizationForm(long botId, String scope, String publicKey) {
		this.botId = botId;
		this.scope = Objects.requireNonNull(scope, "scope");
		this.publicKey = Objects.requireNonNull(publicKey, "publicKey");
		this.identifier = GetAuthorizationForm.super.identifier();
	}

	/**
	 * No null checks are needed because build() has already required botId, scope and publicKey,
	 * and their setters reject null.
	 */
	private ImmutableGetAuthorizationForm(Builder builder) {
		this.botId = builder.botId;
		this.scope = builder.scope;
		this.publicKey = builder.publicKey;
		// Leaving identifier unset keeps the interface default.
		this.identifier = builder.identifierIsSet() ? builder.identifier : GetAuthorizationForm.super.identifier();
	}

	/**
	 * Copy constructor for the with* methods. Callers must pass non-null strings already checked.
	 */
	private ImmutableGetAuthorizationForm(int identifier, long botId, String scope, String publicKey) {
		this.identifier = identifier;
		this.botId = botId;
		this.scope = scope;
		this.publicKey = publicKey;
	}

	/**
	 * Returns the TL identifier of the {@code account.getAuthorizationForm} constructor.
	 */
	@Override
	public int identifier() {
		return identifier;
	}

	/**
	 * Bot ID
	 */
	@Override
	public long botId() {
		return botId;
	}

	/**
	 * Requested scope
	 */
	@Override
	public String scope() {
		return scope;
	}

	/**
	 * Public key
	 */
	@Override
	public String publicKey() {
		return publicKey;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link GetAuthorizationForm#identifier() identifier} attribute.
	 * An equality check is used on attribute value to prevent copying if value not actually changed.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableGetAuthorizationForm withIdentifier(int value) {
		if (this.identifier == value) return this;
		// This class has no singleton, so every change gives a new instance with the other fields
		// copied.
		return new ImmutableGetAuthorizationForm(value, this.botId, this.scope, this.publicKey);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link GetAuthorizationForm#botId() botId} attribute.
	 * A value strict bits equality used to compare attribute values.
	 * @param value A new value for botId
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableGetAuthorizationForm withBotId(long value) {
		if (this.botId == value) return this;
		return new ImmutableGetAuthorizationForm(this.identifier, value, this.scope, this.publicKey);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link GetAuthorizationForm#scope() scope} attribute.
	 * An equality check is used on attribute value to prevent copying if value not actually changed.
	 * @param value A new value for scope
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableGetAuthorizationForm withScope(String value) {
		// The null check comes before the equality test, so a null value throws even when nothing
		// would change.
		String newValue = Objects.requireNonNull(value, "scope");
		if (this.scope.equals(newValue)) return this;
		return new ImmutableGetAuthorizationForm(this.identifier, this.botId, newValue, this.publicKey);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link GetAuthorizationForm#publicKey() publicKey} attribute.
	 * An equality check is used on attribute value to prevent copying if value not actually changed.
	 * @param value A new value for publicKey
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableGetAuthorizationForm withPublicKey(String value) {
		String newValue = Objects.requireNonNull(value, "publicKey");
		if (this.publicKey.equals(newValue)) return this;
		return new ImmutableGetAuthorizationForm(this.identifier, this.botId, this.scope, newValue);
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableGetAuthorizationForm} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableGetAuthorizationForm
			&& equalTo(0, (ImmutableGetAuthorizationForm) another);
	}

	/**
	 * The unused int parameter only keeps this overload apart from equals. The string fields can
	 * be compared without null checks because construction forbids null.
	 */
	private boolean equalTo(int synthetic, ImmutableGetAuthorizationForm another) {
		return identifier == another.identifier
			&& botId == another.botId
			&& scope.equals(another.scope)
			&& publicKey.equals(another.publicKey);
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code botId}, {@code scope}, {@code publicKey}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// The hash is seeded with 5381 and folds each attribute in order as h*33 + hash. The order
		// matters, and overflow wraps.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + Long.hashCode(botId);
		h += (h << 5) + scope.hashCode();
		h += (h << 5) + publicKey.hashCode();
		return h;
	}

	@Override
	public String toString() {
		return "GetAuthorizationForm{"
			+ "identifier=" + identifier
			+ ", botId=" + botId
			+ ", scope=" + scope
			+ ", publicKey=" + publicKey
			+ "}";
	}

	/**
	 * Construct a new immutable {@code GetAuthorizationForm} instance.
	 * @param botId The value for the {@code botId} attribute 
	 * @param scope The value for the {@code scope} attribute 
	 * @param publicKey The value for the {@code publicKey} attribute 
	 * @return An immutable GetAuthorizationForm instance
	 */
	public static ImmutableGetAuthorizationForm of(long botId, String scope, String publicKey) {
		return new ImmutableGetAuthorizationForm(botId, scope, publicKey);
	}

	/**
	 * Creates an immutable copy of a {@link GetAuthorizationForm} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable GetAuthorizationForm instance
	 */
	public static ImmutableGetAuthorizationForm copyOf(GetAuthorizationForm instance) {
		if (instance instanceof ImmutableGetAuthorizationForm) {
			return (ImmutableGetAuthorizationForm) instance;
		}
		return ImmutableGetAuthorizationForm.builder()
			.from(instance)
			.build();
	}

	/**
	 * Creates a builder for {@link ImmutableGetAuthorizationForm ImmutableGetAuthorizationForm}.
	 * <pre>
	 * ImmutableGetAuthorizationForm.builder()
	 *    .identifier(int) // optional {@link GetAuthorizationForm#identifier() identifier}
	 *    .botId(long) // required {@link GetAuthorizationForm#botId() botId}
	 *    .scope(String) // required {@link GetAuthorizationForm#scope() scope}
	 *    .publicKey(String) // required {@link GetAuthorizationForm#publicKey() publicKey}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableGetAuthorizationForm builder
	 */
	public static ImmutableGetAuthorizationForm.Builder builder() {
		return new ImmutableGetAuthorizationForm.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableGetAuthorizationForm ImmutableGetAuthorizationForm}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * Each required attribute owns a bit in initBits, which starts as 0x7 (all three missing).
		 * A setter clears its bit, so build succeeds only at 0.
		 */
		private static final long INIT_BIT_BOT_ID = 0x1L;
		private static final long INIT_BIT_SCOPE = 0x2L;
		private static final long INIT_BIT_PUBLIC_KEY = 0x4L;
		/**
		 * Lives in its own optBits word, so sharing the value 0x1 with INIT_BIT_BOT_ID causes no
		 * clash.
		 */
		private static final long OPT_BIT_IDENTIFIER = 0x1L;
		private long initBits = 0x7;
		private long optBits;

		private int identifier;
		private long botId;
		private String scope;
		private String publicKey;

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
		 * Fill a builder with attribute values from the provided {@code melnorix.tl.request.account.GetAuthorizationForm} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(GetAuthorizationForm instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		private void from(Object object) {
			// The bits guard copies identifier once, from the TlObject branch first. The
			// GetAuthorizationForm branch then skips identifier and fills the required fields.
			long bits = 0;
			if (object instanceof TlObject) {
				TlObject instance = (TlObject) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
			if (object instanceof GetAuthorizationForm) {
				GetAuthorizationForm instance = (GetAuthorizationForm) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				// These setters clear the init bits, so a builder filled from a full instance
				// passes build().
				botId(instance.botId());
				publicKey(instance.publicKey());
				scope(instance.scope());
			}
		}

		/**
		 * Initializes the value for the {@link GetAuthorizationForm#identifier() identifier} attribute.
		 * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetAuthorizationForm#identifier() identifier}.</em>
		 * @param identifier The value for identifier
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Initializes the value for the {@link GetAuthorizationForm#botId() botId} attribute.
		 * @param botId The value for botId 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder botId(long botId) {
			this.botId = botId;
			initBits &= ~INIT_BIT_BOT_ID;
			return this;
		}

		/**
		 * Initializes the value for the {@link GetAuthorizationForm#scope() scope} attribute.
		 * @param scope The value for scope 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder scope(String scope) {
			// A null is rejected here, so the init bit is cleared only for a real value.
			this.scope = Objects.requireNonNull(scope, "scope");
			initBits &= ~INIT_BIT_SCOPE;
			return this;
		}

		/**
		 * Initializes the value for the {@link GetAuthorizationForm#publicKey() publicKey} attribute.
		 * @param publicKey The value for publicKey 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder publicKey(String publicKey) {
			this.publicKey = Objects.requireNonNull(publicKey, "publicKey");
			initBits &= ~INIT_BIT_PUBLIC_KEY;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableGetAuthorizationForm ImmutableGetAuthorizationForm}.
		 * @return An immutable instance of GetAuthorizationForm
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableGetAuthorizationForm build() {
			checkRequiredAttributes();
			return new ImmutableGetAuthorizationForm(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		private boolean botIdIsSet() {
			return (initBits & INIT_BIT_BOT_ID) == 0;
		}

		private boolean scopeIsSet() {
			return (initBits & INIT_BIT_SCOPE) == 0;
		}

		private boolean publicKeyIsSet() {
			return (initBits & INIT_BIT_PUBLIC_KEY) == 0;
		}

		private void checkRequiredAttributes() {
			// A non-zero value means a required setter was never called. The message lists every
			// missing name, for example "[scope, publicKey]".
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if (!botIdIsSet()) attributes.add("botId");
			if (!scopeIsSet()) attributes.add("scope");
			if (!publicKeyIsSet()) attributes.add("publicKey");
			return "Cannot build GetAuthorizationForm, some of required attributes are not set " + attributes;
		}
	}
}
