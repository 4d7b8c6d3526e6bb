package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable request with a required langCode and fromVersion. The identifier defaults to the
 * interface value unless a builder sets it.
 */
public final class ImmutableGetEmojiKeywordsDifference implements GetEmojiKeywordsDifference {
    private final int identifier;
    private final String langCode;
    private final int fromVersion;

    private ImmutableGetEmojiKeywordsDifference(String langCode, int fromVersion) {
        // langCode is required. Null fails here with a NullPointerException naming "langCode".
        this.langCode = Objects.requireNonNull(langCode, "langCode");
        // fromVersion is stored as given, with no range check, so zero and negative values are
        // accepted.
        this.fromVersion = fromVersion;
        // The interface default is called directly in the constructor, with no cycle guard.
        this.identifier = GetEmojiKeywordsDifference.super.identifier();
    }

    private ImmutableGetEmojiKeywordsDifference(ImmutableGetEmojiKeywordsDifference.Builder builder) {
        this.langCode = builder.langCode;
        this.fromVersion = builder.fromVersion;
        // An explicit builder identifier wins. Otherwise the interface default is used.
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : GetEmojiKeywordsDifference.super.identifier();
    }

    /**
     * Used by the with* copy methods. The values come from an existing instance or have been
     * checked by the caller.
     */
    private ImmutableGetEmojiKeywordsDifference(int identifier, String langCode, int fromVersion) {
        this.identifier = identifier;
        this.langCode = langCode;
        this.fromVersion = fromVersion;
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
     * Previous localization version.
     * @return The value of the {@code from_version} attribute
     */
    @Override
    public int fromVersion() {
        return fromVersion;
    }

    /**
     * Copy the current immutable object with {@link #identifier identifier} attribute changed.
     * A value strict equal to the current value of the attribute
     * will return the current object.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetEmojiKeywordsDifference withIdentifier(int value) {
        // The same identifier returns this instance. Other fields are reused in the copy.
        if (this.identifier == value) return this;
        return new ImmutableGetEmojiKeywordsDifference(value, this.langCode, this.fromVersion);
    }

    /**
     * Copy the current immutable object with {@link #langCode langCode} attribute changed.
     * A value equal to the current value of the attribute will return the current object.
     * @param value A new value for langCode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetEmojiKeywordsDifference withLangCode(String value) {
        // Null is rejected before equals is called on the current value.
        String newValue = Objects.requireNonNull(value, "langCode");
        if (this.langCode.equals(newValue)) return this;
        return new ImmutableGetEmojiKeywordsDifference(this.identifier, newValue, this.fromVersion);
    }

    /**
     * Copy the current immutable object with {@link #fromVersion fromVersion} attribute changed.
     * A value strict equal to the current value of the attribute
     * will return the current object.
     * @param value A new value for fromVersion
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetEmojiKeywordsDifference withFromVersion(int value) {
        // Primitive comparison. An identical version returns this instance.
        if (this.fromVersion == value) return this;
        return new ImmutableGetEmojiKeywordsDifference(this.identifier, this.langCode, value);
    }

    /**
     * This instance is equal to all instances of {@code GetEmojiKeywordsDifference} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only instances of this class can be equal. Other implementations of the interface never
        // are.
        return another instanceof ImmutableGetEmojiKeywordsDifference
            && equalTo(0, (ImmutableGetEmojiKeywordsDifference) another);
    }

    private boolean equalTo(int synthetic, ImmutableGetEmojiKeywordsDifference another) {
        return identifier == another.identifier
            && langCode.equals(another.langCode)
            && fromVersion == another.fromVersion;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code langCode}, {@code fromVersion}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // djb2-style mix, h = h*33 + field, with int wraparound, in the order identifier,
        // langCode, fromVersion.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + langCode.hashCode();
        h += (h << 5) + fromVersion;
        return h;
    }

    /**
     * Prints the immutable value {@code GetEmojiKeywordsDifference} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GetEmojiKeywordsDifference{"
            + "identifier=" + identifier
            + ", langCode=" + langCode
            + ", fromVersion=" + fromVersion
            + "}";
    }

    /**
     * Construct a new immutable {@code GetEmojiKeywordsDifference} instance.
     * @param langCode The initial value for the {@code langCode} attribute
     * @param fromVersion The initial value for the {@code fromVersion} attribute
     * @return An immutable GetEmojiKeywordsDifference instance
     */
    public static ImmutableGetEmojiKeywordsDifference of(String langCode, int fromVersion) {
        return new ImmutableGetEmojiKeywordsDifference(langCode, fromVersion);
    }

    /**
     * Creates an immutable copy of a {@link GetEmojiKeywordsDifference} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GetEmojiKeywordsDifference instance
     */
    public static ImmutableGetEmojiKeywordsDifference copyOf(GetEmojiKeywordsDifference instance) {
        // Already immutable, so it is returned as is.
        if (instance instanceof ImmutableGetEmojiKeywordsDifference) {
            return (ImmutableGetEmojiKeywordsDifference) instance;
        }
        return ImmutableGetEmojiKeywordsDifference.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableGetEmojiKeywordsDifference ImmutableGetEmojiKeywordsDifference}.
     * <pre>
     * ImmutableGetEmojiKeywordsDifference.builder()
     *    .identifier(int) // optional {@link GetEmojiKeywordsDifference#identifier() identifier}
     *    .langCode(String) // required {@link GetEmojiKeywordsDifference#langCode() langCode}
     *    .fromVersion(int) // required {@link GetEmojiKeywordsDifference#fromVersion() fromVersion}
     *    .build();
     * </pre>
     * @return A new ImmutableGetEmojiKeywordsDifference builder
     */
    public static ImmutableGetEmojiKeywordsDifference.Builder builder() {
        return new ImmutableGetEmojiKeywordsDifference.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGetEmojiKeywordsDifference ImmutableGetEmojiKeywordsDifference}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_LANG_CODE = 0x1L;
        private static final long INIT_BIT_FROM_VERSION = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0x3 means langCode (0x1) and fromVersion (0x2) are both still missing.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private String langCode;
        private int fromVersion;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetEmojiKeywordsDifference.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code GetEmojiKeywordsDifference} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetEmojiKeywordsDifference.Builder from(GetEmojiKeywordsDifference instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // A local guard, so identifier is copied only once. Here the TlObject branch runs
            // first and supplies it.
            long bits = 0;
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            // This branch sees the bit already set for any value that is also a TlObject, so it
            // skips the identifier and copies only the two required attributes.
            if (object instanceof GetEmojiKeywordsDifference) {
                GetEmojiKeywordsDifference instance = (GetEmojiKeywordsDifference) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Copies both required attributes, replacing earlier builder values and clearing
                // their bits.
                fromVersion(instance.fromVersion());
                langCode(instance.langCode());
            }
        }

