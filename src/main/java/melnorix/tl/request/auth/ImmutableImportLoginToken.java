package melnorix.tl.request.auth;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Imports a login token.
 */
public final class ImmutableImportLoginToken implements ImportLoginToken {
    /**
     * identifier is resolved through initShim during construction, and token is always an unpooled
     * copy made by the builder or by withToken.
     */
    private final int identifier;
    private final ByteBuf token;

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    /**
     * The shim is only live during construction. It is volatile so that readers on other threads
     * see it cleared and fall back to the final field.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Lazily resolves identifier with cycle detection. A re-entrant call during the default
     * initializer throws IllegalStateException instead of recursing.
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
            return "Cannot build ImportLoginToken, attribute initializers form cycle " + attributes;
        }
    }

    private int identifierInitialize() {
        return ImportLoginToken.super.identifier();
    }

    /**
     * This is the only construction path besides the copy constructor; there is no of() factory. A
     * builder without a token throws a NullPointerException from token_build().
     */
    private ImmutableImportLoginToken(Builder builder) {
        this.token = builder.token_build();
        if (builder.identifierIsSet()) {
            // An explicit identifier bypasses the default initializer entirely.
            initShim.identifier(builder.identifier);
        }
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    private ImmutableImportLoginToken(int identifier, ByteBuf token) {
        this.identifier = identifier;
        this.token = token;
        this.initShim = null;
    }

    /**
     * Concrete type identifier.
     */
    @Override
    public int identifier() {
        // Reading the volatile shim once avoids a race with it being cleared to null.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    @Override
    public ByteBuf token() {
        // A duplicate shares the content but has independent indices, so reading the result does
        // not consume the stored token.
        return token.duplicate();
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ImportLoginToken#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier (can be derived from the named object)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableImportLoginToken withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableImportLoginToken(value, this.token);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ImportLoginToken#token() token} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for token
     * @return A modified copy of the {@code this} object
     */
    public ImmutableImportLoginToken withToken(ByteBuf value) {
        // The copy is made before the identity check, so the stored token never aliases the
        // caller's buffer.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.token == newValue) return this;
        return new ImmutableImportLoginToken(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableImportLoginToken} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableImportLoginToken
            && equalTo(0, (ImmutableImportLoginToken) another);
    }

    private boolean equalTo(int synthetic, ImmutableImportLoginToken another) {
        // Tokens compare by readable content through duplicates, so the stored buffer's indices
        // are left untouched.
        return identifier == another.identifier
            && token().equals(another.token());
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code token}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + identifier;
        // The hash covers the token's readable bytes. The first step gives 177573 + identifier.
        h += (h << 5) + token().hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ImportLoginToken} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ImportLoginToken{"
            + "identifier=" + identifier
            + ", token=" + ByteBufUtil.hexDump(token)
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link ImportLoginToken} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ImportLoginToken instance
     */
    public static ImmutableImportLoginToken copyOf(ImportLoginToken instance) {
        if (instance instanceof ImmutableImportLoginToken) {
            return (ImmutableImportLoginToken) instance;
        }
        return ImmutableImportLoginToken.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableImportLoginToken ImmutableImportLoginToken}.
     * <pre>
     * ImmutableImportLoginToken.builder()
     *    .identifier(int) // optional {@link ImportLoginToken#identifier() identifier}
     *    .token(io.netty.buffer.ByteBuf) // required {@link ImportLoginToken#token() token}
     *    .build();
     * </pre>
     * @return A new ImmutableImportLoginToken builder
     */
    public static ImmutableImportLoginToken.Builder builder() {
        return new ImmutableImportLoginToken.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableImportLoginToken ImmutableImportLoginToken}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * There are no init bits: token is the only required attribute, and its absence is
         * detected by token_build() rather than by build().
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long optBits;

        private int identifier;
        private ByteBuf token_value = null;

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
         * Fill a builder with attribute values from the provided {@code ImportLoginToken} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ImportLoginToken instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The TlObject branch runs first and sets identifier. The ImportLoginToken branch then
         * only copies the token, because bits is already set.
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
            if (object instanceof ImportLoginToken) {
                ImportLoginToken instance = (ImportLoginToken) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                token(instance.token());
            }
        }

        /**
         * Initializes the value for the {@link ImportLoginToken#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ImportLoginToken#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ImportLoginToken#token() token} attribute.
         * @param token The value for token 
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder token(ByteBuf token) {
            // This stores an unpooled copy, so the built instance does not depend on the lifetime
            // or later changes of the caller's buffer.
            this.token_value = TlEncodingUtil.copyAsUnpooled(token);
            return this;
        }

        /**
         * Builds a new {@link ImmutableImportLoginToken ImmutableImportLoginToken}.
         * @return An immutable instance of ImportLoginToken
         */
        public ImmutableImportLoginToken build() {
            // No required-attribute check happens here. A missing token surfaces as a
            // NullPointerException inside the constructor.
            return new ImmutableImportLoginToken(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private ByteBuf token_build() {
            return Objects.requireNonNull(token_value);
        }
    }
}
