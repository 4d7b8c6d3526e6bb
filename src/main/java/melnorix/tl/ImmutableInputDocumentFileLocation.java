package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link InputDocumentFileLocation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInputDocumentFileLocation.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableInputDocumentFileLocation.of()}.
 */
public final class ImmutableInputDocumentFileLocation
	implements InputDocumentFileLocation {
	private final int identifier;
	private final long id;
	private final long accessHash;
	private final ByteBuf fileReference;
	private final String thumbSize;
	/**
	 * The compile-time generated type identifier of the object.
	 * @return The compile-time generated type identifier of the object
	 */
	@Override
	public int identifier() {
		InitShim shim = this.initShim;
		return shim != null
			? shim.identifier()
			: this.identifier;
	}
	/**
	 * The input document file id.
	 * @return The input document file id
	 */
	@Override
	public long id() {
		return id;
	}
	/**
	 * The access hash for the document
	 * @return The access hash for the document
	 */
	@Override
	public long accessHash() {
		return accessHash;
	}
	/**
	 * The file reference for the specified document
	 * @return The file reference for the specified document
	 */
	@Override
	public ByteBuf fileReference() {
		// Returns a duplicate so callers get their own reader and writer indices; moving them
		// cannot disturb this instance, though the bytes underneath are still shared.
		return fileReference.duplicate();
	}
	/**
	 * Thumbnail size
	 * @return Thumbnail size
	 */
	@Override
	public String thumbSize() {
		return thumbSize;
	}
	private static final byte STAGE_INITIALIZING = -1;
	private static final byte STAGE_UNINITIALIZED = 0;
	private static final byte STAGE_INITIALIZED = 1;
	/**
	 * Used only while a constructor runs. Every constructor sets it to null when it finishes, so
	 * after construction identifier() reads the final field. It is volatile so other threads see
	 * that null.
	 */
	private transient volatile InitShim initShim = new InitShim();
	private final class InitShim {
		private byte identifierBuildStage = STAGE_UNINITIALIZED;
		private int identifier;
		int identifier() {
			// The identifier initializer called back into identifier() while it was still
			// computing, which would otherwise recurse forever; fail with a cycle message.
			if (identifierBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (identifierBuildStage == STAGE_UNINITIALIZED) {
				identifierBuildStage = STAGE_INITIALIZING;
				// Computes the interface default only when the builder supplied no explicit
				// identifier.
				this.identifier = ImmutableInputDocumentFileLocation.this.identifierInitialize();
				identifierBuildStage = STAGE_INITIALIZED;
			}
			return this.identifier;
		}
		/**
		 * An explicit identifier from the builder marks the stage initialized, so the interface
		 * default is never consulted.
		 */
		void identifier(int identifier) {
			this.identifier = identifier;
			identifierBuildStage = STAGE_INITIALIZED;
		}
		private String formatInitCycleMessage() {
			List<String> attributes = new ArrayList<>();
			if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
			return "Cannot build InputDocumentFileLocation, attribute initializers form cycle " + attributes;
		}
	}
	private int identifierInitialize() {
		// Calls the interface's default identifier() directly, skipping this class's override,
		// which would send it back to the shim.
		return InputDocumentFileLocation.super.identifier();
	}
	/**
	 * Constructs an instance from the given attributes; the identifier takes its default value
	 * and no file reference is set.
	 */
	private ImmutableInputDocumentFileLocation(long id, long accessHash, String thumbSize) {
		this.id = id;
		this.accessHash = accessHash;
		this.thumbSize = Objects.requireNonNull(thumbSize, "thumbSize");
		// This factory path sets fileReference to an empty buffer, so fileReference(), equals,
		// hashCode and toString work on such an instance.
		this.fileReference = Unpooled.EMPTY_BUFFER;
		// Must run before initShim is cleared; identifier() consults the shim while it is
		// non-null.
		this.identifier = initShim.identifier();
		this.initShim = null;
	}
	/**
	 * Constructs a copy of {@code InputDocumentFileLocation} using the specified builder.
	 * @param builder The builder with set attributes, not null
	 */
	private ImmutableInputDocumentFileLocation(Builder builder) {
		this.id = builder.id;
		this.accessHash = builder.accessHash;
		// Throws NullPointerException when the builder never received a file reference. The
		// builder's initBits do not track this attribute, so this is the only check.
		this.fileReference = builder.fileReference_build();
		this.thumbSize = builder.thumbSize;
		// Must come before the identifier is read, so an explicit builder value wins over the
		// interface default.
		if (builder.identifierIsSet()) initShim.identifier(builder.identifier);
		this.identifier = initShim.identifier();
		this.initShim = null;
	}
	private ImmutableInputDocumentFileLocation(
		int identifier,
		long id,
		long accessHash,
		ByteBuf fileReference,
		String thumbSize) {
		this.identifier = identifier;
		this.id = id;
		this.accessHash = accessHash;
		// Used by the with-methods. The buffer is shared with the source instance as is: no copy
		// and no null check.
		this.fileReference = fileReference;
		this.thumbSize = thumbSize;
		this.initShim = null;
	}
	/**
	 * Creates an immutable copy of a {@link InputDocumentFileLocation} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * <p><em>This method is safe for use in parameter defaults.</em>
	 * @param instance The instance to copy, not null
	 * @return A copied immutable InputDocumentFileLocation instance
	 */
	public static ImmutableInputDocumentFileLocation copyOf(InputDocumentFileLocation instance) {
		// Returns the same object with no copy; its fileReference buffer is shared.
		if (instance instanceof ImmutableInputDocumentFileLocation) {
			return (ImmutableInputDocumentFileLocation) instance;
		}
		return ImmutableInputDocumentFileLocation.builder()
			.from(instance)
			.build();
	}
	/**
	 * Creates a builder for {@link ImmutableInputDocumentFileLocation ImmutableInputDocumentFileLocation}.
	 * <pre>
	 * ImmutableInputDocumentFileLocation.builder()
	 *    .identifier(int) // optional {@link InputDocumentFileLocation#identifier() identifier}
	 *    .id(long) // required {@link InputDocumentFileLocation#id() id}
	 *    .accessHash(long) // required {@link InputDocumentFileLocation#accessHash() accessHash}
	 *    .fileReference(io.netty.buffer.ByteBuf) // required {@link InputDocumentFileLocation#fileReference() fileReference}
	 *    .thumbSize(String) // required {@link InputDocumentFileLocation#thumbSize() thumbSize}
	 *    .build();
	 * </pre>
	 * @return A new ImmutableInputDocumentFileLocation builder
	 */
	public static ImmutableInputDocumentFileLocation.Builder builder() {
		return new ImmutableInputDocumentFileLocation.Builder();
	}
	/**
	 * Initializes the value for the {@link InputDocumentFileLocation#identifier() identifier} attribute.
	 * @param identifier The value for identifier
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputDocumentFileLocation withIdentifier(int identifier) {
		if (this.identifier == identifier) return this;
		return new ImmutableInputDocumentFileLocation(
			identifier,
			this.id,
			this.accessHash,
			this.fileReference,
			this.thumbSize);
	}
	/**
	 * Initializes the value for the {@link InputDocumentFileLocation#id() id} attribute.
	 * @param id The value for id
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputDocumentFileLocation withId(long id) {
		if (this.id == id) return this;
		return new ImmutableInputDocumentFileLocation(
			this.identifier, id, this.accessHash, this.fileReference, this.thumbSize);
	}
	/**
	 * Initializes the value for the {@link InputDocumentFileLocation#accessHash() accessHash} attribute.
	 * @param accessHash The value for accessHash
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputDocumentFileLocation withAccessHash(long accessHash) {
		if (this.accessHash == accessHash) return this;
		return new ImmutableInputDocumentFileLocation(
			this.identifier, this.id, accessHash, this.fileReference, this.thumbSize);
	}
	/**
	 * Initializes the value for the {@link InputDocumentFileLocation#fileReference() fileReference} attribute.
	 * @param value The value for fileReference
	 * @return A modified copy of {@code this} object
	 */
	public ImmutableInputDocumentFileLocation withFileReference(ByteBuf value) {
		// The input is copied first, so the identity check below only matches when the copy
		// returns the same buffer object. In practice a new instance is usually created even for
		// equal bytes.
		var newValue = TlEncodingUtil.copyAsUnpooled(value);
		if (this.fileReference == newValue) return this;
		return new ImmutableInputDocumentFileLocation(
			this.identifier, this.id, this.accessHash, newValue, this.thumbSize);
	}
	/**
	 * Initializes the value for the {@link InputDocumentFileLocation#thumbSize() thumbSize} attribute.
	 * @param thumbSize The value for thumbSize
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableInputDocumentFileLocation withThumbSize(String thumbSize) {
		var newValue = Objects.requireNonNull(thumbSize, "thumbSize");
		// Equal text returns this unchanged. A null argument has already thrown.
		if (this.thumbSize.equals(newValue)) return this;
		return new ImmutableInputDocumentFileLocation(
			this.identifier, this.id, this.accessHash, this.fileReference, newValue);
	}
	/**
	 * This instance is equal to all instances of {@code ImmutableInputDocumentFileLocation} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another) return true;
		return another instanceof ImmutableInputDocumentFileLocation
			&& equalTo(0, (ImmutableInputDocumentFileLocation) another);
	}
	/**
	 * Compares fileReference by content through duplicates, so differing reader indices on the two
	 * buffers still affect the result.
	 */
	private boolean equalTo(int synthetic, ImmutableInputDocumentFileLocation another) {
		return identifier == another.identifier
			&& id == another.id
			&& accessHash == another.accessHash
			&& fileReference().equals(another.fileReference())
			&& thumbSize.equals(another.thumbSize);
	}
	/**
	 * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code accessHash}, {@code fileReference}, {@code thumbSize}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// Each step computes h*33 + value, with int overflow wrapping silently. For example,
		// starting from 5381 with identifier 1 gives 5381*33 + 1 = 177574.
		int h = 5381;
		h += (h << 5) + identifier;
		h += (h << 5) + Long.hashCode(id);
		h += (h << 5) + Long.hashCode(accessHash);
		h += (h << 5) + fileReference().hashCode();
		h += (h << 5) + thumbSize.hashCode();
		return h;
	}
	/**
	 * Prints the immutable value {@code InputDocumentFileLocation} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return "InputDocumentFileLocation{"
			+ "identifier=" + identifier
			+ ", id=" + id
			+ ", accessHash=" + accessHash
			+ ", fileReference=" + ByteBufUtil.hexDump(fileReference)
			+ ", thumbSize=" + thumbSize
			+ "}";
	}
	/**
	 * Construct a new immutable {@code InputDocumentFileLocation} instance.
	 * @param id The value for the {@code id} attribute
	 * @param accessHash The value for the {@code accessHash} attribute
	 * @param thumbSize The value for the {@code thumbSize} attribute
	 * @return An immutable InputDocumentFileLocation instance
	 */
	public static ImmutableInputDocumentFileLocation of(long id, long accessHash, String thumbSize) {
		return new ImmutableInputDocumentFileLocation(id, accessHash, thumbSize);
	}
	/**
	 * Builds instances of type {@link ImmutableInputDocumentFileLocation ImmutableInputDocumentFileLocation}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	public static final class Builder {
		private static final long INIT_BIT_ID = 0x1L;
		private static final long INIT_BIT_ACCESS_HASH = 0x2L;
		private static final long INIT_BIT_THUMB_SIZE = 0x4L;
		private static final long OPT_BIT_IDENTIFIER = 0x1L;
		/**
		 * One bit per required attribute: id, accessHash and thumbSize, so 0x7. Each setter clears
		 * its bit, and build() requires all three to be clear. fileReference has no bit.
		 */
		private long initBits = 0x7L;
		private long optBits;
		private int identifier;
		private long id;
		private long accessHash;
		private ByteBuf fileReference_value = null;
		private String thumbSize;
		private Builder() {
		}
		/**
		 * Fill a builder with attribute values from the provided {@code InputFileLocation} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * Absent optional values will not replace present values.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(InputFileLocation instance) {
			Objects.requireNonNull(instance, "instance");
			from((Object) instance);
			return this;
		}
		/**
		 * Fill a builder with attribute values from the provided {@code InputDocumentFileLocation} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder from(InputDocumentFileLocation instance) {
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
		private void from(Object object) {
			// A fresh local value on every call, so identifier is copied from the first matching
			// interface and the later checks skip it. It also means the copied identifier always
			// overwrites one set earlier.
			long bits = 0;
			if (object instanceof InputFileLocation) {
				InputFileLocation instance = (InputFileLocation) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
			}
			if (object instanceof InputDocumentFileLocation) {
				InputDocumentFileLocation instance = (InputDocumentFileLocation) object;
				if ((bits & 0x1L) == 0) {
					identifier(instance.identifier());
					bits |= 0x1L;
				}
				// Copies every attribute of the source, so any earlier builder values are
				// replaced.
				accessHash(instance.accessHash());
				id(instance.id());
				fileReference(instance.fileReference());
				thumbSize(instance.thumbSize());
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
		 * Initializes the value for the {@link InputDocumentFileLocation#identifier() identifier} attribute.
		 * @param identifier The value for identifier
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder identifier(int identifier) {
			this.identifier = identifier;
			this.optBits |= OPT_BIT_IDENTIFIER;
			return this;
		}
		/**
		 * Initializes the value for the {@link InputDocumentFileLocation#id() id} attribute.
		 * @param id The value for id
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder id(long id) {
			this.id = id;
			this.initBits &= ~INIT_BIT_ID;
			return this;
		}
		/**
		 * Initializes the value for the {@link InputDocumentFileLocation#accessHash() accessHash} attribute.
		 * @param accessHash The value for accessHash
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder accessHash(long accessHash) {
			this.accessHash = accessHash;
			this.initBits &= ~INIT_BIT_ACCESS_HASH;
			return this;
		}
		/**
		 * Initializes the value for the {@link InputDocumentFileLocation#fileReference() fileReference} attribute.
		 * @param value The value for fileReference
		 * @return {@code this} builder for use in a chained invocation
		 */
		public Builder fileReference(ByteBuf value) {
			// The buffer is stored as a copy, so later changes the caller makes to its own buffer
			// do not reach the built instance.
			this.fileReference_value = TlEncodingUtil.copyAsUnpooled(value);
			return this;
		}
		/**
		 * Initializes the value for the {@link InputDocumentFileLocation#thumbSize() thumbSize} attribute.
		 * @param thumbSize The value for thumbSize
		 * @return {@code this} builder for use in a chained invocation
		 */
		public final Builder thumbSize(String thumbSize) {
			this.thumbSize = Objects.requireNonNull(thumbSize, "thumbSize");
			this.initBits &= ~INIT_BIT_THUMB_SIZE;
			return this;
		}
		/**
		 * Builds a new {@link ImmutableInputDocumentFileLocation ImmutableInputDocumentFileLocation}.
		 * @return An immutable instance of InputDocumentFileLocation
		 * @throws IllegalStateException if any required attributes are missing
		 */
		public ImmutableInputDocumentFileLocation build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableInputDocumentFileLocation(this);
		}
		private boolean identifierIsSet() {
			return (optBits & OPT_BIT_IDENTIFIER) != 0;
		}
		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
			if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
			if ((initBits & INIT_BIT_THUMB_SIZE) != 0) attributes.add("thumbSize");
			return "Cannot build InputDocumentFileLocation, some of required attributes are not set " + attributes;
		}
		private ByteBuf fileReference_build() {
			// Fails with NullPointerException, not IllegalStateException, when no file reference
			// was set.
			return Objects.requireNonNull(fileReference_value);
		}
	}
}
