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
 * Uploaded secure file
 */
@SuppressWarnings({"all"})
public final class ImmutableInputSecureFileUploaded
        implements InputSecureFileUploaded {
    private final int identifier;
    private final long id;
    private final int parts;
    private final String md5Checksum;
    private final ByteBuf fileHash;
    private final ByteBuf secret;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    // Used by of(): fileHash and secret are set to empty buffers here, since of() takes no values
    // for them.
    private ImmutableInputSecureFileUploaded(long id, int parts, String md5Checksum) {
        this.id = id;
        this.parts = parts;
        this.md5Checksum = Objects.requireNonNull(md5Checksum, "md5Checksum");
        this.fileHash = Unpooled.EMPTY_BUFFER;
        this.secret = Unpooled.EMPTY_BUFFER;
        // initShim is still live at this point because its field initializer runs before the
        // constructor body, so the identifier comes from the interface default through the shim.
        this.identifier = initShim.identifier();
        // Clearing the shim makes identifier() read the final field from here on, and it lets the
        // shim be garbage-collected.
        this.initShim = null;
    }

    // The shim is consulted before the field is read, so an identifier set on the builder wins
    // over the interface default.
    private ImmutableInputSecureFileUploaded(ImmutableInputSecureFileUploaded.Builder builder) {
        this.id = builder.id;
        this.parts = builder.parts;
        this.md5Checksum = builder.md5Checksum;
        // Throws NullPointerException if fileHash or secret was never set on the builder, even
        // though build() only checks id, parts and md5Checksum.
        this.fileHash = builder.fileHash_build();
        this.secret = builder.secret_build();
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    // Used by the with* copy methods: all values, including identifier, are taken as given, so no
    // default lookup happens and no shim is needed.
    private ImmutableInputSecureFileUploaded(
            int identifier,
            long id,
            int parts,
            String md5Checksum,
            ByteBuf fileHash,
            ByteBuf secret) {
        this.identifier = identifier;
        this.id = id;
        this.parts = parts;
        this.md5Checksum = md5Checksum;
        this.fileHash = fileHash;
        this.secret = secret;
        this.initShim = null;
    }

    // Transient volatile so that identifier() sees the null written at the end of construction; it
    // is non-null only while a constructor is running.
    private transient volatile InitShim initShim = new InitShim();

    // Guards the lazy identifier default against re-entry: a stage of INITIALIZING seen again
    // means the initializer reached itself and fails instead of recursing forever.
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Reentrant call while the default is being computed; throw with the attribute name
            // instead of overflowing the stack.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = ImmutableInputSecureFileUploaded.this.identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit value skips the default initializer completely by marking the stage
         * INITIALIZED.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            return "Cannot build InputSecureFileUploaded, attribute initializers form cycle " + attributes;
        }
    }

    // Delegates to the interface default implementation of identifier(), which is what an unset
    // builder identifier falls back to.
    private int identifierInitialize() {
        return InputSecureFileUploaded.super.identifier();
    }

    /**
     * Returns the identifier of the corresponding type.
     */
    @Override
    public int identifier() {
        // The shim is read once into a local so one non-null check and the use that follows see
        // the same reference, even if the field is cleared meanwhile.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    /**
     * File id
     */
    @Override
    public long id() {
        return id;
    }

    /**
     * Number of parts saved
     */
    @Override
    public int parts() {
        return parts;
    }

    /**
     * MD5 sum of the file
     */
    @Override
    public String md5Checksum() {
        return md5Checksum;
    }

    /**
     * Hash of the uploaded file
     */
    @Override
    public ByteBuf fileHash() {
        // Returns a duplicate so a caller moving its reader or writer index does not change the
        // indices of the stored buffer; the bytes themselves are still shared.
        return fileHash.duplicate();
    }

    /**
     * Secret
     */
    @Override
    public ByteBuf secret() {
        return secret.duplicate();
    }

    /** Copy current immutable object with specified value for {@link #identifier() identifier} attribute. */
    public final ImmutableInputSecureFileUploaded withIdentifier(int value) {
        // Returns the same instance when the value is unchanged, so callers cannot rely on with*
        // producing a new object.
        if (this.identifier == value) return this;
        return new ImmutableInputSecureFileUploaded(value, this.id, this.parts, this.md5Checksum, this.fileHash, this.secret);
    }

    /** Copy current immutable object with specified value for {@link #id() id} attribute. */
    public final ImmutableInputSecureFileUploaded withId(long value) {
        if (this.id == value) return this;
        return new ImmutableInputSecureFileUploaded(this.identifier, value, this.parts, this.md5Checksum, this.fileHash, this.secret);
    }

    /** Copy current immutable object with specified value for {@link #parts() parts} attribute. */
    public final ImmutableInputSecureFileUploaded withParts(int value) {
        if (this.parts == value) return this;
        return new ImmutableInputSecureFileUploaded(this.identifier, this.id, value, this.md5Checksum, this.fileHash, this.secret);
    }

    /** Copy current immutable object with specified value for {@link #md5Checksum() md5Checksum} attribute. */
    public final ImmutableInputSecureFileUploaded withMd5Checksum(String value) {
        String newValue = Objects.requireNonNull(value, "md5Checksum");
        if (this.md5Checksum.equals(newValue)) return this;
        return new ImmutableInputSecureFileUploaded(this.identifier, this.id, this.parts, newValue, this.fileHash, this.secret);
    }

    /** Copy current immutable object with an unpooled copy of the specified value for {@link #fileHash() fileHash} attribute. */
    public ImmutableInputSecureFileUploaded withFileHash(ByteBuf value) {
        // The copy is a new buffer, so the identity check below will not match the stored buffer
        // unless copyAsUnpooled returns its argument; in practice a new instance is created even
        // for equal bytes.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.fileHash == newValue) return this;
        return new ImmutableInputSecureFileUploaded(this.identifier, this.id, this.parts, this.md5Checksum, newValue, this.secret);
    }

    /** Copy current immutable object with an unpooled copy of the specified value for {@link #secret() secret} attribute. */
    public ImmutableInputSecureFileUploaded withSecret(ByteBuf value) {
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.secret == newValue) return this;
        return new ImmutableInputSecureFileUploaded(this.identifier, this.id, this.parts, this.md5Checksum, this.fileHash, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputSecureFileUploaded} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInputSecureFileUploaded
            && equalTo(0, (ImmutableInputSecureFileUploaded) another);
    }

    // ByteBuf.equals compares readable bytes, so two instances with the same hash and secret bytes
    // are equal even when their buffers differ.
    private boolean equalTo(int synthetic, ImmutableInputSecureFileUploaded another) {
        return this.identifier == another.identifier
            && this.id == another.id
            && this.parts == another.parts
            && this.md5Checksum.equals(another.md5Checksum)
            && this.fileHash().equals(another.fileHash())
            && this.secret().equals(another.secret());
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code parts}, {@code md5Checksum}, {@code fileHash}, {@code secret}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Hash mixing in the form h = h*33 + value over each attribute, starting from 5381; int
        // overflow wraps, which is expected.
        int h = 5381;
        h += (h << 5) + this.identifier;
        h += (h << 5) + Long.hashCode(this.id);
        h += (h << 5) + this.parts;
        h += (h << 5) + this.md5Checksum.hashCode();
        // Goes through the accessors so the buffer hash is computed on a duplicate.
        h += (h << 5) + this.fileHash().hashCode();
        h += (h << 5) + this.secret().hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code InputSecureFileUploaded} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InputSecureFileUploaded{"
            + "identifier=" + identifier
            + ", id=" + id
            + ", parts=" + parts
            + ", md5Checksum=" + md5Checksum
            + ", fileHash=" + ByteBufUtil.hexDump(fileHash)
            + ", secret=" + ByteBufUtil.hexDump(secret)
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link InputSecureFileUploaded} value as defined by the specified parameters.
     * @param id The value for the {@code id} attribute
     * @param parts The value for the {@code parts} attribute
     * @param md5Checksum The value for the {@code md5Checksum} attribute
     * @return An immutable InputSecureFileUploaded instance
     */
    public static ImmutableInputSecureFileUploaded of(long id, int parts, String md5Checksum) {
        return new ImmutableInputSecureFileUploaded(id, parts, md5Checksum);
    }

    /**
     * Creates an immutable copy of a {@link InputSecureFileUploaded} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputSecureFileUploaded instance
     */
    public static ImmutableInputSecureFileUploaded copyOf(InputSecureFileUploaded instance) {
        // Already immutable instances are returned as they are, without copying; this is sound
        // because the class is final.
        if (instance instanceof ImmutableInputSecureFileUploaded) {
            return (ImmutableInputSecureFileUploaded) instance;
        }
        return ImmutableInputSecureFileUploaded.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputSecureFileUploaded ImmutableInputSecureFileUploaded}.
     * <pre>
     * ImmutableInputSecureFileUploaded.builder()
     *    .identifier(int) // optional {@link InputSecureFileUploaded#identifier() identifier}
     *    .id(long) // required {@link InputSecureFileUploaded#id() id}
     *    .parts(int) // required {@link InputSecureFileUploaded#parts() parts}
     *    .md5Checksum(String) // required {@link InputSecureFileUploaded#md5Checksum() md5Checksum}
     *    .fileHash(io.netty.buffer.ByteBuf) // required {@link InputSecureFileUploaded#fileHash() fileHash}
     *    .secret(io.netty.buffer.ByteBuf) // required {@link InputSecureFileUploaded#secret() secret}
     *    .build();
     * </pre>
     * @return A new ImmutableInputSecureFileUploaded builder
     */
    public static ImmutableInputSecureFileUploaded.Builder builder() {
        return new ImmutableInputSecureFileUploaded.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputSecureFileUploaded ImmutableInputSecureFileUploaded}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_PARTS = 0x2L;
        private static final long INIT_BIT_MD5_CHECKSUM = 0x4L;
        /**
         * Has the same value as INIT_BIT_ID, but it is checked against optBits, which is a
         * separate mask.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * All three required bits start set; each setter clears its own bit, and build() fails
         * while any remain set. fileHash and secret are not tracked here.
         */
        private long initBits = 0x7L;
        private long optBits;

        private ByteBuf fileHash_value = null;
        private ByteBuf secret_value = null;
        private int identifier;
        private long id;
        private int parts;
        private String md5Checksum;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.InputSecureFile} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputSecureFile instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.InputSecureFileUploaded} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputSecureFileUploaded instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits mask makes sure identifier and id are copied only once, even when the
         * object implements several of the interfaces checked below.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof InputSecureFile) {
                InputSecureFile instance = (InputSecureFile) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    id(instance.id());
                    bits |= 0x2L;
                }
            }
            if (object instanceof InputSecureFileUploaded) {
                InputSecureFileUploaded instance = (InputSecureFileUploaded) object;
                // md5Checksum, fileHash and secret are copied here without a null check on the
                // source, so a null fileHash from instance makes the duplicate or copy fail.
                md5Checksum(instance.md5Checksum());
                parts(instance.parts());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                fileHash(instance.fileHash());
                if ((bits & 0x2L) == 0) {
                    id(instance.id());
                    bits |= 0x2L;
                }
                secret(instance.secret());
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
         * Initializes the value for the {@link InputSecureFileUploaded#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputSecureFileUploaded#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link InputSecureFileUploaded#id() id} attribute.
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(long id) {
            this.id = id;
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link InputSecureFileUploaded#parts() parts} attribute.
         * @param parts The value for parts 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder parts(int parts) {
            this.parts = parts;
            initBits &= ~INIT_BIT_PARTS;
            return this;
        }

        /**
         * Initializes the value for the {@link InputSecureFileUploaded#md5Checksum() md5Checksum} attribute.
         * @param md5Checksum The value for md5Checksum 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder md5Checksum(String md5Checksum) {
            this.md5Checksum = Objects.requireNonNull(md5Checksum, "md5Checksum");
            initBits &= ~INIT_BIT_MD5_CHECKSUM;
            return this;
        }

        /**
         * Initializes the value for the {@link InputSecureFileUploaded#fileHash() fileHash} attribute.
         * @param fileHash The value for fileHash 
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder fileHash(ByteBuf fileHash) {
            // An unpooled copy is stored so the built value does not depend on the caller later
            // releasing or changing the buffer it passed in.
            this.fileHash_value = TlEncodingUtil.copyAsUnpooled(fileHash);
            return this;
        }

        /**
         * Initializes the value for the {@link InputSecureFileUploaded#secret() secret} attribute.
         * @param secret The value for secret 
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder secret(ByteBuf secret) {
            this.secret_value = TlEncodingUtil.copyAsUnpooled(secret);
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputSecureFileUploaded ImmutableInputSecureFileUploaded}.
         * @return An immutable instance of InputSecureFileUploaded
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableInputSecureFileUploaded build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInputSecureFileUploaded(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_PARTS) != 0) attributes.add("parts");
            if ((initBits & INIT_BIT_MD5_CHECKSUM) != 0) attributes.add("md5Checksum");
            return "Cannot build InputSecureFileUploaded, some of required attributes are not set " + attributes;
        }

        /**
         * Objects.requireNonNull with no message: a missing fileHash shows up as a bare
         * NullPointerException at build time.
         */
        private ByteBuf fileHash_build() {
            return Objects.requireNonNull(fileHash_value);
        }

        private ByteBuf secret_build() {
            return Objects.requireNonNull(secret_value);
        }
    }
}