        /**
         * Initializes the value for the {@link GetEmojiKeywordsDifference#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetEmojiKeywordsDifference.Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks identifier as explicit, so the constructor uses it instead of the interface
            // default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link GetEmojiKeywordsDifference#langCode() langCode} attribute.
         * @param langCode The value for langCode 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetEmojiKeywordsDifference.Builder langCode(String langCode) {
            this.langCode = Objects.requireNonNull(langCode, "langCode");
            initBits &= ~INIT_BIT_LANG_CODE;
            return this;
        }

        /**
         * Initializes the value for the {@link GetEmojiKeywordsDifference#fromVersion() fromVersion} attribute.
         * @param fromVersion The value for fromVersion 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableGetEmojiKeywordsDifference.Builder fromVersion(int fromVersion) {
            this.fromVersion = fromVersion;
            // Clears the bit even for a version of 0, so an explicit zero counts as set.
            initBits &= ~INIT_BIT_FROM_VERSION;
            return this;
        }

        /**
         * Builds a new {@link ImmutableGetEmojiKeywordsDifference ImmutableGetEmojiKeywordsDifference}.
         * @return An immutable instance of GetEmojiKeywordsDifference
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGetEmojiKeywordsDifference build() {
            // Any remaining bit makes build() fail with IllegalStateException naming the missing
            // attributes.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableGetEmojiKeywordsDifference(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_LANG_CODE) != 0) attributes.add("langCode");
            if ((initBits & INIT_BIT_FROM_VERSION) != 0) attributes.add("fromVersion");
            return "Cannot build GetEmojiKeywordsDifference, some of required attributes are not set " + attributes;
        }
    }
}
