package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Immutable value holding the p, q and pq byte buffers, the three nonces, and the dc and expiresIn
 * numbers. Buffer accessors hand out duplicates, so callers get their own reader and writer
 * indices while sharing the stored bytes.
 */
public final class ImmutablePQInnerDataTempDc implements PQInnerDataTempDc {
    private final int identifier;
    private final ByteBuf pq;
    private final ByteBuf p;
    private final ByteBuf q;
    private final ByteBuf nonce;
    private final ByteBuf serverNonce;
    private final ByteBuf newNonce;
    private final int dc;
    private final int expiresIn;

    /**
     * Build stages for the lazily derived identifier. INITIALIZING marks a computation in
     * progress, so a re-entrant call is reported as a cycle instead of recursing without end.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private ImmutablePQInnerDataTempDc(int dc, int expiresIn) {
        this.dc = dc;
        this.expiresIn = expiresIn;
        this.pq = Unpooled.EMPTY_BUFFER;
        this.p = Unpooled.EMPTY_BUFFER;
        this.q = Unpooled.EMPTY_BUFFER;
        this.nonce = Unpooled.EMPTY_BUFFER;
        this.serverNonce = Unpooled.EMPTY_BUFFER;
        this.newNonce = Unpooled.EMPTY_BUFFER;
        // The identifier comes from the interface's own default through the shim, because no value
        // was supplied here. Clearing the shim afterwards makes identifier() read the final field
        // from then on.
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    private ImmutablePQInnerDataTempDc(Builder builder) {
        this.pq = builder.pq_build();
        this.p = builder.p_build();
        this.q = builder.q_build();
        this.nonce = builder.nonce_build();
        this.serverNonce = builder.serverNonce_build();
        this.newNonce = builder.newNonce_build();
        this.dc = builder.dc;
        this.expiresIn = builder.expiresIn;
        // An identifier set explicitly on the builder is pushed into the shim first, so the
        // interface default is only computed when none was given.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    /**
     * Used by the with* copy methods. Every value is already resolved, so the shim is dropped at
     * once and never consulted.
     */
    private ImmutablePQInnerDataTempDc(int identifier, ByteBuf pq, ByteBuf p, ByteBuf q, ByteBuf nonce, ByteBuf serverNonce, ByteBuf newNonce, int dc, int expiresIn) {
        this.identifier = identifier;
        this.pq = pq;
        this.p = p;
        this.q = q;
        this.nonce = nonce;
        this.serverNonce = serverNonce;
        this.newNonce = newNonce;
        this.dc = dc;
        this.expiresIn = expiresIn;
        this.initShim = null;
    }

