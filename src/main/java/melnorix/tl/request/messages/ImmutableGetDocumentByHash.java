package melnorix.tl.request.messages;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable request value with four attributes. The identifier defaults to the interface's own
 * identifier() unless a builder sets it, and it is resolved once, during construction.
 */
public final class ImmutableGetDocumentByHash implements GetDocumentByHash {
    private final int identifier;
    private final ByteBuf sha256;
    private final long size;
    private final String mimeType;

    /**
     * Build stages for the init shim. INITIALIZING marks an initializer that is still running, so
     * re-entering it is reported as a cycle instead of recursing.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    /**
     * Exists only while a constructor runs. It is cleared to null before the constructor returns,
     * so identifier() then reads the final field.
     */
    private transient volatile InitShim initShim;

    private ImmutableGetDocumentByHash(long size, String mimeType) {
        // The shim must be in place before identifier() is resolved, because the default
        // initializer may call back into identifier() on this object.
        this.initShim = new InitShim();
        this.size = size;
        // mimeType is required. A null argument fails here with a NullPointerException naming
        // "mimeType".
        this.mimeType = Objects.requireNonNull(mimeType, "mimeType");
        this.sha256 = Unpooled.EMPTY_BUFFER;
        // Resolves the default identifier through the shim, which also catches a cycle if the
        // default calls identifier() again.
        this.identifier = initShim.identifier();
        // From here on, identifier() reads the field directly.
        this.initShim = null;
    }

