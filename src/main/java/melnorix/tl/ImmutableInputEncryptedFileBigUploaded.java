package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputEncryptedFileBigUploaded}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInputEncryptedFileBigUploaded.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableInputEncryptedFileBigUploaded.of()}.
 */
public final class ImmutableInputEncryptedFileBigUploaded
	implements InputEncryptedFileBigUploaded {
	private final int identifier;
	private final long id;
	private final int parts;
	private final int keyFingerprint;
	/**
	 * The compile-time generated type identifier of this object.
	 * @return The compile-time generated type identifier of this object
	 */
	@Override
	public int identifier() {
		return identifier;
	}
	/**
	 * File ID
	 * @return File ID
	 */
	@Override
	public long id() {
		return id;
	}
	/**
	 * Number of parts saved
	 * @return Number of parts saved
	 */
	@Override
	public int parts() {
		return parts;
	}
	/**
	 * 32-bit fingerprint of decryption key
	 * @return 32-bit fingerprint of decryption key
	 */
	@Override
	public int keyFingerprint() {
		return keyFingerprint;
	}
	/**
	 * Constructs an instance from the given attributes; the identifier takes its default value.
	 */
	private ImmutableInputEncryptedFileBigUploaded(long id, int parts, int keyFingerprint) {
		this.id = id;
		this.parts = parts;
		this.keyFingerprint = keyFingerprint;
		// Default type identifier, taken from the interface's own implementation.
		this.identifier = InputEncryptedFileBigUploaded.super.identifier();
	}
	/**
	 * Constructs a copy of {@code InputEncryptedFileBigUploaded} using the specified builder.
	 * @param builder The builder with set attributes, not null
	 */
	private ImmutableInputEncryptedFileBigUploaded(Builder builder) {
		this.id = builder.id;
		this.parts = builder.parts;
		this.keyFingerprint = builder.keyFingerprint;
		// Only an explicit identifier(int) call on the builder overrides the interface default,
		// whatever value it passes.
		this.identifier = builder.identifierIsSet()
			? builder.identifier
			: InputEncryptedFileBigUploaded.super.identifier();
	}
	/**
	 * Used only by the with-methods; every field is taken exactly as passed.
	 */
	private ImmutableInputEncryptedFileBigUploaded(
		int identifier,
		long id,
		int parts,
		int keyFingerprint) {
		this.identifier = identifier;
		this.id = id;
		this.parts = parts;
		this.keyFingerprint = keyFingerprint;
	}
	/**
	 * Creates an immutable copy of a {@link InputEncryptedFileBigUploaded} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * <p><em>This method is safe for use in parameter defaults.</em>
	 * @param instance The instance to copy, not null
	 * @return A copied immutable InputEncryptedFileBigUploaded instance
	 */
	public static ImmutableInputEncryptedFileBigUploaded copyOf(InputEncryptedFileBigUploaded instance) {
		// Already immutable, so it is returned as is and no copy is made.
		if (instance instanceof ImmutableInputEncryptedFileBigUploaded) {
			return (ImmutableInputEncryptedFileBigUploaded) instance;
		}
		return ImmutableInputEncryptedFileBigUploaded.builder()
			.from(instance)
			.build();
	}
	/**
	 * Creates a builder for {@link ImmutableInputEncryptedFileBigUploaded ImmutableInputEncryptedFileBigUploaded}.
	 * <pre>
	 * ImmutableInputEncryptedFileBigUploaded.builder()
	 *    .identifier(int) // optional {@link InputEncryptedFileBigUploaded#identifier() identifier}
	 *    .id(long) // required {@link InputEncryptedFileBigUploaded#id() id}
	 *    .parts(int) // required {@link InputEncryptedFileBigUploaded#parts() parts}
	 *    .keyFingerprint(int) // required {@link InputEncryptedFileBigUploaded#keyFingerprint() keyFingerprint}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableInputEncryptedFileBigUploaded builder
	 */
	public static ImmutableInputEncryptedFileBigUploaded.Builder builder() {
		return new ImmutableInputEncryptedFileBigUploaded.Builder();
	}
	/**
	 * Initializes the value for the {@link InputEncryptedFileBigUploaded#identifier() identifier} attribute.
	 * @param identifier The value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputEncryptedFileBigUploaded withIdentifier(int identifier) {
		if (this.identifier == identifier) return this;
		return new ImmutableInputEncryptedFileBigUploaded(
			identifier, this.id, this.parts, this.keyFingerprint);
	}
	/**
	 * Initializes the value for the {@link InputEncryptedFileBigUploaded#id() id} attribute.
	 * @param id The value for id
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputEncryptedFileBigUploaded withId(long id) {
		if (this.id == id) return this;
		return new ImmutableInputEncryptedFileBigUploaded(
			this.identifier, id, this.parts, this.keyFingerprint);
	}
	/**
	 * Initializes the value for the {@link InputEncryptedFileBigUploaded#parts() parts} attribute.
	 * @param parts The value for parts
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputEncryptedFileBigUploaded withParts(int parts) {
		// The same value returns this instead of allocating a copy.
		if (this.parts == parts) return this;
		return new ImmutableInputEncryptedFileBigUploaded(
			this.identifier, this.id, parts, this.keyFingerprint);
	}
	/**
	 * Initializes the value for the {@link InputEncryptedFileBigUploaded#keyFingerprint() keyFingerprint} attribute.
	 * @param keyFingerprint The value for keyFingerprint
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputEncryptedFileBigUploaded withKeyFingerprint(int keyFingerprint) {
		if (this.keyFingerprint == keyFingerprint) return this;
		return new ImmutableInputEncryptedFileBigUploaded(
			this.identifier, this.id, this.parts, keyFingerprint);
	}
	/**
	 * This instance is equal to all instances of {@code ImmutableInputEncryptedFileBigUploaded} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableInputEncryptedFileBigUploaded
			&& equalTo(0, (ImmutableInputEncryptedFileBigUploaded) another);
	}
	private boolean equalTo(int synthetic, ImmutableInputEncryptedFileBigUploaded another) {
		return identifier == another.identifier
			&& id == another.id
			&& parts == another.parts
			&& keyFingerprint == another.keyFingerprint;
	}
	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code parts}, {@code keyFingerprint}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// Each step computes h*33 + value, with int overflow wrapping. For example, parts = 2 adds
		// 2 after multiplying the running value by 33.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + Long.hashCode(id);
		h += (h << 5) + parts;
		h += (h << 5) + keyFingerprint;
		return h;
	}
	/**
	 * Prints the immutable value {@code InputEncryptedFileBigUploaded} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "InputEncryptedFileBigUploaded{"
			+ "identifier=" + identifier
			+ ", id=" + id
			+ ", parts=" + parts
			+ ", keyFingerprint=" + keyFingerprint
			+ "}";
	}
	/**
	 * Construct a new immutable {@code InputEncryptedFileBigUploaded} instance.
	 * @param id The value for the {@code id} attribute
	 * @param parts The value for the {@code parts} attribute
	 * @param keyFingerprint The value for the {@code keyFingerprint} attribute
	 * @return An immutable InputEncryptedFileBigUploaded instance
	 */
	public static ImmutableInputEncryptedFileBigUploaded of(long id, int parts, int keyFingerprint) {
		return new ImmutableInputEncryptedFileBigUploaded(id, parts, keyFingerprint);
	}
	/**
	 * Builds instances of type {@link ImmutableInputEncryptedFileBigUploaded ImmutableInputEncryptedFileBigUploaded}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		private static final long INIT_BIT_ID = 0x1L;
		private static final long INIT_BIT_PARTS = 0x2L;
		private static final long INIT_BIT_KEY_FINGERPRINT = 0x4L;
		private static final long OPT_BIT_IDENTIFIER = 0x1L;
		/**
		 * Bits 0x1 for id, 0x2 for parts and 0x4 for keyFingerprint, all set at first. Each setter
		 * clears its own bit, so build() succeeds only when the value is 0.
		 */
		private long initBits = 0x7L;
		/**
		 * Separate from initBits: only bit 0x1 is used, and it records that identifier was set
		 * explicitly.
		 */
		private long optBits;
		private int identifier;
		private long id;
		private int parts;
		private int keyFingerprint;
		private Builder() {
		}
		/**
		 * Fill a builder with attribute values from the provided {@code InputEncryptedFileBigUploaded} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(InputEncryptedFileBigUploaded instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}
		/**
		 * Fill a builder with attribute values from the provided {@code TlObject} instance.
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
		 * Fill a builder with attribute values from the provided {@code InputEncryptedFile} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(InputEncryptedFile instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}
		private void from(Object object) {
			// Whichever branch matches first sets the identifier. The TlObject and
			// InputEncryptedFile branches then skip it, so one source yields one identifier.
			long bits = 0;
			if (object instanceof InputEncryptedFileBigUploaded) {
				InputEncryptedFileBigUploaded instance = (InputEncryptedFileBigUploaded) object;
				// Copies all required attributes, which clears their init bits. A from() call is
				// therefore enough for build() to succeed.
				parts(instance.parts());
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				id(instance.id());
				keyFingerprint(instance.keyFingerprint());
			}
			if (object instanceof TlObject) {
				TlObject instance = (TlObject) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
			if (object instanceof InputEncryptedFile) {
				InputEncryptedFile instance = (InputEncryptedFile) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
		}
		/**
		 * Initializes the value for the {@link InputEncryptedFileBigUploaded#identifier() identifier} attribute.
		 * @param identifier The value for identifier
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			this.optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}
		/**
		 * Initializes the value for the {@link InputEncryptedFileBigUploaded#id() id} attribute.
		 * @param id The value for id
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder id(long id) {
			this.id = id;
			this.initBits &= ~INIT_BIT_ID;
			return this;
		}
		/**
		 * Initializes the value for the {@link InputEncryptedFileBigUploaded#parts() parts} attribute.
		 * @param parts The value for parts
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder parts(int parts) {
			this.parts = parts;
			this.initBits &= ~INIT_BIT_PARTS;
			return this;
		}
		/**
		 * Initializes the value for the {@link InputEncryptedFileBigUploaded#keyFingerprint() keyFingerprint} attribute.
		 * @param keyFingerprint The value for keyFingerprint
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder keyFingerprint(int keyFingerprint) {
			this.keyFingerprint = keyFingerprint;
			this.initBits &= ~INIT_BIT_KEY_FINGERPRINT;
			return this;
		}
		/**
		 * Builds a new {@link ImmutableInputEncryptedFileBigUploaded ImmutableInputEncryptedFileBigUploaded}.
		 * @return An immutable instance of InputEncryptedFileBigUploaded
		 * @throws IllegalStateException if any required attributes are missing
		 */
		public ImmutableInputEncryptedFileBigUploaded build() {
			// Reports every missing required attribute at once, not only the first.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableInputEncryptedFileBigUploaded(this);
		}
		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}
		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
			if ((initBits & INIT_BIT_PARTS) != 0) attributes.add("parts");
			if ((initBits & INIT_BIT_KEY_FINGERPRINT) != 0) attributes.add("keyFingerprint");
			return "Cannot build InputEncryptedFileBigUploaded, some of required attributes are not set " + attributes;
		}
	}
}
