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
 * Immutable value for an IPv4 address, a port and a secret buffer. The identifier default is
 * computed lazily through InitShim.
 */
public final class ImmutableIpPortSecret implements IpPortSecret {
    private final int identifier;
    private final int ipv4;
    private final int port;
    /**
     * The stored buffer is an unpooled copy that this instance owns. Accessors hand out duplicates
     * so callers cannot move this buffer's indices.
     */
    private final ByteBuf secret;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Field initializers run before a constructor body, so initShim already exists here even
     * though it is declared below. The identifier is resolved through it, and then the shim is
     * dropped.
     */
    private ImmutableIpPortSecret(int ipv4, int port) {
        this.ipv4 = ipv4;
        this.port = port;
        this.secret = Unpooled.EMPTY_BUFFER;
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    /**
     * An explicit identifier from the builder is pushed into the shim, which marks it initialized.
     * Otherwise the shim computes the default. Either way the shim is cleared afterwards, so
     * identifier() reads the field from then on.
     */
    private ImmutableIpPortSecret(ImmutableIpPortSecret.Builder builder) {
        this.ipv4 = builder.ipv4;
        this.port = builder.port;
        // This throws NullPointerException when no secret was set. The secret is not tracked in
        // initBits, so build() does not report it in its message.
        this.secret = builder.secret_build();
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    /**
     * Used by the with* methods. The identifier is already known, so the shim is discarded
     * immediately.
     */
    private ImmutableIpPortSecret(int identifier, int ipv4, int port, ByteBuf secret) {
        this.identifier = identifier;
        this.ipv4 = ipv4;
        this.port = port;
        this.secret = secret;
        this.initShim = null;
    }

    /**
     * The field is volatile so that a null written after construction is visible to identifier().
     * It is transient because it is only construction-time state.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Guards the lazily initialized identifier. The INITIALIZING stage detects re-entry, which
     * would happen if the default initializer called identifier() again, and reports it as a cycle
     * instead of recursing.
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

        /**
         * An explicit value skips the initializer entirely by jumping straight to INITIALIZED.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            return "Cannot build IpPortSecret, attribute initializers form cycle " + attributes;
        }
    }

    private int identifierInitialize() {
        return IpPortSecret.super.identifier();
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        // The field is read once into a local so that the null test and the use see the same
        // reference.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    /**
     * @return The value of the {@code ipv4} attribute
     */
    @Override
    public int ipv4() {
        return ipv4;
    }

    /**
     * @return The value of the {@code port} attribute
     */
    @Override
    public int port() {
        return port;
    }

    /**
     * @return The value of the {@code secret} attribute
     */
    @Override
    public ByteBuf secret() {
        // duplicate() shares the content but has independent reader and writer indices, so reading
        // the result does not disturb this instance or later calls.
        return secret.duplicate();
    }

    /**
     * Copy the current immutable object with a value for the {@link IpPortSecret#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableIpPortSecret withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableIpPortSecret(value, this.ipv4, this.port, this.secret);
    }

    /**
     * Copy the current immutable object with a value for the {@link IpPortSecret#ipv4() ipv4} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for ipv4
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableIpPortSecret withIpv4(int value) {
        if (this.ipv4 == value) return this;
        return new ImmutableIpPortSecret(this.identifier, value, this.port, this.secret);
    }

    /**
     * Copy the current immutable object with a value for the {@link IpPortSecret#port() port} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for port
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableIpPortSecret withPort(int value) {
        if (this.port == value) return this;
        return new ImmutableIpPortSecret(this.identifier, this.ipv4, value, this.secret);
    }

    /**
     * Copy the current immutable object with a value for the {@link IpPortSecret#secret() secret} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for secret
     * @return A modified copy or the {@code this} object
     */
    public ImmutableIpPortSecret withSecret(ByteBuf value) {
        // The incoming buffer is copied before comparison, which keeps this instance independent
        // of the caller's buffer.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.secret == newValue) return this;
        return new ImmutableIpPortSecret(this.identifier, this.ipv4, this.port, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableIpPortSecret} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableIpPortSecret
            && equalTo(0, (ImmutableIpPortSecret) another);
    }

    private boolean equalTo(int synthetic, ImmutableIpPortSecret another) {
        // The comparison goes through secret(), which compares duplicates. Buffer equality covers
        // the readable bytes only.
        return identifier == another.identifier
            && ipv4 == another.ipv4
            && port == another.port
            && secret().equals(another.secret());
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code ipv4}, {@code port}, {@code secret}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same djb2-style mix, h = 33 * h + value. For example, the identifier step gives 177573 +
        // identifier.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + ipv4;
        h += (h << 5) + port;
        h += (h << 5) + secret().hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code IpPortSecret} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "IpPortSecret{"
            + "identifier=" + identifier
            + ", ipv4=" + ipv4
            + ", port=" + port
            + ", secret=" + ByteBufUtil.hexDump(secret)
            + "}";
    }

