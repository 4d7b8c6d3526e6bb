package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable request holding a required langCode. The identifier comes from the interface default
 * unless a builder supplies it.
 */
public final class ImmutableGetEmojiKeywords implements GetEmojiKeywords {
    private final int identifier;
    private final String langCode;

    private ImmutableGetEmojiKeywords(String langCode) {
        // langCode is required. Null fails here with a NullPointerException naming "langCode".
        this.langCode = Objects.requireNonNull(langCode, "langCode");
        // Calls the interface default directly during construction. There is no cycle guard, so
        // the default must not call identifier() on this instance.
        this.identifier = GetEmojiKeywords.super.identifier();
    }

    private ImmutableGetEmojiKeywords(ImmutableGetEmojiKeywords.Builder builder) {
        this.langCode = builder.langCode;
        // An identifier set on the builder takes priority. Otherwise the interface default is
        // used.
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : GetEmojiKeywords.super.identifier();
    }

    /**
     * Used by the with* methods with values already validated on the source instance, so no checks
     * are made here.
     */
    private ImmutableGetEmojiKeywords(int identifier, String langCode) {
        this.identifier = identifier;
        this.langCode = langCode;
    }

    /**
     * @return The identifier specific to this object.
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Language code.
     * @return The value of the {@code lang_code} attribute
     */
    @Override
    public String langCode() {
        return langCode;
    }

    /**
     * Copy the current immutable object with {@link #identifier identifier} attribute changed.
     * A value strict equal to the current value of the attribute
     * will return the current object.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetEmojiKeywords withIdentifier(int value) {
        // The same value returns this instance, and no new object is created.
        if (this.identifier == value) return this;
        return new ImmutableGetEmojiKeywords(value, this.langCode);
    }

    /**
     * Copy the current immutable object with {@link #langCode langCode} attribute changed.
     * A value equal to the current value of the attribute will return the current object.
     * @param value A new value for langCode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetEmojiKeywords withLangCode(String value) {
        // Null is rejected before the equals comparison.
        String newValue = Objects.requireNonNull(value, "langCode");
        if (this.langCode.equals(newValue)) return this;
        return new ImmutableGetEmojiKeywords(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code GetEmojiKeywords} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableGetEmojiKeywords
            && equalTo(0, (ImmutableGetEmojiKeywords) another);
    }

    private boolean equalTo(int synthetic, ImmutableGetEmojiKeywords another) {
        return identifier == another.identifier
            && langCode.equals(another.langCode);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code langCode}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // djb2-style mix, h = h*33 + field, with int wraparound. The identifier is folded in
        // first, then langCode.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + langCode.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GetEmojiKeywords} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GetEmojiKeywords{"
            + "identifier=" + identifier
            + ", langCode=" + langCode
            + "}";
    }

    /**
     * Construct a new immutable {@code GetEmojiKeywords} instance.
     * @param langCode The initial value for the {@code langCode} attribute
     * @return An immutable GetEmojiKeywords instance
     */
    public static ImmutableGetEmojiKeywords of(String langCode) {
        return new ImmutableGetEmojiKeywords(langCode);
    }

    /**
     * Creates an immutable copy of a {@link GetEmojiKeywords} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GetEmojiKeywords instance
     */
    public static ImmutableGetEmojiKeywords copyOf(GetEmojiKeywords instance) {
        // Already immutable, so it is returned as is.
        if (instance instanceof ImmutableGetEmojiKeywords) {
            return (ImmutableGetEmojiKeywords) instance;
        }
        return ImmutableGetEmojiKeywords.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableGetEmojiKeywords ImmutableGetEmojiKeywords}.
     * <pre>
     * ImmutableGetEmojiKeywords.builder()
     *    .identifier(int) // optional {@link GetEmojiKeywords#identifier() identifier}
     *    .langCode(String) // required {@link GetEmojiKeywords#langCode() langCode}
     *    .build();
     * </pre>
     * @return A new ImmutableGetEmojiKeywords builder
     */
    public static ImmutableGetEmojiKeywords.Builder builder() {
        return new ImmutableGetEmojiKeywords.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGetEmojiKeywords ImmutableGetEmojiKeywords}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_LANG_CODE = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Bit 0x1 stays set until langCode is given. build() requires it to be cleared.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private String langCode;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code GetEmojiKeywords} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetEmojiKeywords.Builder from(GetEmojiKeywords instance) {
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
        public final ImmutableGetEmojiKeywords.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // A local guard, so identifier is copied once, even when the object is both a
            // GetEmojiKeywords and a TlObject.
            long bits = 0;
            if (object instanceof GetEmojiKeywords) {
                GetEmojiKeywords instance = (GetEmojiKeywords) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Copies the required langCode, overwriting any earlier builder value. Null from
                // the source throws here.
                langCode(instance.langCode());
            }
            // A bare TlObject contributes only its identifier, and langCode stays unset.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link GetEmojiKeywords#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetEmojiKeywords.Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks identifier as explicit, so the constructor uses it instead of the interface
            // default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link GetEmojiKeywords#langCode() langCode} attribute.
         * @param langCode The value for langCode 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetEmojiKeywords.Builder langCode(String langCode) {
            this.langCode = Objects.requireNonNull(langCode, "langCode");
            // Clears the required bit. Setting it again only replaces the value.
            initBits &= ~INIT_BIT_LANG_CODE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableGetEmojiKeywords ImmutableGetEmojiKeywords}.
         * @return An immutable instance of GetEmojiKeywords
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGetEmojiKeywords build() {
            // Fails with IllegalStateException listing langCode when it was never set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableGetEmojiKeywords(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_LANG_CODE) != 0) attributes.add("langCode");
            return "Cannot build GetEmojiKeywords, some of required attributes are not set " + attributes;
        }
    }
}
