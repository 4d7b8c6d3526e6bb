package melnorix.tl.messages;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable value with an int identifier and a byte buffer; the buffer is copied on entry and
 * handed out as a duplicate on every read.
 */
public final class ImmutableDhConfigNotModified implements DhConfigNotModified {
    private final int identifier;
    private final ByteBuf random;

    private ImmutableDhConfigNotModified(Builder builder) {
        // Fails with NullPointerException before any identifier work if random was never set on
        // the builder.
        this.random = builder.random_build();
        // An explicit identifier marks the shim initialized, so the interface default is never
        // consulted.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        // Reading through the shim either returns the explicit value or runs the default
        // initializer once, throwing if that initializer re-enters identifier().
        this.identifier = initShim.identifier();
        // Nulling the shim switches identifier() to the final field; the shim exists only for the
        // duration of construction.
        this.initShim = null;
    }

    /**
     * Used by withIdentifier and withRandom, where both values are already final, so no shim is
     * needed.
     */
    private ImmutableDhConfigNotModified(int identifier, ByteBuf random) {
        this.identifier = identifier;
        this.random = random;
        this.initShim = null;
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    /**
     * Volatile so a thread seeing the nulled shim also sees the final identifier; transient keeps
     * it out of serialized form.
     */
    private transient volatile InitShim initShim = new InitShim();

    // Resolves the default identifier during construction and detects initializer cycles.
    private final class InitShim {
        /**
         * Starts uninitialized; moves to initializing while the default runs and to initialized
         * once a value is known.
         */
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Seeing initializing here means the default initializer called back into identifier()
            // on a partly built object.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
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
            return "Cannot build DhConfigNotModified, attribute initializers form cycle " + attributes;
        }
    }

    private int identifierInitialize() {
        // Calls the interface default directly, bypassing this class's override, which would route
        // back through the shim.
        return DhConfigNotModified.super.identifier();
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        // Local copy so the null check and the use see the same reference even if construction is
        // still in progress.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    /**
     * @return The value of the {@code random} attribute
     */
    @Override
    public ByteBuf random() {
        // A duplicate shares content but has its own reader and writer indexes, so callers cannot
        // move this object's indexes.
        return this.random.duplicate();
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DhConfigNotModified#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDhConfigNotModified withIdentifier(int value) {
        // Identical identifier returns this; the buffer is shared, not copied, in either case.
        if (this.identifier == value) return this;
        return new ImmutableDhConfigNotModified(value, this.random);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DhConfigNotModified#random() random} attribute.
     * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for random
     * @return A modified copy of the {@code this} object
     */
    public ImmutableDhConfigNotModified withRandom(ByteBuf value) {
        // The argument is copied before the identity check, so the check compares against the copy
        // and a new instance is the usual result.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.random == newValue) return this;
        return new ImmutableDhConfigNotModified(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDhConfigNotModified} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDhConfigNotModified && equalTo(0, (ImmutableDhConfigNotModified) another);
    }

    private boolean equalTo(int ignored, ImmutableDhConfigNotModified another) {
        // Buffer equality compares readable bytes, so two instances with equal contents are equal
        // even if they hold different buffers.
        return identifier == another.identifier
            && random().equals(another.random());
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code random}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Hash starts at 5381 and each step adds h*33 plus the attribute, wrapping silently on int
        // overflow.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + random().hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code DhConfigNotModified} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Reads the field directly; hexDump reads without moving indexes, so printing leaves the
        // buffer unchanged.
        return "DhConfigNotModified{"
            + "identifier=" + identifier
            + ", random=" + ByteBufUtil.hexDump(random)
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link DhConfigNotModified} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable DhConfigNotModified instance
     */
    public static ImmutableDhConfigNotModified copyOf(DhConfigNotModified instance) {
        // Already immutable instances are returned without copying, so the result may be the same
        // reference.
        if (instance instanceof ImmutableDhConfigNotModified) {
            return (ImmutableDhConfigNotModified) instance;
        }
        return ImmutableDhConfigNotModified.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableDhConfigNotModified ImmutableDhConfigNotModified}.
     * <pre>
     * ImmutableDhConfigNotModified.builder()
     *    .identifier(int) // optional {@link DhConfigNotModified#identifier() identifier}
     *    .random(io.netty.buffer.ByteBuf) // required {@link DhConfigNotModified#random() random}
     *    .build();
     * </pre>
     * @return A new ImmutableDhConfigNotModified builder
     */
    public static ImmutableDhConfigNotModified.Builder builder() {
        return new ImmutableDhConfigNotModified.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDhConfigNotModified ImmutableDhConfigNotModified}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Records whether identifier was set explicitly, which decides between the given value and
         * the interface default.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long optBits;

        private ByteBuf random_value;
        private int identifier;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code DhConfigNotModified} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DhConfigNotModified instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code DhConfig} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DhConfig instance) {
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
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // Local bits keep an attribute from being copied twice when the object matches several
            // of the interfaces below.
            long bits = 0;
            if (object instanceof DhConfigNotModified) {
                DhConfigNotModified instance = (DhConfigNotModified) object;
                // The first matching interface wins for each attribute; later blocks only fill
                // what is still unset.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    random(instance.random());
                    bits |= 0x2L;
                }
            }
            if (object instanceof DhConfig) {
                DhConfig instance = (DhConfig) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    random(instance.random());
                    bits |= 0x2L;
                }
            }
            // A plain TlObject supplies only identifier, so random must still be set separately
            // before build.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link DhConfigNotModified#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DhConfigNotModified#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link DhConfigNotModified#random() random} attribute.
         * @param random The value for random 
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder random(ByteBuf random) {
            // Copied immediately, so later changes to the caller's buffer do not reach the built
            // instance.
            this.random_value = TlEncodingUtil.copyAsUnpooled(random);
            return this;
        }

        /**
         * Builds a new {@link ImmutableDhConfigNotModified ImmutableDhConfigNotModified}.
         * @return An immutable instance of DhConfigNotModified
         * @throws java.lang.NullPointerException if {@code random} is not set
         */
        public ImmutableDhConfigNotModified build() {
            return new ImmutableDhConfigNotModified(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private ByteBuf random_build() {
            // A null here means random was never set; build reports it as NullPointerException
            // rather than a missing-attribute message.
            return Objects.requireNonNull(random_value);
        }
    }
}
