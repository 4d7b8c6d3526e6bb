package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Imported contact.
 */
public final class ImmutableImportedContact implements ImportedContact {
	/**
	 * Holds the constructor id per instance, so withIdentifier and the builder can override the
	 * interface default.
	 */
	private final int identifier;
	private final long userId;
	private final long clientId;

	/**
	 * Used by of(); the identifier always comes from the ImportedContact interface default.
	 */
	private ImmutableImportedContact(long userId, long clientId) {
		this.userId = userId;
		this.clientId = clientId;
		this.identifier = ImportedContact.super.identifier();
	}

	/**
	 * Only reached after build() has confirmed that userId and clientId were both set.
	 */
	private ImmutableImportedContact(Builder builder) {
		this.userId = builder.userId;
		this.clientId = builder.clientId;
		// Uses the interface default unless identifier(int) was called on the builder.
		this.identifier = builder.identifierIsSet()
				? builder.identifier
				: ImportedContact.super.identifier();
	}

	/**
	 * Stores the identifier unchanged; this constructor is used only by the with methods, which
	 * copy the existing fields.
	 */
	private ImmutableImportedContact(int identifier, long userId, long clientId) {
		this.identifier = identifier;
		this.userId = userId;
		this.clientId = clientId;
	}

	/**
	 * @return The identifier of a ImportedContact constructor.
	 */
	@Override
	public int identifier() {
		return identifier;
	}

	/**
	 * @return User ID
	 */
	@Override
	public long userId() {
		return userId;
	}

	/**
	 * @return Client ID
	 */
	@Override
	public long clientId() {
		return clientId;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link ImportedContact#identifier()} attribute.
	 * An equals check used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableImportedContact withIdentifier(int value) {
		// A no-op change returns this, not a new copy.
		if (this.identifier == value) return this;
		return new ImmutableImportedContact(value, this.userId, this.clientId);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link ImportedContact#userId() userId} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for userId
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableImportedContact withUserId(long value) {
		if (this.userId == value) return this;
		return new ImmutableImportedContact(this.identifier, value, this.clientId);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link ImportedContact#clientId() clientId} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for clientId
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableImportedContact withClientId(long value) {
		if (this.clientId == value) return this;
		return new ImmutableImportedContact(this.identifier, this.userId, value);
	}

	/**
	 * Compares identifier, userId and clientId. A different identifier alone makes two instances
	 * unequal.
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		// Other ImportedContact implementations never compare equal, even with the same values.
		return another instanceof ImmutableImportedContact
				&& equalTo(0, (ImmutableImportedContact) another);
	}

	private boolean equalTo(int synthetic, ImmutableImportedContact another) {
		return identifier == another.identifier
				&& userId == another.userId
				&& clientId == another.clientId;
	}

	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code userId}, {@code clientId}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// Computes h = h * 33 + value for each field, with int overflow wrapping. The first step
		// with identifier 0 gives 177573.
		int h = 5381;
		h += (h << 5) + identifier;
		// Both ids are longs, so Long.hashCode folds the high and low 32 bits together before
		// mixing.
		h += (h << 5) + Long.hashCode(userId);
		h += (h << 5) + Long.hashCode(clientId);
		return h;
	}

	/**
	 * Prints the immutable value {@code ImportedContact} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "ImportedContact{"
				+ "identifier=" + identifier
				+ ", userId=" + userId
				+ ", clientId=" + clientId
				+ "}";
	}

	/**
	 * Construct a new immutable {@code ImportedContact} instance.
	 * @param userId The value for the {@code userId} attribute
	 * @param clientId The value for the {@code clientId} attribute
	 * @return An immutable ImportedContact instance
	 */
	public static ImmutableImportedContact of(long userId, long clientId) {
		return new ImmutableImportedContact(userId, clientId);
	}

	/**
	 * Creates an immutable copy of a {@link ImportedContact} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable ImportedContact instance
	 */
	public static ImmutableImportedContact copyOf(ImportedContact instance) {
		// Returns the argument itself when it is already immutable, so no copy is made.
		if (instance instanceof ImmutableImportedContact) {
			return (ImmutableImportedContact) instance;
		}
		return ImmutableImportedContact.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutableImportedContact ImmutableImportedContact}.
	 * <pre>
	 * ImmutableImportedContact.builder()
	 *    .identifier(int) // optional {@link ImportedContact#identifier() identifier}
	 *    .userId(long) // required {@link ImportedContact#userId() userId}
	 *    .clientId(long) // required {@link ImportedContact#clientId() clientId}
	 *    .build();
	 * </pre>
	 *
	 * @return A new ImmutableImportedContact builder
	 */
	public static ImmutableImportedContact.Builder builder() {
		return new ImmutableImportedContact.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableImportedContact ImmutableImportedContact}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * Bits 0x1 and 0x2 track the two required attributes. initBits starts at 0x3, meaning both
		 * are missing.
		 */
		private static final long INIT_BIT_USER_ID = 0x1L;
		private static final long INIT_BIT_CLIENT_ID = 0x2L;
		/**
		 * Tracked in optBits, separate from initBits, so sharing the value 0x1 is harmless.
		 */
		private static final long OPT_BIT_IDENTIFIER = 0x1L;

		private long initBits = 0x3L;
		private long optBits;

		private int identifier;
		private long userId;
		private long clientId;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code TlObject} instance.
		 * Is equivalent to calling {@link #from(ImportedContact) from(ImportedContact)} if instance is {@code ImportedContact}.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(TlObject instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		/**
		 * Fill a builder with attribute values from the provided {@code ImportedContact} instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(ImportedContact instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}

		private void from(Object object) {
			// Local flag that ensures the identifier is taken once, from whichever matching branch
			// runs first.
			long bits = 0;
			if (object instanceof TlObject) {
				TlObject instance = (TlObject) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
			if (object instanceof ImportedContact) {
				ImportedContact instance = (ImportedContact) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				// Setting both required attributes here makes the builder ready for build() after
				// from().
				userId(instance.userId());
				clientId(instance.clientId());
			}
		}

		/**
		 * Initializes the value for the {@link ImportedContact#identifier() identifier} attribute.
		 * @param identifier The value for identifier 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			// Records that the identifier was set explicitly, so even 0 overrides the interface
			// default.
			optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}

		/**
		 * Initializes the value for the {@link ImportedContact#userId() userId} attribute.
		 * @param userId The value for userId 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder userId(long userId) {
			this.userId = userId;
			initBits &= ~INIT_BIT_USER_ID;
			return this;
		}

		/**
		 * Initializes the value for the {@link ImportedContact#clientId() clientId} attribute.
		 * @param clientId The value for clientId 
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder clientId(long clientId) {
			this.clientId = clientId;
			initBits &= ~INIT_BIT_CLIENT_ID;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableImportedContact ImmutableImportedContact}.
		 * @return An immutable instance of ImportedContact
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public ImmutableImportedContact build() {
			// Throws if userId or clientId was never set. A value of 0 that was set explicitly is
			// accepted.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableImportedContact(this);
		}

		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			// Missing names are listed in bit order, for example [clientId] when only userId was
			// set.
			if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
			if ((initBits & INIT_BIT_CLIENT_ID) != 0) attributes.add("clientId");
			return "Cannot build ImportedContact, some of required attributes are not set " + attributes;
		}
	}
}
