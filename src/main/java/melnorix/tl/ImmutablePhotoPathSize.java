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
 * Immutable value for PhotoPathSize. The identifier defaults to the interface's default
 * identifier() unless a builder sets it, and bytes are handed out only as duplicates.
 */
public final class ImmutablePhotoPathSize implements PhotoPathSize {
    private final int identifier;
    private final String type;
    private final ByteBuf bytes;

    /**
     * Used only by of(). type is assigned before the default identifier is computed, while bytes
     * is set to an empty buffer.
     */
    private ImmutablePhotoPathSize(String type) {
        this.type = Objects.requireNonNull(type, "type");
        this.bytes = Unpooled.EMPTY_BUFFER;
        // While initShim is present, identifier() goes through it. This computes and caches the
        // interface default once.
        this.identifier = initShim.identifier();
        // After this, identifier() reads the final field directly.
        this.initShim = null;
    }

    /**
     * build() has already checked type. bytes_build() throws NullPointerException when bytes is
     * missing.
     */
    private ImmutablePhotoPathSize(ImmutablePhotoPathSize.Builder builder) {
        this.type = builder.type;
        this.bytes = builder.bytes_build();
        // An explicit value marks the shim initialized, so the default is never computed.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    /**
     * Used by the with* copy methods with already-final values, so the shim is dropped right away.
     */
    private ImmutablePhotoPathSize(int identifier, String type, ByteBuf bytes) {
        this.identifier = identifier;
        this.type = type;
        this.bytes = bytes;
        this.initShim = null;
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    /**
     * Initialized before the constructor bodies run. It is volatile so the cleared null is seen by
     * later readers.
     */
    private transient volatile InitShim initShim = new InitShim();

    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Re-entering while the default is being computed means the default depends on itself,
            // so this fails instead of recursing.
            if (identifierBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                // The stage is set before the call so that recursion is caught by the check above.
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            return "Cannot build PhotoPathSize, attribute initializers form cycle " + attributes;
        }
    }

    private int identifierInitialize() {
        return PhotoPathSize.super.identifier();
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        // Read the volatile field once, so the check and the use refer to the same shim.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.identifier()
                : this.identifier;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @Override
    public String type() {
        return type;
    }

    /**
     * @return A {@link ByteBuf} representation of bytes
     */
    @Override
    public ByteBuf bytes() {
        // The returned duplicate shares content with the stored buffer but has independent
        // indices, so readers cannot move this object's indices.
        return bytes.duplicate();
    }

    /**
     * Copy the current immutable object with a value for the {@link PhotoPathSize#identifier() identifier} attribute.
     * A value strict bits equality used to short circuit to return the same instance.
     * @param value A new value for identifier
     * @return A modified copy or the same instance
     */
    public final ImmutablePhotoPathSize withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutablePhotoPathSize(value, this.type, this.bytes);
    }

    /**
     * Copy the current immutable object with a value for the {@link PhotoPathSize#type() type} attribute.
     * An equals check used to short circuit to return the same instance
     * if nothing really changed.
     * @param value A new value for type
     * @return A modified copy or the same instance
     */
    public final ImmutablePhotoPathSize withType(String value) {
        String newValue = Objects.requireNonNull(value, "type");
        if (this.type.equals(newValue)) return this;
        return new ImmutablePhotoPathSize(this.identifier, newValue, this.bytes);
    }

    /**
     * Copy the current immutable object with a value for the {@link PhotoPathSize#bytes() bytes} attribute.
     * A reference equality check is used to short circuit to return the same instance.
     * @param value A new value for bytes
     * @return A modified copy or the same instance
     */
    public ImmutablePhotoPathSize withBytes(ByteBuf value) {
        // The argument is passed through copyAsUnpooled first. Only a reference match between that
        // result and the stored buffer keeps this instance.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.bytes == newValue) return this;
        return new ImmutablePhotoPathSize(this.identifier, this.type, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePhotoPathSize} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePhotoPathSize
                && equalTo(0, (ImmutablePhotoPathSize) another);
    }

    /**
     * The synthetic parameter is ignored. bytes are compared by readable content through
     * duplicates.
     */
    private boolean equalTo(int synthetic, ImmutablePhotoPathSize another) {
        return this.identifier == another.identifier
                && this.type.equals(another.type)
                && this.bytes().equals(another.bytes());
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code type}, {@code bytes}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Hash of the form h = h*33 + value from 5381, with wraparound on overflow, over
        // identifier, type and bytes.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + type.hashCode();
        h += (h << 5) + bytes().hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code PhotoPathSize} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "PhotoPathSize{"
                + "identifier=" + identifier
                + ", type=" + type
                + ", bytes=" + ByteBufUtil.hexDump(bytes)
                + "}";
    }

    /**
     * Construct a new immutable {@code PhotoPathSize} instance.
     * @param type The value for the {@code type} attribute
     * @return An immutable PhotoPathSize instance
     */
    public static ImmutablePhotoPathSize of(String type) {
        // Only type is taken here. bytes is empty and identifier uses the interface default.
        return new ImmutablePhotoPathSize(type);
    }

    /**
     * Creates an immutable copy of a {@link PhotoPathSize} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable PhotoPathSize instance
     */
    public static ImmutablePhotoPathSize copyOf(PhotoPathSize instance) {
        if (instance instanceof ImmutablePhotoPathSize) {
            return (ImmutablePhotoPathSize) instance;
        }
        return ImmutablePhotoPathSize.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutablePhotoPathSize ImmutablePhotoPathSize}.
     * <pre>
     * ImmutablePhotoPathSize.builder()
     *    .identifier(int) // optional {@link PhotoPathSize#identifier() identifier}
     *    .type(String) // required {@link PhotoPathSize#type() type}
     *    .bytes(ByteBuf) // required {@link PhotoPathSize#bytes() bytes}
     *    .build();
     * </pre>
     * @return A new ImmutablePhotoPathSize builder
     */
    public static ImmutablePhotoPathSize.Builder builder() {
        return new ImmutablePhotoPathSize.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePhotoPathSize ImmutablePhotoPathSize}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Only type is tracked as required. bytes is enforced separately in bytes_build().
         */
        private static final long INIT_BIT_TYPE = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x1L;
        private long optBits;

        private ByteBuf bytes_value = null;
        private int identifier;
        private String type;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code PhotoPathSize} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePhotoPathSize.Builder from(PhotoPathSize instance) {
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
        public final ImmutablePhotoPathSize.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code PhotoSize} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePhotoPathSize.Builder from(PhotoSize instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits give priority to the first matching interface for type (0x2) and
         * identifier (0x1). bytes comes only from PhotoPathSize.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof PhotoPathSize) {
                PhotoPathSize instance = (PhotoPathSize) object;
                if ((bits & 0x2L) == 0) {
                    type(instance.type());
                    bits |= 0x2L;
                }
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                bytes(instance.bytes());
            }
            // A plain TlObject supplies only identifier, so build() then fails because type is
            // missing.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof PhotoSize) {
                PhotoSize instance = (PhotoSize) object;
                if ((bits & 0x2L) == 0) {
                    type(instance.type());
                    bits |= 0x2L;
                }
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link PhotoPathSize#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePhotoPathSize.Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link PhotoPathSize#type() type} attribute.
         * @param type The value for type 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePhotoPathSize.Builder type(String type) {
            // Null is rejected before the required bit is cleared.
            this.type = Objects.requireNonNull(type, "type");
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link PhotoPathSize#bytes() bytes} attribute.
         * @param bytes The value for bytes 
         * @return {@code this} builder for use in a chained invocation
         */
        public ImmutablePhotoPathSize.Builder bytes(ByteBuf bytes) {
            this.bytes_value = TlEncodingUtil.copyAsUnpooled(bytes);
            return this;
        }

        /**
         * Builds a new {@link ImmutablePhotoPathSize ImmutablePhotoPathSize}.
         * @return An immutable instance of PhotoPathSize
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePhotoPathSize build() {
            // Lists the missing required attributes in the IllegalStateException.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePhotoPathSize(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
            return "Cannot build PhotoPathSize, some of required attributes are not set " + attributes;
        }

        /**
         * Throws NullPointerException when bytes was not set. This is separate from the initBits
         * check.
         */
        private ByteBuf bytes_build() {
            return Objects.requireNonNull(bytes_value);
        }
    }
}
