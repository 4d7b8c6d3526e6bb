package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Stickered media given by a document.
 */
public final class ImmutableInputStickeredMediaDocument implements InputStickeredMediaDocument {
    /**
     * Either the interface default or an explicitly supplied value, fixed at construction.
     */
    private final int identifier;
    private final InputDocument id;

    /**
     * Used by of(); id must be non-null.
     */
    private ImmutableInputStickeredMediaDocument(InputDocument id) {
        this.id = Objects.requireNonNull(id, "id");
        // The interface default is called directly because the overriding accessor would return
        // this unset field.
        this.identifier = InputStickeredMediaDocument.super.identifier();
    }

    /**
     * build() calls this only after id has been set and null-checked.
     */
    private ImmutableInputStickeredMediaDocument(Builder builder) {
        this.id = builder.id;
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : InputStickeredMediaDocument.super.identifier();
    }

    /**
     * Copy constructor for the with* methods, without validation.
     */
    private ImmutableInputStickeredMediaDocument(int identifier, InputDocument id) {
        this.identifier = identifier;
        this.id = id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Document ID
     */
    @Override
    public InputDocument id() {
        return id;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputStickeredMediaDocument#identifier() identifier} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputStickeredMediaDocument withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableInputStickeredMediaDocument(value, this.id);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputStickeredMediaDocument#id() id} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputStickeredMediaDocument withId(InputDocument value) {
        // The identity test comes first, so passing the current reference returns this; a
        // different but equal InputDocument still produces a copy.
        if (this.id == value) return this;
        InputDocument newValue = Objects.requireNonNull(value, "id");
        return new ImmutableInputStickeredMediaDocument(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputStickeredMediaDocument} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInputStickeredMediaDocument
            && equalTo(0, (ImmutableInputStickeredMediaDocument) another);
    }

    /**
     * Equality covers identifier and id; id uses InputDocument's own equals.
     */
    private boolean equalTo(int synthetic, ImmutableInputStickeredMediaDocument another) {
        return identifier == another.identifier
            && id.equals(another.id);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code id}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same h * 33 + field scheme, with int overflow wrapping.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + id.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code InputStickeredMediaDocument} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InputStickeredMediaDocument{"
            + "identifier=" + identifier
            + ", id=" + id
            + "}";
    }

    /**
     * Construct a new immutable {@code InputStickeredMediaDocument} instance.
     * @param id The value for the {@code id} attribute
     * @return An immutable InputStickeredMediaDocument instance
     */
    public static ImmutableInputStickeredMediaDocument of(InputDocument id) {
        return new ImmutableInputStickeredMediaDocument(id);
    }

    /**
     * Creates an immutable copy of a {@link InputStickeredMediaDocument} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputStickeredMediaDocument instance
     */
    public static ImmutableInputStickeredMediaDocument copyOf(InputStickeredMediaDocument instance) {
        // An immutable instance is returned as it is, because it cannot be changed.
        if (instance instanceof ImmutableInputStickeredMediaDocument) {
            return (ImmutableInputStickeredMediaDocument) instance;
        }
        return ImmutableInputStickeredMediaDocument.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputStickeredMediaDocument ImmutableInputStickeredMediaDocument}.
     * <pre>
     * ImmutableInputStickeredMediaDocument.builder()
     *    .identifier(int) // optional {@link InputStickeredMediaDocument#identifier() identifier}
     *    .id(melnorix.tl.InputDocument) // required {@link InputStickeredMediaDocument#id() id}
     *    .build();
     * </pre>
     * @return A new ImmutableInputStickeredMediaDocument builder
     */
    public static ImmutableInputStickeredMediaDocument.Builder builder() {
        return new ImmutableInputStickeredMediaDocument.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputStickeredMediaDocument ImmutableInputStickeredMediaDocument}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * id is the only required attribute, so initBits starts at 0x1.
         */
        private static final long INIT_BIT_ID = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private InputDocument id;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.InputStickeredMediaDocument} instance.
         * Regular attribute values will be copied, which may eagerly evaluate derived values
         * as well as the {@link InputStickeredMediaDocument#identifier() identifier} attribute.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputStickeredMediaDocument instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.InputStickeredMedia} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputStickeredMedia instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The specific type is checked first, so its identifier is the one kept; the later
         * TlObject and InputStickeredMedia branches see bit 0x1 set and do nothing.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof InputStickeredMediaDocument) {
                InputStickeredMediaDocument instance = (InputStickeredMediaDocument) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Only this branch sets id; filling from a general InputStickeredMedia alone
                // leaves it missing, and build() throws.
                id(instance.id());
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof InputStickeredMedia) {
                InputStickeredMedia instance = (InputStickeredMedia) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link InputStickeredMediaDocument#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputStickeredMediaDocument#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // After this call the builder value replaces the default, even when it is 0.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link InputStickeredMediaDocument#id() id} attribute.
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(InputDocument id) {
            this.id = Objects.requireNonNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputStickeredMediaDocument ImmutableInputStickeredMediaDocument}.
         * @return An immutable instance of InputStickeredMediaDocument
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableInputStickeredMediaDocument build() {
            // With id missing, the message ends in [id].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInputStickeredMediaDocument(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            return "Cannot build InputStickeredMediaDocument, some of required attributes are not set " + attributes;
        }
    }
}