    /**
     * Construct a new immutable {@code IpPortSecret} instance.
     * @param ipv4 The value for the {@code ipv4} attribute 
     * @param port The value for the {@code port} attribute 
     * @return An immutable IpPortSecret instance
     */
    public static ImmutableIpPortSecret of(int ipv4, int port) {
        return new ImmutableIpPortSecret(ipv4, port);
    }

    /**
     * Creates an immutable copy of a {@link IpPortSecret} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable IpPortSecret instance
     */
    public static ImmutableIpPortSecret copyOf(IpPortSecret instance) {
        // An instance that is already immutable is returned as is. Anything else is rebuilt
        // through the builder, which copies the secret.
        if (instance instanceof ImmutableIpPortSecret) {
            return (ImmutableIpPortSecret) instance;
        }
        return ImmutableIpPortSecret.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableIpPortSecret ImmutableIpPortSecret}.
     * <pre>
     * ImmutableIpPortSecret.builder()
     *    .identifier(int) // optional {@link IpPortSecret#identifier() identifier}
     *    .ipv4(int) // required {@link IpPortSecret#ipv4() ipv4}
     *    .port(int) // required {@link IpPortSecret#port() port}
     *    .secret(io.netty.buffer.ByteBuf) // required {@link IpPortSecret#secret() secret}
     *    .build();
     * </pre>
     * @return A new ImmutableIpPortSecret builder
     */
    public static ImmutableIpPortSecret.Builder builder() {
        return new ImmutableIpPortSecret.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableIpPortSecret ImmutableIpPortSecret}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Only ipv4 and port are tracked as required. The starting mask 0x3 holds both bits, and
         * the secret is checked separately when the instance is built.
         */
        private static final long INIT_BIT_IPV4 = 0x1L;
        private static final long INIT_BIT_PORT = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x3L;
        private long optBits;

        private ByteBuf secret;
        private int identifier;
        private int ipv4;
        private int port;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code IpPort} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(IpPort instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code IpPortSecret} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(IpPortSecret instance) {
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

        /**
         * Here bits uses 0x1 for identifier, 0x2 for ipv4 and 0x4 for port. Values from the IpPort
         * branch are not overwritten by the later IpPortSecret or TlObject branches.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof IpPort) {
                IpPort instance = (IpPort) object;
                if ((bits & 0x2L) == 0) {
                    ipv4(instance.ipv4());
                    bits |= 0x2L;
                }
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x4L) == 0) {
                    port(instance.port());
                    bits |= 0x4L;
                }
            }
            if (object instanceof IpPortSecret) {
                IpPortSecret instance = (IpPortSecret) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // The secret is copied unconditionally because only IpPortSecret has one.
                secret(instance.secret());
                if ((bits & 0x2L) == 0) {
                    ipv4(instance.ipv4());
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    port(instance.port());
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
        }

        /**
         * Initializes the value for the {@link IpPortSecret#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link IpPortSecret#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link IpPortSecret#ipv4() ipv4} attribute.
         * @param ipv4 The value for ipv4 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder ipv4(int ipv4) {
            this.ipv4 = ipv4;
            initBits &= ~INIT_BIT_IPV4;
            return this;
        }

        /**
         * Initializes the value for the {@link IpPortSecret#port() port} attribute.
         * @param port The value for port 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder port(int port) {
            this.port = port;
            initBits &= ~INIT_BIT_PORT;
            return this;
        }

        /**
         * Initializes the value for the {@link IpPortSecret#secret() secret} attribute.
         * @param secret The value for secret 
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder secret(ByteBuf secret) {
            // The incoming buffer is copied immediately, so later changes the caller makes to its
            // buffer do not reach the built value.
            this.secret = TlEncodingUtil.copyAsUnpooled(secret);
            return this;
        }

        /**
         * Builds a new {@link ImmutableIpPortSecret ImmutableIpPortSecret}.
         * @return An immutable instance of IpPortSecret
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableIpPortSecret build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableIpPortSecret(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_IPV4) != 0) attributes.add("ipv4");
            if ((initBits & INIT_BIT_PORT) != 0) attributes.add("port");
            return "Cannot build IpPortSecret, some of required attributes are not set " + attributes;
        }

        private ByteBuf secret_build() {
            return Objects.requireNonNull(this.secret);
        }
    }
}