    private ImmutableGetDocumentByHash(ImmutableGetDocumentByHash.Builder builder) {
        // Same shim pattern as the two-argument constructor. An explicit identifier from the
        // builder is stored in the shim first, so the default initializer is never run for it.
        this.initShim = new InitShim();
        // Throws NullPointerException if sha256 was never given to the builder, even though
        // build() only checks size and mimeType.
        this.sha256 = builder.sha256_build();
        this.size = builder.size;
        this.mimeType = builder.mimeType;
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        // Returns the builder value when one was set. Otherwise it runs the default once.
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    /**
     * Used by the with* copy methods. The values come from an existing instance or have already
     * been checked by the caller, so nothing is validated here and no shim is needed.
     */
    private ImmutableGetDocumentByHash(int identifier, ByteBuf sha256, long size, String mimeType) {
        this.identifier = identifier;
        this.sha256 = sha256;
        this.size = size;
        this.mimeType = mimeType;
        this.initShim = null;
    }

    /**
     * Per-construction helper that tracks whether identifier is unset, being computed, or done.
     * The stage byte starts at UNINITIALIZED (0).
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Reached only when identifierInitialize() ends up asking for identifier() again
            // before it has returned.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = ImmutableGetDocumentByHash.this.identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit value marks the stage INITIALIZED, so identifier() returns it and never
         * calls the default.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            return "Cannot build GetDocumentByHash, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * The interface default, reached through the shim so that the cycle check applies.
     */
    private int identifierInitialize() {
        return GetDocumentByHash.super.identifier();
    }

    /**
     * @return The identifier specific to this object.
     */
    @Override
    public int identifier() {
        // Reads the volatile field once, so the null check and the call use the same reference.
        // The shim is non-null only during construction.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    /**
     * @return The original file SHA256.
     */
    @Override
    public ByteBuf sha256() {
        // Returns a duplicate, so a caller moving the reader or writer index does not change the
        // stored buffer's indices. The bytes themselves are shared.
        return sha256.duplicate();
    }

    /**
     * @return The file size.
     */
    @Override
    public long size() {
        return size;
    }

    /**
     * @return The MIME type.
     */
    @Override
    public String mimeType() {
        return mimeType;
    }

    /**
     * Copy the current immutable object with {@link #identifier identifier} attribute changed.
     * A value strict equal to the current value of the attribute
     * will return the current object.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetDocumentByHash withIdentifier(int value) {
        // Returns this instance unchanged when the identifier is the same. All other fields are
        // reused as is.
        if (this.identifier == value) return this;
        return new ImmutableGetDocumentByHash(value, this.sha256, this.size, this.mimeType);
    }

    /**
     * Copy the current immutable object with {@link #sha256 sha256} attribute changed.
     * The given value is copied into an unpooled buffer.
     * @param value A new value for sha256
     * @return A modified copy of the {@code this} object
     */
    public ImmutableGetDocumentByHash withSha256(ByteBuf value) {
        // Stores the result of copyAsUnpooled rather than the caller's buffer. The identity check
        // below returns this only when that call yields the very same buffer already held.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.sha256 == newValue) return this;
        return new ImmutableGetDocumentByHash(this.identifier, newValue, this.size, this.mimeType);
    }

    /**
     * Copy the current immutable object with {@link #size size} attribute changed.
     * A value strict equal to the current value of the attribute
     * will return the current object.
     * @param value A new value for size
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetDocumentByHash withSize(long value) {
        if (this.size == value) return this;
        return new ImmutableGetDocumentByHash(this.identifier, this.sha256, value, this.mimeType);
    }

    /**
     * Copy the current immutable object with {@link #mimeType mimeType} attribute changed.
     * A value equal to the current value of the attribute will return the current object.
     * @param value A new value for mimeType
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetDocumentByHash withMimeType(String value) {
        // Null is rejected before the comparison, so equals() is never called with a null
        // argument.
        String newValue = Objects.requireNonNull(value, "mimeType");
        // Compares by equals, not identity, so an equal string returns this instance.
        if (this.mimeType.equals(newValue)) return this;
        return new ImmutableGetDocumentByHash(this.identifier, this.sha256, this.size, newValue);
    }

    /**
     * This instance is equal to all instances of {@code GetDocumentByHash} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this implementation class can compare equal. Other implementations of the interface
        // never do, even with the same values.
        return another instanceof ImmutableGetDocumentByHash
            && equalTo(0, (ImmutableGetDocumentByHash) another);
    }

    private boolean equalTo(int synthetic, ImmutableGetDocumentByHash another) {
        // sha256 is compared by buffer content through duplicates, so differing indices on the
        // duplicates cannot leak between calls.
        return identifier == another.identifier
            && sha256().equals(another.sha256())
            && size == another.size
            && mimeType.equals(another.mimeType);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code sha256}, {@code size}, {@code mimeType}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // A djb2-style mix: each step is h*33 plus the field hash, with int overflow wrapping. For
        // example, with identifier 0 the first step gives 5381 + 5381*32 = 177573.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + sha256().hashCode();
        h += (h << 5) + Long.hashCode(size);
        h += (h << 5) + mimeType.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GetDocumentByHash} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GetDocumentByHash{"
            + "identifier=" + identifier
            + ", sha256=" + ByteBufUtil.hexDump(sha256)
            + ", size=" + size
            + ", mimeType=" + mimeType
            + "}";
    }

    /**
     * Construct a new immutable {@code GetDocumentByHash} instance.
     * @param size The initial value for the {@code size} attribute
     * @param mimeType The initial value for the {@code mimeType} attribute
     * @return An immutable GetDocumentByHash instance
     */
    public static ImmutableGetDocumentByHash of(long size, String mimeType) {
        // Leaves sha256 as an empty buffer, since no hash is given here.
        return new ImmutableGetDocumentByHash(size, mimeType);
    }

    /**
     * Creates an immutable copy of a {@link GetDocumentByHash} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GetDocumentByHash instance
     */
    public static ImmutableGetDocumentByHash copyOf(GetDocumentByHash instance) {
        // Instances of this class are already immutable, so the same object is returned without
        // copying.
        if (instance instanceof ImmutableGetDocumentByHash) {
            return (ImmutableGetDocumentByHash) instance;
        }
        return ImmutableGetDocumentByHash.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableGetDocumentByHash ImmutableGetDocumentByHash}.
     * <pre>
     * ImmutableGetDocumentByHash.builder()
     *    .identifier(int) // optional {@link GetDocumentByHash#identifier() identifier}
     *    .sha256(io.netty.buffer.ByteBuf) // required {@link GetDocumentByHash#sha256() sha256}
     *    .size(long) // required {@link GetDocumentByHash#size() size}
     *    .mimeType(String) // required {@link GetDocumentByHash#mimeType() mimeType}
     *    .build();
     * </pre>
     * @return A new ImmutableGetDocumentByHash builder
     */
    public static ImmutableGetDocumentByHash.Builder builder() {
        return new ImmutableGetDocumentByHash.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGetDocumentByHash ImmutableGetDocumentByHash}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * A bit is set in initBits for each required attribute that has not been given. build()
         * succeeds only when initBits is 0. sha256 has no bit here.
         */
        private static final long INIT_BIT_SIZE = 0x1L;
        private static final long INIT_BIT_MIME_TYPE = 0x2L;
        /**
         * Set in optBits once identifier is given explicitly. It lives in a separate mask from
         * initBits, so sharing the value 0x1 with INIT_BIT_SIZE does not clash.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0x3 means both size (0x1) and mimeType (0x2) are still missing.
         */
        private long initBits = 0x3L;
        private long optBits;

        private ByteBuf sha256_value = null;
        private int identifier;
        private long size;
        private String mimeType;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code GetDocumentByHash} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetDocumentByHash.Builder from(GetDocumentByHash instance) {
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
        public final ImmutableGetDocumentByHash.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // A local mask, so identifier is copied at most once per call, even when the object
            // matches both branches.
            long bits = 0;
            if (object instanceof GetDocumentByHash) {
                GetDocumentByHash instance = (GetDocumentByHash) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Copies every required attribute, replacing any earlier values in the builder.
                mimeType(instance.mimeType());
                // Copies the source buffer through sha256(), so the builder keeps its own buffer.
                sha256(instance.sha256());
                size(instance.size());
            }
            // A plain TlObject contributes only its identifier. For a GetDocumentByHash, the bit
            // set above skips this branch.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link GetDocumentByHash#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetDocumentByHash.Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link GetDocumentByHash#sha256() sha256} attribute.
         * @param sha256 The value for sha256
         * @return {@code this} builder for use in a chained invocation
         */
        public ImmutableGetDocumentByHash.Builder sha256(ByteBuf sha256) {
            // A null argument here is not checked. The builder fails at build() through
            // sha256_build().
            this.sha256_value = TlEncodingUtil.copyAsUnpooled(sha256);
            return this;
        }

        /**
         * Initializes the value for the {@link GetDocumentByHash#size() size} attribute.
         * @param size The value for size 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetDocumentByHash.Builder size(long size) {
            this.size = size;
            // Clears the size bit. Repeated calls overwrite the value and leave the bit cleared.
            initBits &= ~INIT_BIT_SIZE;
            return this;
        }

        /**
         * Initializes the value for the {@link GetDocumentByHash#mimeType() mimeType} attribute.
         * @param mimeType The value for mimeType 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetDocumentByHash.Builder mimeType(String mimeType) {
            this.mimeType = Objects.requireNonNull(mimeType, "mimeType");
            initBits &= ~INIT_BIT_MIME_TYPE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableGetDocumentByHash ImmutableGetDocumentByHash}.
         * @return An immutable instance of GetDocumentByHash
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGetDocumentByHash build() {
            // Any remaining bit means a required attribute was not set. The message lists each one
            // by name.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // The constructor reads this builder's fields directly, so later changes to the
            // builder do not affect the built instance.
            return new ImmutableGetDocumentByHash(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_SIZE) != 0) attributes.add("size");
            if ((initBits & INIT_BIT_MIME_TYPE) != 0) attributes.add("mimeType");
            return "Cannot build GetDocumentByHash, some of required attributes are not set " + attributes;
        }

        private ByteBuf sha256_build() {
            // This is the only required-ness check for sha256. A missing value throws
            // NullPointerException without a message.
            return Objects.requireNonNull(sha256_value);
        }
    }
}
