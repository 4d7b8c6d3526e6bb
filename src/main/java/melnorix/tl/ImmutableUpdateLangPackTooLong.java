package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Localization pack for a certain language has changed: the client should refetch the entire language pack using langPackGetDifference as soon as possible.
 * <p>
 * Generated from object constructor {@code melnorix.tl.UpdateLangPackTooLong}.
 */
@SuppressWarnings("unused")
public final class ImmutableUpdateLangPackTooLong implements UpdateLangPackTooLong {
    /**
     * Required and never null after construction; every constructor path checks it, or receives a
     * value that was already checked.
     */
    private final String langCode;
    private final int identifier;

    /**
     * Used by of(): langCode must not be null, and identifier takes the interface default.
     */
    private ImmutableUpdateLangPackTooLong(String langCode) {
        this.langCode = Objects.requireNonNull(langCode, "langCode");
        // Calls the interface default directly, because identifier() is overridden here to return
        // the field.
        this.identifier = UpdateLangPackTooLong.super.identifier();
    }

    /**
     * The builder guarantees langCode is set and not null before this constructor runs.
     */
    private ImmutableUpdateLangPackTooLong(Builder builder) {
        this.langCode = builder.langCode;
        // An explicitly set identifier wins over the interface default.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : UpdateLangPackTooLong.super.identifier();
    }

    /**
     * Used by the with* methods with values that were already checked; identifier comes first to
     * keep it apart from the one-argument constructor.
     */
    private ImmutableUpdateLangPackTooLong(
            int identifier,
            String langCode) {
        this.identifier = identifier;
        this.langCode = langCode;
    }

    /**
     * {@inheritDoc}
     * The identifier of this pseudo-constructor.
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Language code of the localization pack
     */
    @Override
    public String langCode() {
        return langCode;
    }

    /**
     * Copy current immutable object with specified value for {@link UpdateLangPackTooLong#identifier() identifier} attribute.
     * <p>A value equality check is used to prevent copying of the same value by returning the same object.
     * @param value A new value for identifier
     * @return A modified copy or this object
     */
    public final ImmutableUpdateLangPackTooLong withIdentifier(int value) {
        // Returns the same instance when identifier is unchanged.
        if (this.identifier == value) return this;
        return new ImmutableUpdateLangPackTooLong(value, this.langCode);
    }

    /**
     * Copy current immutable object with specified value for {@link UpdateLangPackTooLong#langCode() langCode} attribute.
     * A value equality check is used on attribute value to prevent copying of the same value by returning the same object.
     * @param value A new value for langCode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableUpdateLangPackTooLong withLangCode(String value) {
        // The null check comes first here, unlike withDifference, so a null value always throws,
        // even though the current value is never null.
        String newValue = Objects.requireNonNull(value, "langCode");
        // Uses equals and not ==, so an equal but distinct string still returns this.
        if (this.langCode.equals(newValue)) return this;
        return new ImmutableUpdateLangPackTooLong(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableUpdateLangPackTooLong} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Equality is limited to this exact class, so other UpdateLangPackTooLong implementations
        // are never equal to it.
        return another instanceof ImmutableUpdateLangPackTooLong
                && equalTo(0, (ImmutableUpdateLangPackTooLong) another);
    }

    private boolean equalTo(
            @SuppressWarnings("unused") int synthetic,
            ImmutableUpdateLangPackTooLong another) {
        // langCode is never null, so equals cannot throw here.
        return identifier == another.identifier
                && langCode.equals(another.langCode);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code langCode}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // h = h * 33 + value for each field. For example, identifier 1 gives 177574 before the
        // langCode hash is mixed in.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + langCode.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code UpdateLangPackTooLong} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "UpdateLangPackTooLong{identifier=" + identifier + ", langCode=" + langCode + "}";
    }

    /**
     * Construct a new immutable {@code UpdateLangPackTooLong} instance.
     *
     * @param langCode The value for {@code langCode} attribute
     * @return An immutable UpdateLangPackTooLong instance
     */
    public static ImmutableUpdateLangPackTooLong of(String langCode) {
        return new ImmutableUpdateLangPackTooLong(langCode);
    }

    /**
     * Creates an immutable copy of a {@link UpdateLangPackTooLong} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable UpdateLangPackTooLong instance
     */
    public static ImmutableUpdateLangPackTooLong copyOf(UpdateLangPackTooLong instance) {
        // Immutable input is returned unchanged, with no copy made.
        if (instance instanceof ImmutableUpdateLangPackTooLong) {
            return (ImmutableUpdateLangPackTooLong) instance;
        }
        // Other implementations are copied through their accessors; a null langCode throws
        // NullPointerException in langCode().
        return ImmutableUpdateLangPackTooLong.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableUpdateLangPackTooLong ImmutableUpdateLangPackTooLong}.
     * <pre>
     * ImmutableUpdateLangPackTooLong.builder()
     *    .identifier(int) // optional {@link UpdateLangPackTooLong#identifier() identifier}
     *    .langCode(String) // required {@link UpdateLangPackTooLong#langCode() langCode}
     *    .build();
     * </pre>
     * @return A new ImmutableUpdateLangPackTooLong builder
     */
    public static ImmutableUpdateLangPackTooLong.Builder builder() {
        return new ImmutableUpdateLangPackTooLong.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableUpdateLangPackTooLong ImmutableUpdateLangPackTooLong}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Required bit for langCode; build() throws until it is cleared.
         */
        private static final long INIT_BIT_LANG_CODE = 0x1L;
        /**
         * Tracks in optBits whether identifier was set explicitly; it shares the value 0x1 with
         * the init bit but lives in a separate field.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts with langCode marked as missing.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private String langCode;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code UpdateLangPackTooLong} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(UpdateLangPackTooLong instance) {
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
         * Fill a builder with attribute values from the provided {@code Update} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Update instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Takes identifier only once, from the first interface the object matches. langCode is
         * copied only from an UpdateLangPackTooLong.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof UpdateLangPackTooLong) {
                UpdateLangPackTooLong instance = (UpdateLangPackTooLong) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Overwrites any langCode already in the builder, and rejects a null one.
                langCode(instance.langCode());
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                // Runs only when the object is not an UpdateLangPackTooLong, since that branch
                // already set bits.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof Update) {
                Update instance = (Update) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link UpdateLangPackTooLong#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateLangPackTooLong#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // After this, build() uses this value even if it equals the default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateLangPackTooLong#langCode() langCode} attribute.
         * @param langCode The value for langCode 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder langCode(String langCode) {
            // A null langCode is rejected here and not later in build().
            this.langCode = Objects.requireNonNull(langCode, "langCode");
            initBits &= ~INIT_BIT_LANG_CODE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableUpdateLangPackTooLong ImmutableUpdateLangPackTooLong}.
         * @return An immutable instance of UpdateLangPackTooLong
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableUpdateLangPackTooLong build() {
            // A non-zero initBits means langCode is still missing.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableUpdateLangPackTooLong(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Names the missing attribute, e.g. "[langCode]".
            if ((initBits & INIT_BIT_LANG_CODE) != 0) attributes.add("langCode");
            return "Cannot build UpdateLangPackTooLong, some of required attributes are not set " + attributes;
        }
    }
}
