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
public final class ImmutableDhGenRetry implements DhGenRetry {
    private final int identifier;
    private final ByteBuf nonce;
    private final ByteBuf serverNonce;
    private final ByteBuf newNonceHash2;

    /**
     * Order matters here: the required buffers are read first, so a missing one throws
     * NullPointerException before the identifier is worked out. The identifier then goes through
     * the init shim, which falls back to the interface default only when the builder never set
     * one.
     */
    private ImmutableDhGenRetry(Builder builder) {
        this.nonce = builder.nonce_build();
        this.serverNonce = builder.serverNonce_build();
        this.newNonceHash2 = builder.newNonceHash2_build();
        // Feeding an explicit identifier into the shim marks it initialized, so the interface
        // default is never called in that case.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        this.identifier = initShim.identifier();
        // Clearing the shim at the end of construction makes identifier() read the final field
        // from then on. The shim is only consulted while the object is still being built.
        this.initShim = null;
    }

    /**
     * This constructor is used by the with-methods. The values come from an existing instance or
     * from an already copied buffer, so no shim is needed and none is consulted.
     */
    private ImmutableDhGenRetry(int identifier, ByteBuf nonce, ByteBuf serverNonce, ByteBuf newNonceHash2) {
        this.identifier = identifier;
        this.nonce = nonce;
        this.serverNonce = serverNonce;
        this.newNonceHash2 = newNonceHash2;
        this.initShim = null;
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    @SuppressWarnings("Immutable")
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Tracks a three-state build stage for the identifier, so that a default initializer which
     * calls back into identifier() during construction fails fast. Without it, that re-entry would
     * see an uninitialized zero.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Re-entry while the stage is STAGE_INITIALIZING means the default initializer reached
            // identifier() again. It throws instead of recursing without end.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit value wins and skips identifierInitialize entirely.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            return "Cannot build DhGenRetry, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Delegates to the DhGenRetry default method. It is reached only when no identifier was given
     * to the builder.
     */
    private int identifierInitialize() {
        return DhGenRetry.super.identifier();
    }

    @Override
    public int identifier() {
        // The volatile field is read once into a local so the null check and the call use the same
        // reference.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.identifier()
                : this.identifier;
    }

    @Override
    public ByteBuf nonce() {
        // Returns a duplicate, which shares content with the stored buffer but has its own
        // indices, so callers can read it without changing what later calls see.
        return this.nonce.duplicate();
    }

    @Override
    public ByteBuf serverNonce() {
        return this.serverNonce.duplicate();
    }

    @Override
    public ByteBuf newNonceHash2() {
        return this.newNonceHash2.duplicate();
    }

    /**
     * Copy current immutable object by setting a value for the {@link DhGenRetry#identifier() identifier} attribute.
     * A shallow reference equality check is used to prevent copying if the value is the same.
     *
     * @param value A new value for identifier
     * @return A modified copy or this object
     */
    public final ImmutableDhGenRetry withIdentifier(int value) {
        // Primitive comparison. An equal value returns this instance unchanged.
        if (this.identifier == value) return this;
        return new ImmutableDhGenRetry(value, this.nonce, this.serverNonce, this.newNonceHash2);
    }

    /**
     * Copy current immutable object by setting a value for the {@link DhGenRetry#nonce() nonce} attribute.
     * A value strict bytes identity (==) check is used to determine if an update of the value is needed.
     *
     * @param value A new value for nonce
     * @return A modified copy or this object
     */
    public ImmutableDhGenRetry withNonce(ByteBuf value) {
        // The argument is copied first, so the identity check below only passes if copyAsUnpooled
        // returned the very same reference it was given.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.nonce == newValue) return this;
        return new ImmutableDhGenRetry(this.identifier, newValue, this.serverNonce, this.newNonceHash2);
    }

    /**
     * Copy current immutable object by setting a value for the {@link DhGenRetry#serverNonce() serverNonce} attribute.
     * A value strict bytes identity (==) check is used to determine if an update of the value is needed.
     *
     * @param value A new value for serverNonce
     * @return A modified copy or this object
     */
    public ImmutableDhGenRetry withServerNonce(ByteBuf value) {
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.serverNonce == newValue) return this;
        return new ImmutableDhGenRetry(this.identifier, this.nonce, newValue, this.newNonceHash2);
    }

