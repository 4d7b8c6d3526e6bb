package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Application language pack updated
 * <p>
 * Generated from object constructor {@code melnorix.tl.UpdateLangPack}.
 */
@SuppressWarnings("unused")
public final class ImmutableUpdateLangPack implements UpdateLangPack {
    /**
     * The difference object is held by reference and never copied, so this class is only as
     * immutable as the LangPackDifference it wraps.
     */
    @SuppressWarnings("Immutable")
    private final melnorix.tl.LangPackDifference difference;
    private final int identifier;

    /**
     * Used by of(): difference is required and must not be null, while identifier always takes the
     * interface's default value.
     */
    private ImmutableUpdateLangPack(melnorix.tl.LangPackDifference difference) {
        this.difference = Objects.requireNonNull(difference, "difference");
        // Calls the interface's default identifier() directly, because this class overrides
        // identifier() to return the field that is still being set here.
        this.identifier = UpdateLangPack.super.identifier();
    }

    /**
     * The builder has already checked that difference was set, so no null check is repeated here.
     */
    private ImmutableUpdateLangPack(Builder builder) {
        this.difference = builder.difference;
        // An identifier given to the builder wins; otherwise the interface default is used, the
        // same as in of().
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : UpdateLangPack.super.identifier();
    }

    /**
     * Used by the with* methods, which pass fields that were already checked; the parameter order
     * (identifier first) keeps it apart from the one-argument constructor.
     */
    private ImmutableUpdateLangPack(
            int identifier,
            melnorix.tl.LangPackDifference difference) {
        this.identifier = identifier;
        this.difference = difference;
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
     * {@inheritDoc}
     * New language pack difference
     */
    @Override
    public melnorix.tl.LangPackDifference difference() {
        return difference;
    }

    /**
     * Copy current immutable object with specified value for {@link UpdateLangPack#identifier() identifier} attribute.
     * <p>A value equality check is used to prevent copying of the same value by returning the same object.
     * @param value A new value for identifier
     * @return A modified copy or this object
     */
    public final ImmutableUpdateLangPack withIdentifier(int value) {
        // Returns this when the value is unchanged, so callers must not rely on getting a new
        // instance.
        if (this.identifier == value) return this;
        return new ImmutableUpdateLangPack(value, this.difference);
    }

    /**
     * Copy current immutable object with specified value for {@link UpdateLangPack#difference() difference} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning the same object.
     *
     * <p><em>If the same object instance as the parameter value is used, then it is returned.</em>
     * @param value A new value for difference
     * @return A modified copy or {@code this} object
     */
    public final ImmutableUpdateLangPack withDifference(melnorix.tl.LangPackDifference value) {
        // The reference check comes before the null check, so passing the current instance never
        // throws and returns this.
        if (this.difference == value) return this;
        // A null value throws NullPointerException with the message "difference" rather than
        // creating an invalid instance.
        melnorix.tl.LangPackDifference newValue = Objects.requireNonNull(value, "difference");
        return new ImmutableUpdateLangPack(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableUpdateLangPack} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this exact class can be equal, so another UpdateLangPack implementation with the
        // same values is never equal to it.
        return another instanceof ImmutableUpdateLangPack
                && equalTo(0, (ImmutableUpdateLangPack) another);
    }

    private boolean equalTo(
            @SuppressWarnings("unused") int synthetic,
            ImmutableUpdateLangPack another) {
        // difference is never null after construction, so calling equals on it cannot throw here.
        return identifier == another.identifier
                && difference.equals(another.difference);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code difference}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + value. For example, identifier 0 gives 5381 * 33 + 0 =
        // 177573 before difference is mixed in.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + difference.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code UpdateLangPack} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints the difference through its own toString, so the output is only as detailed as
        // LangPackDifference makes it.
        return "UpdateLangPack{identifier=" + identifier + ", difference=" + difference + "}";
    }

    /**
     * Construct a new immutable {@code UpdateLangPack} instance.
     *
     * @param difference The value for {@code difference} attribute
     * @return An immutable UpdateLangPack instance
     */
    public static ImmutableUpdateLangPack of(melnorix.tl.LangPackDifference difference) {
        return new ImmutableUpdateLangPack(difference);
    }

    /**
     * Creates an immutable copy of a {@link UpdateLangPack} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable UpdateLangPack instance
     */
    public static ImmutableUpdateLangPack copyOf(UpdateLangPack instance) {
        // An instance that is already immutable is returned as is, with no copy made and no
        // identity change.
        if (instance instanceof ImmutableUpdateLangPack) {
            return (ImmutableUpdateLangPack) instance;
        }
        // For any other implementation, the accessor values are copied through the builder, so a
        // null difference fails in difference() with NullPointerException.
        return ImmutableUpdateLangPack.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableUpdateLangPack ImmutableUpdateLangPack}.
     * <pre>
     * ImmutableUpdateLangPack.builder()
     *    .identifier(int) // optional {@link UpdateLangPack#identifier() identifier}
     *    .difference(melnorix.tl.LangPackDifference) // required {@link UpdateLangPack#difference() difference}
     *    .build();
     * </pre>
     * @return A new ImmutableUpdateLangPack builder
     */
    public static ImmutableUpdateLangPack.Builder builder() {
        return new ImmutableUpdateLangPack.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableUpdateLangPack ImmutableUpdateLangPack}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Marks difference as required: build() fails until this bit is cleared in initBits.
         */
        private static final long INIT_BIT_DIFFERENCE = 0x1L;
        /**
         * Marks that identifier was set explicitly. It lives in optBits, so sharing the value 0x1
         * with the init bit is harmless.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts with the required difference bit set; difference() clears it.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private melnorix.tl.LangPackDifference difference;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code UpdateLangPack} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(UpdateLangPack instance) {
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
         * Copies from every interface the object implements. The local bits makes sure identifier
         * is taken only once, from the first matching interface, even when the object is an
         * UpdateLangPack, a TlObject and an Update at the same time.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof UpdateLangPack) {
                UpdateLangPack instance = (UpdateLangPack) object;
                // bits is still 0 here, so identifier is always copied from UpdateLangPack first.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // This replaces any difference already set, which matches the "regular values are
                // replaced" rule above.
                difference(instance.difference());
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                // Skipped when the UpdateLangPack branch already copied identifier.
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
         * Initializes the value for the {@link UpdateLangPack#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateLangPack#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Records an explicit value, so even 0 overrides the default when the instance is
            // built.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link UpdateLangPack#difference() difference} attribute.
         * @param difference The value for difference 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder difference(melnorix.tl.LangPackDifference difference) {
            // Rejects null right away, so the failure shows at the call site and not later in
            // build().
            this.difference = Objects.requireNonNull(difference, "difference");
            // Clears the required bit; calling this again only overwrites the value.
            initBits &= ~INIT_BIT_DIFFERENCE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableUpdateLangPack ImmutableUpdateLangPack}.
         * @return An immutable instance of UpdateLangPack
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableUpdateLangPack build() {
            // Any remaining bit in initBits means difference was never set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableUpdateLangPack(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Lists each missing required attribute by name, e.g. "[difference]".
            if ((initBits & INIT_BIT_DIFFERENCE) != 0) attributes.add("difference");
            return "Cannot build UpdateLangPack, some of required attributes are not set " + attributes;
        }
    }
}
