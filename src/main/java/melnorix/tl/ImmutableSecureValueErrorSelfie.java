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
 * Immutable value with four attributes. The identifier is settled at construction time and kept in
 * a final field.
 */
public final class ImmutableSecureValueErrorSelfie implements SecureValueErrorSelfie {
    private final int identifier;
    private final SecureValueType type;
    private final ByteBuf fileHash;
    private final String text;

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private ImmutableSecureValueErrorSelfie(SecureValueType type, String text) {
        this.type = Objects.requireNonNull(type, "type");
        this.text = Objects.requireNonNull(text, "text");
        this.fileHash = Unpooled.EMPTY_BUFFER;
        // Field initializers, including initShim, run before this body, so the shim can be used
        // here. It yields the interface default for the identifier.
        this.identifier = initShim.identifier();
        // Once the identifier is stored, the shim is dropped and identifier() switches to the
        // field.
        this.initShim = null;
    }

    private ImmutableSecureValueErrorSelfie(Builder builder) {
        this.type = builder.type;
        this.fileHash = builder.fileHash_build();
        this.text = builder.text;
        // An explicit builder value is stored in the shim as resolved, so the default is never
        // evaluated.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        // This must happen while initShim is still set. The next line nulls it.
        this.identifier = initShim.identifier();
        this.initShim = null;
    }

    /**
     * Used by the with* methods. The fields come from an already-built instance, so the shim is
     * cleared at once.
     */
    private ImmutableSecureValueErrorSelfie(int identifier,
                                            SecureValueType type,
                                            ByteBuf fileHash,
                                            String text) {
        this.identifier = identifier;
        this.type = type;
        this.fileHash = fileHash;
        this.text = text;
        this.initShim = null;
    }

    /**
     * Exists only during construction. It is volatile so the single read in identifier() sees one
     * reference.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * A three-stage flag per attribute. It lets the default initializer detect a dependency on
     * itself and throw instead of overflowing the stack.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;

        int identifier() {
            // Being asked again while initializing means the default depends on itself.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                // Set before the computation, so any recursive call is caught by the check above.
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        private int identifier;

        /**
         * Accepts a supplied value and marks it resolved, bypassing identifierInitialize.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            return "Cannot build SecureValueErrorSelfie, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Calls the interface's default implementation. Calling identifier() here would loop back into
     * this class.
     */
    private int identifierInitialize() {
        return SecureValueErrorSelfie.super.identifier();
    }

    @Override
    public int identifier() {
        // A single volatile read, so the null check and the call cannot disagree.
        InitShim initShim = this.initShim;
        return initShim != null ? initShim.identifier() : this.identifier;
    }

    /**
     * Type of element in which the error occurred.
     */
    @Override
    public SecureValueType type() {
        return type;
    }

    /**
     * File hash.
     */
    @Override
    public ByteBuf fileHash() {
        // Callers get a duplicate with independent indices over the same bytes. Reading it leaves
        // the stored buffer's position unchanged.
        return fileHash.duplicate();
    }

    /**
     * Error text.
     */
    @Override
    public String text() {
        return text;
    }

    /**
     * Copy current immutable object with the specified value for the {@link SecureValueErrorSelfie#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSecureValueErrorSelfie withIdentifier(int value) {
        // Returns this when the value is unchanged, avoiding an allocation.
        if (this.identifier == value) return this;
        return new ImmutableSecureValueErrorSelfie(value, this.type, this.fileHash, this.text);
    }

    /**
     * Copy current immutable object with the specified value for the {@link SecureValueErrorSelfie#type() type} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for type
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSecureValueErrorSelfie withType(SecureValueType value) {
        SecureValueType newValue = Objects.requireNonNull(value, "type");
        // Identity check: a distinct but equal type still yields a new instance.
        if (this.type == newValue) return this;
        return new ImmutableSecureValueErrorSelfie(this.identifier, newValue, this.fileHash, this.text);
    }

    /**
     * Copy current immutable object with the specified value for the {@link SecureValueErrorSelfie#fileHash() fileHash} attribute.
     * A shallow reference equality check is used to prevent copying the same value by returning {@code this}.
     * @param value A new value for fileHash
     * @return A modified copy of the {@code this} object
     */
    public ImmutableSecureValueErrorSelfie withFileHash(ByteBuf value) {
        // Copies the given buffer before storing it, so the instance does not alias caller memory.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        // The freshly made copy is compared by reference against the stored buffer.
        if (this.fileHash == newValue) return this;
        return new ImmutableSecureValueErrorSelfie(this.identifier, this.type, newValue, this.text);
    }

    /**
     * Copy current immutable object with the specified value for the {@link SecureValueErrorSelfie#text() text} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for text
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSecureValueErrorSelfie withText(String value) {
        String newValue = Objects.requireNonNull(value, "text");
        // Content comparison, so an equal string returns this regardless of identity.
        if (this.text.equals(newValue)) return this;
        return new ImmutableSecureValueErrorSelfie(this.identifier, this.type, this.fileHash, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSecureValueErrorSelfie} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Equality is limited to this concrete class, not to every implementation of the
        // interface.
        return another instanceof ImmutableSecureValueErrorSelfie
            && equalTo(0, (ImmutableSecureValueErrorSelfie) another);
    }

    private boolean equalTo(int synthetic, ImmutableSecureValueErrorSelfie another) {
        // The buffer comparison goes through duplicates. It compares readable bytes and does not
        // disturb the stored indices.
        return this.identifier == another.identifier
            && this.type.equals(another.type)
            && fileHash().equals(another.fileHash())
            && this.text.equals(another.text);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code type}, {@code fileHash}, {@code text}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // A multiply-by-33 accumulation from 5381. For example, identifier 1 gives 5381*33 + 1 =
        // 177574 after the first step.
        int h = 5381;
        h += (h << 5) + this.identifier;
        h += (h << 5) + this.type.hashCode();
        // Uses readable byte content, matching what equals compares.
        h += (h << 5) + this.fileHash().hashCode();
        h += (h << 5) + this.text.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SecureValueErrorSelfie} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SecureValueErrorSelfie{"
            + "identifier=" + this.identifier
            + ", type=" + this.type
            + ", fileHash=" + ByteBufUtil.hexDump(this.fileHash)
            + ", text=" + this.text
            + "}";
    }

    /**
     * Construct a new immutable {@code SecureValueErrorSelfie} instance.
     * @param type The value for the {@code type} attribute
     * @param text The value for the {@code text} attribute
     * @return An immutable SecureValueErrorSelfie instance
     */
    public static ImmutableSecureValueErrorSelfie of(SecureValueType type, String text) {
        // Only type and text are given, so the identifier comes from the interface default.
        return new ImmutableSecureValueErrorSelfie(type, text);
    }

