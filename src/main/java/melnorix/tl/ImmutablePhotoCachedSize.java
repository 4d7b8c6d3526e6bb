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
 * Immutable value for PhotoCachedSize. The identifier defaults to the interface's default
 * identifier() unless a builder sets it explicitly, and the accessors never hand out the stored
 * bytes buffer itself.
 */
public final class ImmutablePhotoCachedSize implements PhotoCachedSize {
    private final int identifier;
    private final String type;
    private final int w;
    private final int h;
    private final ByteBuf bytes;

    /**
     * Used only by of(). The fields are assigned before initShim.identifier() so the interface's
     * default identifier() already sees them. bytes is an empty buffer here.
     */
    private ImmutablePhotoCachedSize(String type, int w, int h) {
        this.type = Objects.requireNonNull(type, "type");
        this.w = w;
        this.h = h;
        this.bytes = Unpooled.EMPTY_BUFFER;
        // Until initShim is cleared, identifier() goes through the shim, so this call works out
        // the default once and caches it in the shim.
        this.identifier = initShim.identifier();
        // Clearing the shim makes identifier() read the final field from now on. The shim only
        // exists while the object is being built.
        this.initShim = null;
    }

    /**
     * The builder's build() has already checked that type, w and h are set. bytes_build() throws
     * NullPointerException if bytes was never supplied.
     */
    private ImmutablePhotoCachedSize(ImmutablePhotoCachedSize.Builder builder) {
        this.type = builder.type;
        this.w = builder.w;
        this.h = builder.h;
        this.bytes = builder.bytes_build();
        // An explicit builder value marks the shim as initialized, so the interface default is
        // never computed in that case.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    /**
     * Used by the with* copy methods, which pass already-final values. No shim work is needed, so
     * the shim is dropped at once.
     */
    private ImmutablePhotoCachedSize(
            int identifier,
            String type,
            int w,
            int h,
            ByteBuf bytes) {
        this.identifier = identifier;
        this.type = type;
        this.w = w;
        this.h = h;
        this.bytes = bytes;
        this.initShim = null;
    }

    /**
     * Stage markers for the lazy identifier: -1 while the default is being computed, 0 before, 1
     * once the value is known.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    /**
     * Field initializers run before the constructor body, so the shim exists when the constructors
     * call it. It is volatile so that readers see the null written at the end of construction.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Holds the identifier while construction is in progress. It detects a default identifier()
     * that calls back into itself.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Re-entry during computation means the default identifier depends on itself. This
            // fails fast instead of recursing.
            if (identifierBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                // The stage is set before the call so that a recursive identifier() lands in the
                // cycle check above.
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit value wins and skips the default computation entirely.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            return "Cannot build PhotoCachedSize, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Delegates to the interface's default identifier(). It may read type, w and h, which are
     * assigned before this runs.
     */
    private int identifierInitialize() {
        return PhotoCachedSize.super.identifier();
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        // Read the volatile field once, so the null check and the use see the same reference.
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
     * @return The value of the {@code w} attribute
     */
    @Override
    public int w() {
        return w;
    }

    /**
     * @return The value of the {@code h} attribute
     */
    @Override
    public int h() {
        return h;
    }

    /**
     * @return A {@link ByteBuf} representation of bytes
     */
    @Override
    public ByteBuf bytes() {
        // A duplicate shares content with the stored buffer but has its own reader and writer
        // indices. Callers can read it without moving this object's indices.
        return bytes.duplicate();
    }

    /**
     * Copy the current immutable object with a value for the {@link PhotoCachedSize#identifier() identifier} attribute.
     * A value strict bits equality used to short circuit to return the same instance.
     * @param value A new value for identifier
     * @return A modified copy or the same instance
     */
    public final ImmutablePhotoCachedSize withIdentifier(int value) {
        // Identical primitive values return this same instance rather than a copy.
        if (this.identifier == value) return this;
        return new ImmutablePhotoCachedSize(value, this.type, this.w, this.h, this.bytes);
    }

    /**
     * Copy the current immutable object with a value for the {@link PhotoCachedSize#type() type} attribute.
     * An equals check used to short circuit to return the same instance
     * if nothing really changed.
     * @param value A new value for type
     * @return A modified copy or the same instance
     */
    public final ImmutablePhotoCachedSize withType(String value) {
        String newValue = Objects.requireNonNull(value, "type");
        // Equal strings keep the current instance. The value was already checked for null, so type
        // is never null.
        if (this.type.equals(newValue)) return this;
        return new ImmutablePhotoCachedSize(this.identifier, newValue, this.w, this.h, this.bytes);
    }

    /**
     * Copy the current immutable object with a value for the {@link PhotoCachedSize#w() w} attribute.
     * A value strict bits equality used to short circuit to return the same instance.
     * @param value A new value for w
     * @return A modified copy or the same instance
     */
    public final ImmutablePhotoCachedSize withW(int value) {
        if (this.w == value) return this;
        return new ImmutablePhotoCachedSize(this.identifier, this.type, value, this.h, this.bytes);
    }

    /**
     * Copy the current immutable object with a value for the {@link PhotoCachedSize#h() h} attribute.
     * A value strict bits equality used to short circuit to return the same instance.
     * @param value A new value for h
     * @return A modified copy or the same instance
     */
    public final ImmutablePhotoCachedSize withH(int value) {
        if (this.h == value) return this;
        return new ImmutablePhotoCachedSize(this.identifier, this.type, this.w, value, this.bytes);
    }

    /**
     * Copy the current immutable object with a value for the {@link PhotoCachedSize#bytes() bytes} attribute.
     * A reference equality check is used to short circuit to return the same instance.
     * @param value A new value for bytes
     * @return A modified copy or the same instance
     */
    public ImmutablePhotoCachedSize withBytes(ByteBuf value) {
        // The argument is first passed through TlEncodingUtil.copyAsUnpooled. Only a reference
        // match between that result and the stored buffer returns this same instance.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.bytes == newValue) return this;
        return new ImmutablePhotoCachedSize(this.identifier, this.type, this.w, this.h, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePhotoCachedSize} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only other ImmutablePhotoCachedSize objects can be equal, not other PhotoCachedSize
        // implementations.
        return another instanceof ImmutablePhotoCachedSize
                && equalTo(0, (ImmutablePhotoCachedSize) another);
    }

    /**
     * The synthetic parameter is ignored. bytes are compared through duplicates with
     * ByteBuf.equals, which compares readable content, not identity.
     */
    private boolean equalTo(int synthetic, ImmutablePhotoCachedSize another) {
        return this.identifier == another.identifier
                && this.type.equals(another.type)
                && this.w == another.w
                && this.h == another.h
                && this.bytes().equals(another.bytes());
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code type}, {@code w}, {@code h}, {@code bytes}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Hash of the form h = h*33 + value starting at 5381, with int overflow wrapping. For
        // example, identifier 0 gives 5381 + 5381*32 = 177573 after the first step.
        int h$ = 5381;
        h$ += (h$ << 5) + identifier;
        h$ += (h$ << 5) + type.hashCode();
        h$ += (h$ << 5) + w;
        h$ += (h$ << 5) + h;
        // Hashing the bytes through a duplicate keeps the hash consistent with equalTo, which also
        // compares duplicates.
        h$ += (h$ << 5) + bytes().hashCode();
        return h$;
    }

    /**
     * Prints the immutable value {@code PhotoCachedSize} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "PhotoCachedSize{"
                + "identifier=" + identifier
                + ", type=" + type
                + ", w=" + w
                + ", h=" + h
                + ", bytes=" + ByteBufUtil.hexDump(bytes)
                + "}";
    }

    /**
     * Construct a new immutable {@code PhotoCachedSize} instance.
     * @param type The value for the {@code type} attribute
     * @param w The value for the {@code w} attribute
     * @param h The value for the {@code h} attribute
     * @return An immutable PhotoCachedSize instance
     */
    public static ImmutablePhotoCachedSize of(String type, int w, int h) {
        // Only type, w and h are taken here. bytes is left empty and identifier uses the interface
        // default.
        return new ImmutablePhotoCachedSize(type, w, h);
    }

    /**
     * Creates an immutable copy of a {@link PhotoCachedSize} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable PhotoCachedSize instance
     */
    public static ImmutablePhotoCachedSize copyOf(PhotoCachedSize instance) {
        // Instances of this class are returned as is, since they cannot change.
        if (instance instanceof ImmutablePhotoCachedSize) {
            return (ImmutablePhotoCachedSize) instance;
        }
        return ImmutablePhotoCachedSize.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutablePhotoCachedSize ImmutablePhotoCachedSize}.
     * <pre>
     * ImmutablePhotoCachedSize.builder()
     *    .identifier(int) // optional {@link PhotoCachedSize#identifier() identifier}
     *    .type(String) // required {@link PhotoCachedSize#type() type}
     *    .w(int) // required {@link PhotoCachedSize#w() w}
     *    .h(int) // required {@link PhotoCachedSize#h() h}
     *    .bytes(ByteBuf) // required {@link PhotoCachedSize#bytes() bytes}
     *    .build();
     * </pre>
     * @return A new ImmutablePhotoCachedSize builder
     */
    public static ImmutablePhotoCachedSize.Builder builder() {
        return new ImmutablePhotoCachedSize.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePhotoCachedSize ImmutablePhotoCachedSize}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute has one bit in initBits. 0x7 means all three of type, w and h
         * are still missing. bytes has no bit and is checked only by bytes_build().
         */
        private static final long INIT_BIT_TYPE = 0x1L;
        private static final long INIT_BIT_W = 0x2L;
        private static final long INIT_BIT_H = 0x4L;
        /**
         * Optional bits live in a separate mask. This is why this bit can share the value 0x1 with
         * INIT_BIT_TYPE.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x7L;
        private long optBits;

        private ByteBuf bytes_value = null;
        private int identifier;
        private String type;
        private int w;
        private int h;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePhotoCachedSize.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code PhotoCachedSize} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePhotoCachedSize.Builder from(PhotoCachedSize instance) {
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
        public final ImmutablePhotoCachedSize.Builder from(PhotoSize instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits stop an attribute from being set twice when the object implements several
         * of the checked interfaces. The first matching branch supplies the value, so the branch
         * order matters. Bit 0x1 is identifier and 0x2 is type.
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
            if (object instanceof PhotoCachedSize) {
                PhotoCachedSize instance = (PhotoCachedSize) object;
                // h, bytes and w are not guarded by bits because only PhotoCachedSize provides
                // them.
                h(instance.h());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    type(instance.type());
                    bits |= 0x2L;
                }
                // bytes() on the source may return a duplicate. The builder then stores the result
                // of copyAsUnpooled of it.
                bytes(instance.bytes());
                w(instance.w());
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
         * Initializes the value for the {@link PhotoCachedSize#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePhotoCachedSize.Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks the identifier as explicitly set, so build() uses this value instead of the
            // default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link PhotoCachedSize#type() type} attribute.
         * @param type The value for type 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePhotoCachedSize.Builder type(String type) {
            // A null type is rejected immediately rather than at build(). The required bit is
            // cleared only after that check passes.
            this.type = Objects.requireNonNull(type, "type");
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link PhotoCachedSize#w() w} attribute.
         * @param w The value for w 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePhotoCachedSize.Builder w(int w) {
            this.w = w;
            initBits &= ~INIT_BIT_W;
            return this;
        }

        /**
         * Initializes the value for the {@link PhotoCachedSize#h() h} attribute.
         * @param h The value for h 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePhotoCachedSize.Builder h(int h) {
            this.h = h;
            initBits &= ~INIT_BIT_H;
            return this;
        }

        /**
         * Initializes the value for the {@link PhotoCachedSize#bytes() bytes} attribute.
         * @param bytes The value for bytes 
         * @return {@code this} builder for use in a chained invocation
         */
        public ImmutablePhotoCachedSize.Builder bytes(ByteBuf bytes) {
            this.bytes_value = TlEncodingUtil.copyAsUnpooled(bytes);
            return this;
        }

        /**
         * Builds a new {@link ImmutablePhotoCachedSize ImmutablePhotoCachedSize}.
         * @return An immutable instance of PhotoCachedSize
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePhotoCachedSize build() {
            // Any remaining bit names a required attribute that was never set. The message lists
            // which ones.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePhotoCachedSize(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
            if ((initBits & INIT_BIT_W) != 0) attributes.add("w");
            if ((initBits & INIT_BIT_H) != 0) attributes.add("h");
            return "Cannot build PhotoCachedSize, some of required attributes are not set " + attributes;
        }

        /**
         * Throws NullPointerException when bytes was not set. build() does not report this through
         * the IllegalStateException for missing attributes.
         */
        private ByteBuf bytes_build() {
            return Objects.requireNonNull(bytes_value);
        }
    }
}
