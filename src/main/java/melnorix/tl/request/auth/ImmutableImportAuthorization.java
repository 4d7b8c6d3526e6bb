package melnorix.tl.request.auth;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Login as a user in the data center where the account is authorized, to
 * connect from another data center, after exporting the authorization from the
 * main data center using auth.exportAuthorization.
 */
public final class ImmutableImportAuthorization implements ImportAuthorization {
    /**
     * The identifier field is final. Reads go through initShim until construction ends, after
     * which they use this field.
     */
    private final int identifier;
    private final long id;
    private final ByteBuf bytes;

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    /**
     * The shim exists only while the constructor runs. It is volatile so that identifier() on
     * another thread sees it cleared once construction has finished.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Lazily computes identifier with cycle detection. If the default initializer called back into
     * identifier() during its own computation, the INITIALIZING stage would throw instead of
     * recursing forever.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Reaching this line in the INITIALIZING stage means the initializer re-entered
            // itself.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicitly supplied value jumps straight to INITIALIZED, so the default initializer
         * is never called.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            return "Cannot build ImportAuthorization, attribute initializers form cycle " + attributes;
        }
    }

    private int identifierInitialize() {
        return ImportAuthorization.super.identifier();
    }

    /**
     * Used by of(id). The bytes are set to an empty buffer here, so bytes(), equals and hashCode,
     * which all dereference the field, work on an instance built this way.
     */
    private ImmutableImportAuthorization(long id) {
        this.id = id;
        this.bytes = Unpooled.EMPTY_BUFFER;
        // The shim is read before being cleared. Clearing it switches identifier() over to the
        // final field.
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    private ImmutableImportAuthorization(ImmutableImportAuthorization.Builder builder) {
        this.id = builder.id;
        // bytes_build() throws a NullPointerException when bytes were never given to the builder.
        // That check happens here, after build() has already passed the init-bit test.
        this.bytes = builder.bytes_build();
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    /**
     * Copy constructor for the with* methods. The shim is cleared at once because identifier is
     * already known.
     */
    private ImmutableImportAuthorization(int identifier, long id, ByteBuf bytes) {
        this.identifier = identifier;
        this.id = id;
        this.bytes = bytes;
        this.initShim = null;
    }

    /**
     * Concrete type identifier.
     */
    @Override
    public int identifier() {
        // The shim is read into a local once, so a concurrent clear between the null check and the
        // call cannot cause a NullPointerException.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    /**
     * ID of the logged-in user
     */
    @Override
    public long id() {
        return id;
    }

    @Override
    public ByteBuf bytes() {
        // Returns a duplicate that shares the stored content but has its own reader and writer
        // indices. Callers reading from it do not move the stored buffer's indices.
        return bytes.duplicate();
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ImportAuthorization#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier (can be derived from the named object)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableImportAuthorization withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableImportAuthorization(value, this.id, this.bytes);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ImportAuthorization#id() id} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableImportAuthorization withId(long value) {
        if (this.id == value) return this;
        return new ImmutableImportAuthorization(this.identifier, value, this.bytes);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ImportAuthorization#bytes() bytes} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for bytes
     * @return A modified copy of the {@code this} object
     */
    public ImmutableImportAuthorization withBytes(ByteBuf value) {
        // The incoming buffer is copied into an unpooled buffer before the identity check, so the
        // stored value is independent of the caller's buffer.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.bytes == newValue) return this;
        return new ImmutableImportAuthorization(this.identifier, this.id, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableImportAuthorization} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableImportAuthorization
            && equalTo(0, (ImmutableImportAuthorization) another);
    }

    private boolean equalTo(int synthetic, ImmutableImportAuthorization another) {
        // bytes() duplicates are compared. ByteBuf.equals looks at the readable bytes, so two
        // instances with the same content are equal even when they hold different buffer objects.
        return identifier == another.identifier
            && id == another.id
            && bytes().equals(another.bytes());
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code bytes}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + Long.hashCode(id);
        // This hashes the readable content of a duplicate, consistent with equalTo. The first
        // step, as elsewhere, gives 177573 + identifier.
        h += (h << 5) + bytes().hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ImportAuthorization} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ImportAuthorization{"
            + "identifier=" + identifier
            + ", id=" + id
            + ", bytes=" + ByteBufUtil.hexDump(bytes)
            + "}";
    }

    /**
     * Construct a new immutable {@code ImportAuthorization} instance.
     * @param id The value for the {@code id} attribute
     * @return An immutable ImportAuthorization instance
     */
    public static ImmutableImportAuthorization of(long id) {
        return new ImmutableImportAuthorization(id);
    }

    /**
     * Creates an immutable copy of a {@link ImportAuthorization} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ImportAuthorization instance
     */
    public static ImmutableImportAuthorization copyOf(ImportAuthorization instance) {
        // Other implementations are rebuilt through from(), which copies identifier, id and bytes,
        // so the bytes are copied as unpooled.
        if (instance instanceof ImmutableImportAuthorization) {
            return (ImmutableImportAuthorization) instance;
        }
        return ImmutableImportAuthorization.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableImportAuthorization ImmutableImportAuthorization}.
     * <pre>
     * ImmutableImportAuthorization.builder()
     *    .identifier(int) // optional {@link ImportAuthorization#identifier() identifier}
     *    .id(long) // required {@link ImportAuthorization#id() id}
     *    .bytes(io.netty.buffer.ByteBuf) // required {@link ImportAuthorization#bytes() bytes}
     *    .build();
     * </pre>
     * @return A new ImmutableImportAuthorization builder
     */
    public static ImmutableImportAuthorization.Builder builder() {
        return new ImmutableImportAuthorization.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableImportAuthorization ImmutableImportAuthorization}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Only id is tracked as required. bytes has no init bit; its absence is caught later by
         * bytes_build().
         */
        private static final long INIT_BIT_ID = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private long id;
        private ByteBuf bytes_value = null;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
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
         * Fill a builder with attribute values from the provided {@code ImportAuthorization} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ImportAuthorization instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * TlObject is checked first here. The local bits value then prevents the
         * ImportAuthorization branch from copying identifier a second time.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof ImportAuthorization) {
                ImportAuthorization instance = (ImportAuthorization) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // The source's bytes() result goes through the bytes setter, which stores an
                // unpooled copy.
                bytes(instance.bytes());
                id(instance.id());
            }
        }

        /**
         * Initializes the value for the {@link ImportAuthorization#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ImportAuthorization#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ImportAuthorization#id() id} attribute.
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(long id) {
            this.id = id;
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link ImportAuthorization#bytes() bytes} attribute.
         * @param bytes The value for bytes 
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder bytes(ByteBuf bytes) {
            // The builder keeps its own unpooled copy, so later changes to the caller's buffer do
            // not reach the built instance.
            this.bytes_value = TlEncodingUtil.copyAsUnpooled(bytes);
            return this;
        }

        /**
         * Builds a new {@link ImmutableImportAuthorization ImmutableImportAuthorization}.
         * @return An immutable instance of ImportAuthorization
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableImportAuthorization build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableImportAuthorization(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            return "Cannot build ImportAuthorization, some of required attributes are not set " + attributes;
        }

        /**
         * The null check without a message is what rejects a build with no bytes.
         */
        private ByteBuf bytes_build() {
            return Objects.requireNonNull(bytes_value);
        }
    }
}