    /**
     * Creates an immutable copy of a {@link SecureValueErrorSelfie} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SecureValueErrorSelfie instance
     */
    public static ImmutableSecureValueErrorSelfie copyOf(SecureValueErrorSelfie instance) {
        // An existing immutable instance is reused, not copied.
        if (instance instanceof ImmutableSecureValueErrorSelfie) {
            return (ImmutableSecureValueErrorSelfie) instance;
        }
        return ImmutableSecureValueErrorSelfie.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSecureValueErrorSelfie ImmutableSecureValueErrorSelfie}.
     * <pre>
     * ImmutableSecureValueErrorSelfie.builder()
     *    .identifier(int) // optional {@link SecureValueErrorSelfie#identifier() identifier}
     *    .type(melnorix.tl.SecureValueType) // required {@link SecureValueErrorSelfie#type() type}
     *    .fileHash(io.netty.buffer.ByteBuf) // required {@link SecureValueErrorSelfie#fileHash() fileHash}
     *    .text(String) // required {@link SecureValueErrorSelfie#text() text}
     *    .build();
     * </pre>
     * @return A new ImmutableSecureValueErrorSelfie builder
     */
    public static ImmutableSecureValueErrorSelfie.Builder builder() {
        return new ImmutableSecureValueErrorSelfie.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSecureValueErrorSelfie ImmutableSecureValueErrorSelfie}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Required-attribute bits start set at 0x3, meaning type and text are both missing. Each
         * setter clears its own bit.
         */
        private static final long INIT_BIT_TYPE = 0x1L;
        private static final long INIT_BIT_TEXT = 0x2L;
        /**
         * Records an explicit identifier. Otherwise the constructor asks the interface default.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x3;
        private long optBits;

        private int identifier;
        private SecureValueType type;
        /**
         * Not part of initBits. A missing hash is caught only in fileHash_build.
         */
        private ByteBuf fileHash_value = null;
        private String text;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SecureValueError} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SecureValueError instance) {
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
         * Fill a builder with attribute values from the provided {@code SecureValueErrorSelfie} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SecureValueErrorSelfie instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fills the builder from whichever of these interfaces the object implements. The local
         * bits stop an attribute being copied twice.
         */
        private void from(Object object) {
            // Local bit meanings are 0x1 identifier, 0x2 text and 0x4 type, which differ from the
            // initBits layout.
            long bits = 0;
            // This branch runs first, so values from SecureValueError win over those from later
            // interfaces.
            if (object instanceof SecureValueError) {
                SecureValueError instance = (SecureValueError) object;
                if ((bits & 0x4L) == 0) {
                    type(instance.type());
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    text(instance.text());
                    bits |= 0x2L;
                }
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof SecureValueErrorSelfie) {
                SecureValueErrorSelfie instance = (SecureValueErrorSelfie) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Only this interface exposes the hash. It is always copied and overwrites any
                // earlier value.
                fileHash(instance.fileHash());
                if ((bits & 0x2L) == 0) {
                    text(instance.text());
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    type(instance.type());
                    bits |= 0x4L;
                }
            }
        }

        /**
         * Initializes the value for the {@link SecureValueErrorSelfie#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SecureValueErrorSelfie#identifier() identifier}.</em>
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // After this, the built object uses this identifier rather than the default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SecureValueErrorSelfie#type() type} attribute.
         * @param type The value for type
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder type(SecureValueType type) {
            this.type = Objects.requireNonNull(type, "type");
            // Clears the type bit. For example, with only type set, initBits goes from 0x3 to 0x2.
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link SecureValueErrorSelfie#fileHash() fileHash} attribute.
         * @param fileHash The value for fileHash
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder fileHash(ByteBuf fileHash) {
            // Keeps an unpooled copy independent of the caller's buffer.
            this.fileHash_value = TlEncodingUtil.copyAsUnpooled(fileHash);
            return this;
        }

        /**
         * Initializes the value for the {@link SecureValueErrorSelfie#text() text} attribute.
         * @param text The value for text
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder text(String text) {
            this.text = Objects.requireNonNull(text, "text");
            initBits &= ~INIT_BIT_TEXT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSecureValueErrorSelfie ImmutableSecureValueErrorSelfie}.
         * @return An immutable instance of SecureValueErrorSelfie
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSecureValueErrorSelfie build() {
            // A nonzero value lists the missing attributes. For example, 0x1 reports [type].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSecureValueErrorSelfie(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
            if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
            return "Cannot build SecureValueErrorSelfie, some of required attributes are not set " + attributes;
        }

        private ByteBuf fileHash_build() {
            // Throws if the hash was never set, since build() checks only type and text.
            return Objects.requireNonNull(fileHash_value);
        }
    }
}
