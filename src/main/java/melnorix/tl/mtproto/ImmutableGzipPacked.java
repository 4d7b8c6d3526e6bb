package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

@SuppressWarnings("unchecked")
public final class ImmutableGzipPacked implements GzipPacked {
    private final int identifier;
    private final ByteBuf packedData;

    /**
     * The required packedData is resolved first, so a missing buffer throws NullPointerException
     * before the identifier shim runs. Clearing the shim afterwards makes identifier() read the
     * final field.
     */
    private ImmutableGzipPacked(Builder builder) {
        this.packedData = builder.packedData_build();
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    private ImmutableGzipPacked(int identifier, ByteBuf packedData) {
        this.identifier = identifier;
        this.packedData = packedData;
        this.initShim = null;
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    @SuppressWarnings("Immutable")
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Three-state guard for the identifier default. A default that calls identifier() again while
     * it is still being built throws IllegalStateException instead of recursing.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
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
            return "Cannot build GzipPacked, attribute initializers form cycle " + attributes;
        }
    }

    private int identifierInitialize() {
        return GzipPacked.super.identifier();
    }

    @Override
    public int identifier() {
        // Reads the volatile shim once. It is non-null only during construction.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.identifier()
                : this.identifier;
    }

    @Override
    public ByteBuf packedData() {
        // Returns a duplicate so callers get their own indices over the shared bytes.
        return packedData.duplicate();
    }

    /**
     * Copy current immutable object by setting a value for the {@link GzipPacked#identifier() identifier} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same.
     *
     * @param value A new value for identifier
     * @return A modified copy or this object
     */
    public final ImmutableGzipPacked withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableGzipPacked(value, this.packedData);
    }

    /**
     * Copy current immutable object by setting a value for the {@link GzipPacked#packedData() packedData} attribute.
     * A value strict bytes identity (==) check is used to determine if an update of the value is needed.
     *
     * @param value A new value for packedData
     * @return A modified copy or this object
     */
    public ImmutableGzipPacked withPackedData(ByteBuf value) {
        // The argument is copied before the identity check, so the same instance comes back only
        // if copyAsUnpooled returned its argument.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.packedData == newValue) return this;
        return new ImmutableGzipPacked(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGzipPacked} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableGzipPacked
                && equalTo(0, (ImmutableGzipPacked) another);
    }

    private boolean equalTo(int synthetic, ImmutableGzipPacked another) {
        return identifier == another.identifier
                && packedData().equals(another.packedData());
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code packedData}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same djb2-style mix as the other classes: h = h*33 + value, starting from 5381.
        // packedData is hashed through a duplicate.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + packedData().hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GzipPacked} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GzipPacked{"
                + "identifier=" + identifier
                + ", packedData=" + ByteBufUtil.hexDump(packedData)
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link GzipPacked} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable GzipPacked instance
     */
    public static ImmutableGzipPacked copyOf(GzipPacked instance) {
        if (instance instanceof ImmutableGzipPacked) {
            return (ImmutableGzipPacked) instance;
        }
        return ImmutableGzipPacked.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableGzipPacked ImmutableGzipPacked}.
     * <pre>
     * ImmutableGzipPacked.builder()
     *    .identifier(int) // optional {@link GzipPacked#identifier() identifier}
     *    .packedData(io.netty.buffer.ByteBuf) // required {@link GzipPacked#packedData() packedData}
     *    .build();
     * </pre>
     * @return A new ImmutableGzipPacked builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGzipPacked ImmutableGzipPacked}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long optBits;

        private ByteBuf packedData_value;
        private int identifier;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code GzipPacked} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(GzipPacked instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code MTProtoObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MTProtoObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The TlObject branch comes first here, so it fixes the identifier and the GzipPacked
         * branch adds only packedData. Since both call identifier() on the same object, the result
         * is the same.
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
            if (object instanceof GzipPacked) {
                GzipPacked instance = (GzipPacked) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                packedData(instance.packedData());
            }
            if (object instanceof MTProtoObject) {
                MTProtoObject instance = (MTProtoObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link GzipPacked#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link GzipPacked#packedData() packedData} attribute.
         * @param packedData The value for packedData 
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder packedData(ByteBuf packedData) {
            this.packedData_value = TlEncodingUtil.copyAsUnpooled(packedData);
            return this;
        }

        /**
         * Builds a new {@link ImmutableGzipPacked ImmutableGzipPacked}.
         * @return An immutable instance of GzipPacked
         * @throws java.lang.NullPointerException if any required attributes are missing
         */
        public ImmutableGzipPacked build() {
            // No init-bit check is done. A missing packedData throws NullPointerException from
            // packedData_build.
            return new ImmutableGzipPacked(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private ByteBuf packedData_build() {
            return Objects.requireNonNull(packedData_value);
        }
    }
}