    /**
     * Copy current immutable object by setting a value for the {@link DhGenRetry#newNonceHash2() newNonceHash2} attribute.
     * A value strict bytes identity (==) check is used to determine if an update of the value is needed.
     *
     * @param value A new value for newNonceHash2
     * @return A modified copy or this object
     */
    public ImmutableDhGenRetry withNewNonceHash2(ByteBuf value) {
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.newNonceHash2 == newValue) return this;
        return new ImmutableDhGenRetry(this.identifier, this.nonce, this.serverNonce, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDhGenRetry} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDhGenRetry
                && equalTo(0, (ImmutableDhGenRetry) another);
    }

    /**
     * The buffers are compared through their accessors. Each call yields a fresh duplicate, so
     * equality and hashing never move the stored indices.
     */
    private boolean equalTo(int synthetic, ImmutableDhGenRetry another) {
        return identifier == another.identifier
                && nonce().equals(another.nonce())
                && serverNonce().equals(another.serverNonce())
                && newNonceHash2().equals(another.newNonceHash2());
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code nonce}, {@code serverNonce}, {@code newNonceHash2}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This is a djb2-style mix: each step computes h = h*33 + value. Starting from 5381 with
        // identifier 0, the first step gives 5381*33 = 177573.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + nonce().hashCode();
        h += (h << 5) + serverNonce().hashCode();
        h += (h << 5) + newNonceHash2().hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code DhGenRetry} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // hexDump reads the readable bytes without moving the buffer's indices, so the stored
        // fields can be used directly here.
        return "DhGenRetry{"
                + "identifier=" + identifier
                + ", nonce=" + ByteBufUtil.hexDump(nonce)
                + ", serverNonce=" + ByteBufUtil.hexDump(serverNonce)
                + ", newNonceHash2=" + ByteBufUtil.hexDump(newNonceHash2)
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link DhGenRetry} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable DhGenRetry instance
     */
    public static ImmutableDhGenRetry copyOf(DhGenRetry instance) {
        // Returns the same instance rather than a copy, which is sound because this type is
        // immutable.
        if (instance instanceof ImmutableDhGenRetry) {
            return (ImmutableDhGenRetry) instance;
        }
        return ImmutableDhGenRetry.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableDhGenRetry ImmutableDhGenRetry}.
     * <pre>
     * ImmutableDhGenRetry.builder()
     *    .identifier(int) // optional {@link DhGenRetry#identifier() identifier}
     *    .nonce(io.netty.buffer.ByteBuf) // required {@link DhGenRetry#nonce() nonce}
     *    .serverNonce(io.netty.buffer.ByteBuf) // required {@link DhGenRetry#serverNonce() serverNonce}
     *    .newNonceHash2(io.netty.buffer.ByteBuf) // required {@link DhGenRetry#newNonceHash2() newNonceHash2}
     *    .build();
     * </pre>
     * @return A new ImmutableDhGenRetry builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDhGenRetry ImmutableDhGenRetry}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long optBits;

        private ByteBuf nonce_value;
        private ByteBuf serverNonce_value;
        private ByteBuf newNonceHash2_value;
        private int identifier;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code DhGenRetry} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DhGenRetry instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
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
         * Fill a builder with attribute values from the provided {@code SetClientDHParamsAnswer} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SetClientDHParamsAnswer instance) {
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
         * Every supertype branch is tried in turn, and the local bits mask keeps only the first
         * identifier, nonce and serverNonce seen. Because of that, the DhGenRetry branch wins over
         * the later SetClientDHParamsAnswer, TlObject and MTProtoObject branches. Here 0x1 stands
         * for identifier, 0x2 for serverNonce and 0x4 for nonce.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof DhGenRetry) {
                DhGenRetry instance = (DhGenRetry) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // newNonceHash2 exists only on DhGenRetry, so it is copied without a guard bit.
                newNonceHash2(instance.newNonceHash2());
                if ((bits & 0x2L) == 0) {
                    serverNonce(instance.serverNonce());
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    nonce(instance.nonce());
                    bits |= 0x4L;
                }
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof SetClientDHParamsAnswer) {
                SetClientDHParamsAnswer instance = (SetClientDHParamsAnswer) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x4L) == 0) {
                    nonce(instance.nonce());
                    bits |= 0x4L;
                }
                if ((bits & 0x2L) == 0) {
                    serverNonce(instance.serverNonce());
                    bits |= 0x2L;
                }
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
         * Initializes the value for the {@link DhGenRetry#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link DhGenRetry#nonce() nonce} attribute.
         * @param nonce The value for nonce 
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder nonce(ByteBuf nonce) {
            // Stores an unpooled copy, so changes the caller later makes to the argument do not
            // reach the built object.
            this.nonce_value = TlEncodingUtil.copyAsUnpooled(nonce);
            return this;
        }

        /**
         * Initializes the value for the {@link DhGenRetry#serverNonce() serverNonce} attribute.
         * @param serverNonce The value for serverNonce 
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder serverNonce(ByteBuf serverNonce) {
            this.serverNonce_value = TlEncodingUtil.copyAsUnpooled(serverNonce);
            return this;
        }

        /**
         * Initializes the value for the {@link DhGenRetry#newNonceHash2() newNonceHash2} attribute.
         * @param newNonceHash2 The value for newNonceHash2 
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder newNonceHash2(ByteBuf newNonceHash2) {
            this.newNonceHash2_value = TlEncodingUtil.copyAsUnpooled(newNonceHash2);
            return this;
        }

        /**
         * Builds a new {@link ImmutableDhGenRetry ImmutableDhGenRetry}.
         * @return An immutable instance of DhGenRetry
         * @throws java.lang.NullPointerException if any required attributes are missing
         */
        public ImmutableDhGenRetry build() {
            // No init-bit check is done here. Missing buffers surface as a NullPointerException
            // from the *_build methods inside the constructor.
            return new ImmutableDhGenRetry(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private ByteBuf nonce_build() {
            return Objects.requireNonNull(nonce_value);
        }

        private ByteBuf serverNonce_build() {
            return Objects.requireNonNull(serverNonce_value);
        }

        private ByteBuf newNonceHash2_build() {
            return Objects.requireNonNull(newNonceHash2_value);
        }
    }
}
