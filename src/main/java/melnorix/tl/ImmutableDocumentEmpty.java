package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Empty constructor, document doesn't exist.
 */
public final class ImmutableDocumentEmpty implements DocumentEmpty {
    private final int identifier;
    private final long id;

    /**
     * Identifier comes from the interface default, computed directly in the constructor; unlike
     * the video attribute there is no shim, since there is only one defaulted attribute.
     */
    private ImmutableDocumentEmpty(long id) {
        this.id = id;
        this.identifier = DocumentEmpty.super.identifier();
    }

    /**
     * An identifier set on the builder wins; otherwise the interface default is used, read once at
     * construction.
     */
    private ImmutableDocumentEmpty(ImmutableDocumentEmpty.Builder builder) {
        this.id = builder.id;
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : DocumentEmpty.super.identifier();
    }

    /**
     * Used only by the with* methods, which already hold every value, so no default is evaluated.
     */
    private ImmutableDocumentEmpty(int identifier, long id) {
        this.identifier = identifier;
        this.id = id;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public long id() {
        return id;
    }

    /**
     * Copy the current immutable object with a value for the {@link #identifier()} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDocumentEmpty withIdentifier(int value) {
        // Returns this for an unchanged value, so identity comparisons after a with* call do not
        // indicate whether anything changed.
        if (this.identifier == value) return this;
        return new ImmutableDocumentEmpty(value, this.id);
    }

    /**
     * Copy the current immutable object with a value for the {@link #id()} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDocumentEmpty withId(long value) {
        if (this.id == value) return this;
        return new ImmutableDocumentEmpty(this.identifier, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDocumentEmpty} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDocumentEmpty
                && equalTo(0, (ImmutableDocumentEmpty) another);
    }

    private boolean equalTo(int synthetic, ImmutableDocumentEmpty another) {
        return this.identifier == another.identifier
                && this.id == another.id;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code id}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same 33-times hash as the other immutable types; Long.hashCode folds the 64-bit id into
        // 32 bits first, so ids differing only in ways that cancel out in the fold hash alike.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + Long.hashCode(id);
        return h;
    }

    /**
     * Prints the immutable value {@code DocumentEmpty} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "DocumentEmpty{"
                + "identifier=" + identifier
                + ", id=" + id
                + "}";
    }

    /**
     * Construct a new immutable {@code DocumentEmpty} instance.
     *
     * @param id The value for the {@code id} attribute
     * @return An immutable DocumentEmpty instance
     */
    public static ImmutableDocumentEmpty of(long id) {
        return new ImmutableDocumentEmpty(id);
    }

    /**
     * Creates an immutable copy of a {@link DocumentEmpty} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable DocumentEmpty instance
     */
    public static ImmutableDocumentEmpty copyOf(DocumentEmpty instance) {
        // An existing immutable instance is shared rather than copied.
        if (instance instanceof ImmutableDocumentEmpty) {
            return (ImmutableDocumentEmpty) instance;
        }
        return ImmutableDocumentEmpty.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableDocumentEmpty ImmutableDocumentEmpty}.
     * <pre>
     * ImmutableDocumentEmpty.builder()
     *    .identifier(int) // optional {@link DocumentEmpty#identifier() identifier}
     *    .id(long) // required {@link DocumentEmpty#id() id}
     *    .build();
     * </pre>
     * @return A new ImmutableDocumentEmpty builder
     */
    public static ImmutableDocumentEmpty.Builder builder() {
        return new ImmutableDocumentEmpty.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDocumentEmpty ImmutableDocumentEmpty}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts with the id bit set, so build throws until id has been given once, even a value
         * of 0.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private long id;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code DocumentEmpty} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DocumentEmpty instance) {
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
         * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(EmptyObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Document} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Document instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // Bit 0x1 guards identifier and 0x2 guards id; a DocumentEmpty fills both first, so
            // the later TlObject, EmptyObject and Document branches leave them as already copied.
            long bits = 0;
            if (object instanceof DocumentEmpty) {
                DocumentEmpty instance = (DocumentEmpty) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    id(instance.id());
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
            if (object instanceof EmptyObject) {
                EmptyObject instance = (EmptyObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            // Reached for a Document that is not a DocumentEmpty only through from(Document); such
            // an input supplies both identifier and id from the Document accessors.
            if (object instanceof Document) {
                Document instance = (Document) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    id(instance.id());
                    bits |= 0x2L;
                }
            }
        }

        /**
         * Initializes the value for the {@link DocumentEmpty#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link DocumentEmpty#id() id} attribute.
         * <p><em>If not set, this attribute must be set prior to building.</em>
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(long id) {
            this.id = id;
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableDocumentEmpty ImmutableDocumentEmpty}.
         * @return An immutable instance of DocumentEmpty
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableDocumentEmpty build() {
            // id is the only required attribute, so the message can name only id.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDocumentEmpty(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            return "Cannot build DocumentEmpty, some of required attributes are not set " + attributes;
        }
    }
}