    /**
     * The shim lives only during construction. It is volatile so that identifier() sees either the
     * live shim or null, and transient so it never takes part in serialization.
     */
    private transient volatile InitShim initShim = new InitShim();

    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        /**
         * Returns the cached value once computed. A call made while the value is still being
         * computed means an initializer depends on itself, and that throws IllegalStateException.
         */
        int identifier() {
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = ImmutablePQInnerDataTempDc.this.identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit value marks the stage as initialized, so the interface default is never
         * evaluated afterwards.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            return "Cannot build PQInnerDataTempDc, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Delegates to the default identifier() declared on the interface, bypassing this class's
     * override, which would loop back into the shim.
     */
    private int identifierInitialize() {
        return PQInnerDataTempDc.super.identifier();
    }

    @Override
    public int identifier() {
        // The field is read once into a local, so a concurrent clearing of initShim between the
        // null check and the call cannot cause a NullPointerException.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    @Override
    public ByteBuf pq() {
        // duplicate() shares content but not indices, so reading the result does not move this
        // object's buffer positions.
        return pq.duplicate();
    }

    @Override
    public ByteBuf p() {
        return p.duplicate();
    }

    @Override
    public ByteBuf q() {
        return q.duplicate();
    }

    @Override
    public ByteBuf nonce() {
        return nonce.duplicate();
    }

    @Override
    public ByteBuf serverNonce() {
        return serverNonce.duplicate();
    }

    @Override
    public ByteBuf newNonce() {
        return newNonce.duplicate();
    }

    @Override
    public int dc() {
        return dc;
    }

    @Override
    public int expiresIn() {
        return expiresIn;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PQInnerDataTempDc#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePQInnerDataTempDc withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutablePQInnerDataTempDc(value, this.pq, this.p, this.q, this.nonce, this.serverNonce, this.newNonce, this.dc, this.expiresIn);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PQInnerDataTempDc#pq() pq} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for pq
     * @return A modified copy of {@code this} object
     */
    public ImmutablePQInnerDataTempDc withPq(ByteBuf value) {
        // The argument is copied before the identity check, so the comparison is against the
        // copied buffer rather than the caller's reference.
        var newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.pq == newValue) return this;
        return new ImmutablePQInnerDataTempDc(this.identifier, newValue, this.p, this.q, this.nonce, this.serverNonce, this.newNonce, this.dc, this.expiresIn);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PQInnerDataTempDc#p() p} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for p
     * @return A modified copy of {@code this} object
     */
    public ImmutablePQInnerDataTempDc withP(ByteBuf value) {
        var newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.p == newValue) return this;
        return new ImmutablePQInnerDataTempDc(this.identifier, this.pq, newValue, this.q, this.nonce, this.serverNonce, this.newNonce, this.dc, this.expiresIn);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PQInnerDataTempDc#q() q} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for q
     * @return A modified copy of {@code this} object
     */
    public ImmutablePQInnerDataTempDc withQ(ByteBuf value) {
        var newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.q == newValue) return this;
        return new ImmutablePQInnerDataTempDc(this.identifier, this.pq, this.p, newValue, this.nonce, this.serverNonce, this.newNonce, this.dc, this.expiresIn);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PQInnerDataTempDc#nonce() nonce} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for nonce
     * @return A modified copy of {@code this} object
     */
    public ImmutablePQInnerDataTempDc withNonce(ByteBuf value) {
        var newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.nonce == newValue) return this;
        return new ImmutablePQInnerDataTempDc(this.identifier, this.pq, this.p, this.q, newValue, this.serverNonce, this.newNonce, this.dc, this.expiresIn);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PQInnerDataTempDc#serverNonce() serverNonce} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for serverNonce
     * @return A modified copy of {@code this} object
     */
    public ImmutablePQInnerDataTempDc withServerNonce(ByteBuf value) {
        var newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.serverNonce == newValue) return this;
        return new ImmutablePQInnerDataTempDc(this.identifier, this.pq, this.p, this.q, this.nonce, newValue, this.newNonce, this.dc, this.expiresIn);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PQInnerDataTempDc#newNonce() newNonce} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for newNonce
     * @return A modified copy of {@code this} object
     */
    public ImmutablePQInnerDataTempDc withNewNonce(ByteBuf value) {
        var newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.newNonce == newValue) return this;
        return new ImmutablePQInnerDataTempDc(this.identifier, this.pq, this.p, this.q, this.nonce, this.serverNonce, newValue, this.dc, this.expiresIn);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PQInnerDataTempDc#dc() dc} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for dc
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePQInnerDataTempDc withDc(int value) {
        if (this.dc == value) return this;
        return new ImmutablePQInnerDataTempDc(this.identifier, this.pq, this.p, this.q, this.nonce, this.serverNonce, this.newNonce, value, this.expiresIn);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PQInnerDataTempDc#expiresIn() expiresIn} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for expiresIn
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePQInnerDataTempDc withExpiresIn(int value) {
        if (this.expiresIn == value) return this;
        return new ImmutablePQInnerDataTempDc(this.identifier, this.pq, this.p, this.q, this.nonce, this.serverNonce, this.newNonce, this.dc, value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePQInnerDataTempDc
            && equalTo(0, (ImmutablePQInnerDataTempDc) another);
    }

    /**
     * ByteBuf contents are compared through the accessors. Each side is a fresh duplicate, so
     * comparing never disturbs the stored buffers' indices.
     */
    private boolean equalTo(int unused, ImmutablePQInnerDataTempDc another) {
        return this.identifier == another.identifier
            && this.pq().equals(another.pq())
            && this.p().equals(another.p())
            && this.q().equals(another.q())
            && this.nonce().equals(another.nonce())
            && this.serverNonce().equals(another.serverNonce())
            && this.newNonce().equals(another.newNonce())
            && this.dc == another.dc
            && this.expiresIn == another.expiresIn;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code pq}, {@code p}, {@code q}, {@code nonce}, {@code serverNonce}, {@code newNonce}, {@code dc}, {@code expiresIn}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + value, starting at 5381. For example, after the
        // identifier step h = 5381 * 33 + identifier = 177573 + identifier. Overflow simply wraps.
        int h = 5381;
        h += (h << 5) + this.identifier;
        // The hash of a ByteBuf depends on its readable bytes, which keeps it consistent with the
        // content-based equals.
        h += (h << 5) + this.pq().hashCode();
        h += (h << 5) + this.p().hashCode();
        h += (h << 5) + this.q().hashCode();
        h += (h << 5) + this.nonce().hashCode();
        h += (h << 5) + this.serverNonce().hashCode();
        h += (h << 5) + this.newNonce().hashCode();
        h += (h << 5) + this.dc;
        h += (h << 5) + this.expiresIn;
        return h;
    }

    @Override
    public String toString() {
        // hexDump renders the readable region without changing the reader index.
        return "PQInnerDataTempDc{"
            + "identifier=" + identifier
            + ", pq=" + ByteBufUtil.hexDump(pq)
            + ", p=" + ByteBufUtil.hexDump(p)
            + ", q=" + ByteBufUtil.hexDump(q)
            + ", nonce=" + ByteBufUtil.hexDump(nonce)
            + ", serverNonce=" + ByteBufUtil.hexDump(serverNonce)
            + ", newNonce=" + ByteBufUtil.hexDump(newNonce)
            + ", dc=" + dc
            + ", expiresIn=" + expiresIn
            + "}";
    }

    /**
     * Construct a new immutable {@code PQInnerDataTempDc} instance.
     * @param dc The value for the {@code dc} attribute
     * @param expiresIn The value for the {@code expiresIn} attribute
     * @return An immutable PQInnerDataTempDc instance
     */
    public static ImmutablePQInnerDataTempDc of(int dc, int expiresIn) {
        // Only dc and expiresIn are passed in. The identifier falls back to the interface default
        // via the shim.
        return new ImmutablePQInnerDataTempDc(dc, expiresIn);
    }

    /**
     * Creates an immutable copy of a {@link PQInnerDataTempDc} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable PQInnerDataTempDc instance
     */
    public static ImmutablePQInnerDataTempDc copyOf(PQInnerDataTempDc instance) {
        // An instance that is already immutable is returned as is, with no copy made.
        if (instance instanceof ImmutablePQInnerDataTempDc) {
            return (ImmutablePQInnerDataTempDc) instance;
        }
        return ImmutablePQInnerDataTempDc.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutablePQInnerDataTempDc ImmutablePQInnerDataTempDc}.
     * <pre>
     * ImmutablePQInnerDataTempDc.builder()
     *    .identifier(int) // optional {@link PQInnerDataTempDc#identifier() identifier}
     *    .pq(ByteBuf) // required {@link PQInnerDataTempDc#pq() pq}
     *    .p(ByteBuf) // required {@link PQInnerDataTempDc#p() p}
     *    .q(ByteBuf) // required {@link PQInnerDataTempDc#q() q}
     *    .nonce(ByteBuf) // required {@link PQInnerDataTempDc#nonce() nonce}
     *    .serverNonce(ByteBuf) // required {@link PQInnerDataTempDc#serverNonce() serverNonce}
     *    .newNonce(ByteBuf) // required {@link PQInnerDataTempDc#newNonce() newNonce}
     *    .dc(int) // required {@link PQInnerDataTempDc#dc() dc}
     *    .expiresIn(int) // required {@link PQInnerDataTempDc#expiresIn() expiresIn}
     *    .build();
     * </pre>
     * @return A new ImmutablePQInnerDataTempDc builder
     */
    public static ImmutablePQInnerDataTempDc.Builder builder() {
        return new ImmutablePQInnerDataTempDc.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePQInnerDataTempDc ImmutablePQInnerDataTempDc}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @SuppressWarnings("CheckReturnValue")
    public static final class Builder {
        /**
         * The INIT bits track the required primitives dc and expiresIn. build() refuses to run
         * while any INIT bit remains set. The OPT bit only records whether an identifier was
         * given.
         */
        private static final long INIT_BIT_DC = 0x1L;
        private static final long INIT_BIT_EXPIRES_IN = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Both required bits start set, so each of dc() and expiresIn() must be called once to
         * clear its bit.
         */
        private long initBits = 0x3L;
        private long optBits;

        /**
         * The buffers are not tracked by initBits. A missing one surfaces in build() as a
         * NullPointerException from requireNonNull, not as the IllegalStateException listing
         * attribute names.
         */
        private ByteBuf pq_value = null;
        private ByteBuf p_value = null;
        private ByteBuf q_value = null;
        private ByteBuf nonce_value = null;
        private ByteBuf serverNonce_value = null;
        private ByteBuf newNonce_value = null;
        private int identifier;
        private int dc;
        private int expiresIn;

        private Builder() {}

        /**
         * Fill a builder with attribute values from the provided {@code constructor} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code constructor} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         */
        public final Builder from(PQInnerDataTempDc instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code constructor} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         */
        public final Builder from(PQInnerData instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code constructor} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         */
        public final Builder from(MTProtoObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // The local bits record which attributes were already copied, so an object
            // implementing several of the checked interfaces contributes each value once. The
            // first matching branch wins. These bit numbers are independent of initBits and
            // optBits.
            long bits = 0;
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                // TlObject is checked first, so its identifier() is the one copied, and the later
                // branches skip the identifier.
                if ((bits & 0x2L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x2L;
                }
            }
            if (object instanceof PQInnerDataTempDc) {
                PQInnerDataTempDc instance = (PQInnerDataTempDc) object;
                if ((bits & 0x1L) == 0) {
                    p(instance.p());
                    bits |= 0x1L;
                }
                // expiresIn has no guard bit because only the PQInnerDataTempDc branch supplies
                // it.
                expiresIn(instance.expiresIn());
                if ((bits & 0x2L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    pq(instance.pq());
                    bits |= 0x4L;
                }
                if ((bits & 0x8L) == 0) {
                    q(instance.q());
                    bits |= 0x8L;
                }
                if ((bits & 0x10L) == 0) {
                    newNonce(instance.newNonce());
                    bits |= 0x10L;
                }
                if ((bits & 0x20L) == 0) {
                    serverNonce(instance.serverNonce());
                    bits |= 0x20L;
                }
                if ((bits & 0x40L) == 0) {
                    nonce(instance.nonce());
                    bits |= 0x40L;
                }
                if ((bits & 0x80L) == 0) {
                    dc(instance.dc());
                    bits |= 0x80L;
                }
            }
            // The PQInnerData branch shares the bit positions used above, so every field already
            // taken from PQInnerDataTempDc is skipped here.
            if (object instanceof PQInnerData) {
                PQInnerData instance = (PQInnerData) object;
                if ((bits & 0x1L) == 0) {
                    p(instance.p());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    pq(instance.pq());
                    bits |= 0x4L;
                }
                if ((bits & 0x8L) == 0) {
                    q(instance.q());
                    bits |= 0x8L;
                }
                if ((bits & 0x10L) == 0) {
                    newNonce(instance.newNonce());
                    bits |= 0x10L;
                }
                if ((bits & 0x20L) == 0) {
                    serverNonce(instance.serverNonce());
                    bits |= 0x20L;
                }
                if ((bits & 0x40L) == 0) {
                    nonce(instance.nonce());
                    bits |= 0x40L;
                }
                if ((bits & 0x80L) == 0) {
                    dc(instance.dc());
                    bits |= 0x80L;
                }
            }
            if (object instanceof MTProtoObject) {
                MTProtoObject instance = (MTProtoObject) object;
                if ((bits & 0x2L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x2L;
                }
            }
        }

        /**
         * Initializes the value for the {@link PQInnerDataTempDc#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value
         * returned by the initializer of {@link PQInnerDataTempDc#identifier() identifier}.</em>
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link PQInnerDataTempDc#pq() pq} attribute.
         * @param value The value for pq
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder pq(ByteBuf value) {
            // The incoming buffer is copied through copyAsUnpooled, and that copy is what the
            // built object stores.
            this.pq_value = TlEncodingUtil.copyAsUnpooled(value);
            return this;
        }

        /**
         * Initializes the value for the {@link PQInnerDataTempDc#p() p} attribute.
         * @param value The value for p
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder p(ByteBuf value) {
            this.p_value = TlEncodingUtil.copyAsUnpooled(value);
            return this;
        }

        /**
         * Initializes the value for the {@link PQInnerDataTempDc#q() q} attribute.
         * @param value The value for q
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder q(ByteBuf value) {
            this.q_value = TlEncodingUtil.copyAsUnpooled(value);
            return this;
        }

        /**
         * Initializes the value for the {@link PQInnerDataTempDc#nonce() nonce} attribute.
         * @param value The value for nonce
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder nonce(ByteBuf value) {
            this.nonce_value = TlEncodingUtil.copyAsUnpooled(value);
            return this;
        }

        /**
         * Initializes the value for the {@link PQInnerDataTempDc#serverNonce() serverNonce} attribute.
         * @param value The value for serverNonce
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder serverNonce(ByteBuf value) {
            this.serverNonce_value = TlEncodingUtil.copyAsUnpooled(value);
            return this;
        }

        /**
         * Initializes the value for the {@link PQInnerDataTempDc#newNonce() newNonce} attribute.
         * @param value The value for newNonce
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder newNonce(ByteBuf value) {
            this.newNonce_value = TlEncodingUtil.copyAsUnpooled(value);
            return this;
        }

        /**
         * Initializes the value for the {@link PQInnerDataTempDc#dc() dc} attribute.
         * @param dc The value for dc 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder dc(int dc) {
            this.dc = dc;
            // Clears the required bit. Calling this again just overwrites the value, with no
            // error.
            initBits &= ~INIT_BIT_DC;
            return this;
        }

        /**
         * Initializes the value for the {@link PQInnerDataTempDc#expiresIn() expiresIn} attribute.
         * @param expiresIn The value for expiresIn 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder expiresIn(int expiresIn) {
            this.expiresIn = expiresIn;
            initBits &= ~INIT_BIT_EXPIRES_IN;
            return this;
        }
        /**
         * Builds a new {@link ImmutablePQInnerDataTempDc ImmutablePQInnerDataTempDc}.
         * @return An immutable instance of PQInnerDataTempDc
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePQInnerDataTempDc build() {
            // Fails when dc or expiresIn is still unset. The message lists exactly the names whose
            // bits remain set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePQInnerDataTempDc(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_DC) != 0)
                attributes.add("dc");
            if ((initBits & INIT_BIT_EXPIRES_IN) != 0)
                attributes.add("expiresIn");
            return "Cannot build PQInnerDataTempDc, some of required attributes are not set " + attributes;
        }

        private ByteBuf pq_build() {
            // Without a message argument, a missing buffer yields a NullPointerException with no
            // attribute name.
            return Objects.requireNonNull(pq_value);
        }

        private ByteBuf p_build() {
            return Objects.requireNonNull(p_value);
        }

        private ByteBuf q_build() {
            return Objects.requireNonNull(q_value);
        }

        private ByteBuf nonce_build() {
            return Objects.requireNonNull(nonce_value);
        }

        private ByteBuf serverNonce_build() {
            return Objects.requireNonNull(serverNonce_value);
        }

        private ByteBuf newNonce_build() {
            return Objects.requireNonNull(newNonce_value);
        }
    }
}
