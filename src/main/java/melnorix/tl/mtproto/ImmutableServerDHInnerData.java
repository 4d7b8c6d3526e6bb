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
 * Only identifier goes through the InitShim. The ByteBuf attributes are kept as given by
 * TlEncodingUtil.copyAsUnpooled and handed out only as duplicate() views.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableServerDHInnerData
        implements ServerDHInnerData {
    private final int identifier;
    private final ByteBuf nonce;
    private final ByteBuf serverNonce;
    private final int g;
    private final ByteBuf dhPrime;
    private final ByteBuf gA;
    private final int serverTime;

    // Used by of(g, serverTime). The four ByteBuf fields are set to empty buffers here, and
    // identifier is resolved through the shim.
    private ImmutableServerDHInnerData(int g, int serverTime) {
        this.g = g;
        this.serverTime = serverTime;
        this.nonce = Unpooled.EMPTY_BUFFER;
        this.serverNonce = Unpooled.EMPTY_BUFFER;
        this.dhPrime = Unpooled.EMPTY_BUFFER;
        this.gA = Unpooled.EMPTY_BUFFER;
        // initShim is a field initializer, so it has already run before this constructor body.
        // Setting it to null afterwards makes identifier() read the final field from then on.
        this.identifier = this.initShim.identifier();
        this.initShim = null;
    }

    // Each *_build() call throws NullPointerException if its buffer was never set. The required
    // buffers are therefore checked here, at construction, not by initBits in build().
    private ImmutableServerDHInnerData(ImmutableServerDHInnerData.Builder builder) {
        this.nonce = builder.nonce_build();
        this.serverNonce = builder.serverNonce_build();
        this.g = builder.g;
        this.dhPrime = builder.dhPrime_build();
        this.gA = builder.gA_build();
        this.serverTime = builder.serverTime;
        // An explicitly set identifier is stored in the shim first. That way the default
        // initializer is never called for it.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        this.identifier = this.initShim.identifier();
        this.initShim = null;
    }

    // Copy path for the with* methods. It passes the existing fields through without checks and
    // needs no shim, because identifier is already known.
    private ImmutableServerDHInnerData(int identifier, ByteBuf nonce, ByteBuf serverNonce, int g, ByteBuf dhPrime, ByteBuf gA, int serverTime) {
        this.identifier = identifier;
        this.nonce = nonce;
        this.serverNonce = serverNonce;
        this.g = g;
        this.dhPrime = dhPrime;
        this.gA = gA;
        this.serverTime = serverTime;
        this.initShim = null;
    }

    // Stage markers for lazy identifier initialization. INITIALIZING detects an initializer that
    // reads identifier while it is still being computed.
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    // Exists only while the object is being built. It memoizes identifier and turns re-entrant
    // initialization into an IllegalStateException instead of returning a half-set value.
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Reaching here in the INITIALIZING stage means identifierInitialize() called back
            // into identifier(). That is a cycle, so it fails instead of recursing.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = ImmutableServerDHInnerData.this.identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit value marks the stage INITIALIZED directly, which skips the default
         * initializer.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            return "Cannot build ServerDHInnerData, attribute initializers form cycle " + attributes;
        }
    }

    // volatile so that identifier() sees the null written at the end of construction. Until then,
    // reads go to the shim.
    private transient volatile ImmutableServerDHInnerData.InitShim initShim = new ImmutableServerDHInnerData.InitShim();

    private int identifierInitialize() {
        return ServerDHInnerData.super.identifier();
    }

    /*↓↓↓ actually returns calculated value from default method ↓↓↓*/
    /**
     * {@inheritDoc}
     */
    @Override
    public int identifier() {
        // Reads the field once into a local. This avoids checking initShim for null and then
        // reading it again after it was cleared.
        ImmutableServerDHInnerData.InitShim shim = this.initShim;
        return shim != null
                ? shim.identifier()
                : this.identifier;
    }

    /**
     * random number chosen by client
     * <br><br>@return The value of the {@code nonce} attribute
     */
    @Override
    public ByteBuf nonce() {
        // Returns a duplicate so callers can move reader and writer indices without touching the
        // stored buffer. The bytes themselves are still shared.
        return nonce.duplicate();
    }

    /**
     * random number chosen by server
     * <br><br>@return The value of the {@code serverNonce} attribute
     */
    @Override
    public ByteBuf serverNonce() {
        return serverNonce.duplicate();
    }

    @Override
    public int g() {
        return g;
    }

    /**
     * @return The value of the {@code dhPrime} attribute
     */
    @Override
    public ByteBuf dhPrime() {
        return dhPrime.duplicate();
    }

    @Override
    public ByteBuf gA() {
        return gA.duplicate();
    }

    @Override
    public int serverTime() {
        return serverTime;
    }

    /**
     * Copy current immutable object with specified value for {@link #identifier() identifier} attribute. A value equality check is used to prevent copying if value is not actually changed.
     * @param value A new value for identifier
     * @return Either reused or a new copy
     */
    public final ImmutableServerDHInnerData withIdentifier(int value) {
        // Reads the identifier field directly. That is valid here because initShim is null after
        // every constructor finishes.
        if (this.identifier == value) return this;
        return new ImmutableServerDHInnerData(value, this.nonce, this.serverNonce, this.g, this.dhPrime, this.gA, this.serverTime);
    }

    /**
     * Copy current immutable object with specified value for {@link #nonce() nonce} attribute. A shallow reference equality check against the unpooled copy of the value is used to prevent copying.
     * @param value A new value for nonce
     * @return Either reused or a new copy
     */
    public ImmutableServerDHInnerData withNonce(ByteBuf value) {
        // The incoming value goes through copyAsUnpooled before the reference comparison. So this
        // is returned only when that call hands back the very buffer already stored.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.nonce == newValue) return this;
        return new ImmutableServerDHInnerData(this.identifier, newValue, this.serverNonce, this.g, this.dhPrime, this.gA, this.serverTime);
    }

    /**
     * Copy current immutable object with specified value for {@link #serverNonce() serverNonce} attribute. A shallow reference equality check against the unpooled copy of the value is used to prevent copying.
     * @param value A new value for serverNonce
     * @return Either reused or a new copy
     */
    public ImmutableServerDHInnerData withServerNonce(ByteBuf value) {
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.serverNonce == newValue) return this;
        return new ImmutableServerDHInnerData(this.identifier, this.nonce, newValue, this.g, this.dhPrime, this.gA, this.serverTime);
    }

    /**
     * Copy current immutable object with specified value for {@link #g() g} attribute. A value equality check is used to prevent copying if value is not actually changed.
     * @param value A new value for g
     * @return Either reused or a new copy
     */
    public final ImmutableServerDHInnerData withG(int value) {
        if (this.g == value) return this;
        return new ImmutableServerDHInnerData(this.identifier, this.nonce, this.serverNonce, value, this.dhPrime, this.gA, this.serverTime);
    }

    /**
     * Copy current immutable object with specified value for {@link #dhPrime() dhPrime} attribute. A shallow reference equality check against the unpooled copy of the value is used to prevent copying.
     * @param value A new value for dhPrime
     * @return Either reused or a new copy
     */
    public ImmutableServerDHInnerData withDhPrime(ByteBuf value) {
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.dhPrime == newValue) return this;
        return new ImmutableServerDHInnerData(this.identifier, this.nonce, this.serverNonce, this.g, newValue, this.gA, this.serverTime);
    }

    /**
     * Copy current immutable object with specified value for {@link #gA() gA} attribute. A shallow reference equality check against the unpooled copy of the value is used to prevent copying.
     * @param value A new value for gA
     * @return Either reused or a new copy
     */
    public ImmutableServerDHInnerData withGA(ByteBuf value) {
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.gA == newValue) return this;
        return new ImmutableServerDHInnerData(this.identifier, this.nonce, this.serverNonce, this.g, this.dhPrime, newValue, this.serverTime);
    }

    /**
     * Copy current immutable object with specified value for {@link #serverTime() serverTime} attribute. A value equality check is used to prevent copying if value is not actually changed.
     * @param value A new value for serverTime
     * @return Either reused or a new copy
     */
    public final ImmutableServerDHInnerData withServerTime(int value) {
        if (this.serverTime == value) return this;
        return new ImmutableServerDHInnerData(this.identifier, this.nonce, this.serverNonce, this.g, this.dhPrime, this.gA, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableServerDHInnerData} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableServerDHInnerData
                && equalTo(0, (ImmutableServerDHInnerData) another);
    }

    // Compares buffers through their duplicate() views, and ByteBuf.equals compares readable
    // bytes. Two instances holding different buffer objects with equal content are therefore
    // equal.
    private boolean equalTo(int synthetic, ImmutableServerDHInnerData another) {
        return identifier == another.identifier
                && this.nonce().equals(another.nonce())
                && this.serverNonce().equals(another.serverNonce())
                && g == another.g
                && this.dhPrime().equals(another.dhPrime())
                && this.gA().equals(another.gA())
                && serverTime == another.serverTime;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code nonce}, {@code serverNonce}, {@code g}, {@code dhPrime}, {@code gA}, {@code serverTime}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same h = h * 33 + value scheme as equals uses. Buffer hashes come from the readable
        // content of the duplicate views, so they stay consistent with equals.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + this.nonce().hashCode();
        h += (h << 5) + this.serverNonce().hashCode();
        h += (h << 5) + g;
        h += (h << 5) + this.dhPrime().hashCode();
        h += (h << 5) + this.gA().hashCode();
        h += (h << 5) + serverTime;
        return h;
    }

    /**
     * Prints the immutable value {@code ServerDHInnerData} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Dumps the stored buffers directly. ByteBufUtil.hexDump reads the readable bytes without
        // moving their indices.
        return "ServerDHInnerData{"
                + "identifier=" + identifier
                + ", nonce=" + ByteBufUtil.hexDump(nonce)
                + ", serverNonce=" + ByteBufUtil.hexDump(serverNonce)
                + ", g=" + g
                + ", dhPrime=" + ByteBufUtil.hexDump(dhPrime)
                + ", gA=" + ByteBufUtil.hexDump(gA)
                + ", serverTime=" + serverTime
                + "}";
    }

    /**
     * Construct a new immutable {@code ServerDHInnerData} instance.
     * @param g The value for the {@code g} attribute
     * @param serverTime The value for the {@code serverTime} attribute
     * @return An immutable ServerDHInnerData instance
     */
    public static ImmutableServerDHInnerData of(int g, int serverTime) {
        // Only g and serverTime are set here. The buffer fields hold empty buffers.
        return new ImmutableServerDHInnerData(g, serverTime);
    }

    /**
     * Creates an immutable copy of a {@link ServerDHInnerData} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ServerDHInnerData instance
     */
    public static ImmutableServerDHInnerData copyOf(ServerDHInnerData instance) {
        // An existing immutable instance is returned by reference and is not copied.
        if (instance instanceof ImmutableServerDHInnerData) {
            return (ImmutableServerDHInnerData) instance;
        }
        return ImmutableServerDHInnerData.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableServerDHInnerData ImmutableServerDHInnerData}.
     * <pre>
     * ImmutableServerDHInnerData.builder()
     *    .g(int) // required {@link ServerDHInnerData#g() g}
     *    .serverTime(int) // required {@link ServerDHInnerData#serverTime() serverTime}
     *    .identifier(int) // optional {@link ServerDHInnerData#identifier() identifier}
     *    .nonce(io.netty.buffer.ByteBuf) // required {@link ServerDHInnerData#nonce() nonce}
     *    .serverNonce(io.netty.buffer.ByteBuf) // required {@link ServerDHInnerData#serverNonce() serverNonce}
     *    .dhPrime(io.netty.buffer.ByteBuf) // required {@link ServerDHInnerData#dhPrime() dhPrime}
     *    .gA(io.netty.buffer.ByteBuf) // required {@link ServerDHInnerData#gA() gA}
     *    .build();
     * </pre>
     * @return A new ImmutableServerDHInnerData builder
     */
    public static ImmutableServerDHInnerData.Builder builder() {
        return new ImmutableServerDHInnerData.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableServerDHInnerData ImmutableServerDHInnerData}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * initBits tracks only g and serverTime. The four buffers are checked separately by the
         * *_build() methods when build() constructs the instance.
         */
        private static final long INIT_BIT_G = 0x1L;
        private static final long INIT_BIT_SERVER_TIME = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0x3 means g and serverTime are both still unset.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private ByteBuf nonce_value = null;
        private ByteBuf serverNonce_value = null;
        private int g;
        private ByteBuf dhPrime_value = null;
        private ByteBuf gA_value = null;
        private int serverTime;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ServerDHInnerData} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableServerDHInnerData.Builder from(ServerDHInnerData instance) {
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
        public final ImmutableServerDHInnerData.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code MTProtoObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableServerDHInnerData.Builder from(MTProtoObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The first branch always copies identifier, because bits starts at 0, and marks it set.
         * The later branches skip it. Buffers are taken from the source's accessors, so they pass
         * through copyAsUnpooled like any other setter call.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof ServerDHInnerData) {
                ServerDHInnerData instance = (ServerDHInnerData) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                g(instance.g());
                dhPrime(instance.dhPrime());
                gA(instance.gA());
                serverTime(instance.serverTime());
                serverNonce(instance.serverNonce());
                nonce(instance.nonce());
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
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
         * Initializes the value for the {@link ServerDHInnerData#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ServerDHInnerData#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableServerDHInnerData.Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ServerDHInnerData#nonce() nonce} attribute.
         * @param nonce The value for nonce 
         * @return {@code this} builder for use in a chained invocation
         */
        public ImmutableServerDHInnerData.Builder nonce(ByteBuf nonce) {
            // Stores whatever copyAsUnpooled returns and does not touch initBits. A missing nonce
            // shows up only in build(), as a NullPointerException.
            this.nonce_value = TlEncodingUtil.copyAsUnpooled(nonce);
            return this;
        }

        /**
         * Initializes the value for the {@link ServerDHInnerData#serverNonce() serverNonce} attribute.
         * @param serverNonce The value for serverNonce 
         * @return {@code this} builder for use in a chained invocation
         */
        public ImmutableServerDHInnerData.Builder serverNonce(ByteBuf serverNonce) {
            this.serverNonce_value = TlEncodingUtil.copyAsUnpooled(serverNonce);
            return this;
        }

        /**
         * Initializes the value for the {@link ServerDHInnerData#g() g} attribute.
         * @param g The value for g 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableServerDHInnerData.Builder g(int g) {
            this.g = g;
            // Clears only the g bit. Setting g again just overwrites the value.
            initBits &= ~INIT_BIT_G;
            return this;
        }

        /**
         * Initializes the value for the {@link ServerDHInnerData#dhPrime() dhPrime} attribute.
         * @param dhPrime The value for dhPrime 
         * @return {@code this} builder for use in a chained invocation
         */
        public ImmutableServerDHInnerData.Builder dhPrime(ByteBuf dhPrime) {
            this.dhPrime_value = TlEncodingUtil.copyAsUnpooled(dhPrime);
            return this;
        }

        /**
         * Initializes the value for the {@link ServerDHInnerData#gA() gA} attribute.
         * @param gA The value for gA 
         * @return {@code this} builder for use in a chained invocation
         */
        public ImmutableServerDHInnerData.Builder gA(ByteBuf gA) {
            this.gA_value = TlEncodingUtil.copyAsUnpooled(gA);
            return this;
        }

        /**
         * Initializes the value for the {@link ServerDHInnerData#serverTime() serverTime} attribute.
         * @param serverTime The value for serverTime 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableServerDHInnerData.Builder serverTime(int serverTime) {
            this.serverTime = serverTime;
            initBits &= ~INIT_BIT_SERVER_TIME;
            return this;
        }

        /**
         * Builds a new {@link ImmutableServerDHInnerData ImmutableServerDHInnerData}.
         * @return An immutable instance of ServerDHInnerData
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableServerDHInnerData build() {
            // Passing this check does not guarantee success. The constructor still throws
            // NullPointerException if any of the four buffers is null.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableServerDHInnerData(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_G) != 0) attributes.add("g");
            if ((initBits & INIT_BIT_SERVER_TIME) != 0) attributes.add("serverTime");
            return "Cannot build ServerDHInnerData, some of required attributes are not set " + attributes;
        }

        /**
         * Throws NullPointerException with no message if nonce was never set. The same rule
         * applies to the three methods below.
         */
        private ByteBuf nonce_build() {
            return Objects.requireNonNull(nonce_value);
        }

        private ByteBuf serverNonce_build() {
            return Objects.requireNonNull(serverNonce_value);
        }

        private ByteBuf dhPrime_build() {
            return Objects.requireNonNull(dhPrime_value);
        }

        private ByteBuf gA_build() {
            return Objects.requireNonNull(gA_value);
        }
    }
}
