package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Represents a stickerset by its {@code short_name}.
 */
public final class ImmutableInputStickerSetShortName implements InputStickerSetShortName {
    /**
     * Holds whatever the interface default returned at construction, unless a builder or
     * withIdentifier supplied a value; it is never recomputed later.
     */
    private final int identifier;
    private final String shortName;

    /**
     * Used by of(); shortName must be non-null, and identifier always comes from the interface
     * default.
     */
    private ImmutableInputStickerSetShortName(String shortName) {
        this.shortName = Objects.requireNonNull(shortName, "shortName");
        // Calls the interface's default identifier(), not the overriding accessor, because that
        // accessor would return the field still being assigned.
        this.identifier = InputStickerSetShortName.super.identifier();
    }

    /**
     * The builder has already null-checked shortName, and build() refuses to call this until it is
     * set, so no check is repeated here.
     */
    private ImmutableInputStickerSetShortName(Builder builder) {
        this.shortName = builder.shortName;
        // An identifier given to the builder wins; otherwise the same interface default as in of()
        // applies, so both creation paths agree.
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : InputStickerSetShortName.super.identifier();
    }

    /**
     * Copy constructor for the with* methods; it takes values that already passed their checks, so
     * it does no validation.
     */
    private ImmutableInputStickerSetShortName(int identifier, String shortName) {
        this.identifier = identifier;
        this.shortName = shortName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Short name of the stickerset.
     */
    @Override
    public String shortName() {
        return shortName;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputStickerSetShortName#identifier() identifier} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputStickerSetShortName withIdentifier(int value) {
        // Returns the same instance when the int is unchanged; a new object is built only on a
        // real change.
        if (this.identifier == value) return this;
        return new ImmutableInputStickerSetShortName(value, this.shortName);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputStickerSetShortName#shortName() shortName} attribute.
     * If {@code shortName} is equal to the current value of the {@code shortName} attribute, returns this object.
     * @param value A new value for shortName
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableInputStickerSetShortName withShortName(String value) {
        String newValue = Objects.requireNonNull(value, "shortName");
        // Unlike the int setter, this compares with equals, so an equal but distinct string still
        // gives back this instance.
        if (this.shortName.equals(newValue)) return this;
        return new ImmutableInputStickerSetShortName(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputStickerSetShortName} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInputStickerSetShortName
            && equalTo(0, (ImmutableInputStickerSetShortName) another);
    }

    /**
     * The unused int parameter does not change the result; only identifier and shortName decide
     * equality.
     */
    private boolean equalTo(int synthetic, ImmutableInputStickerSetShortName another) {
        return identifier == another.identifier
            && shortName.equals(another.shortName);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code shortName}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts at 5381 and adds (h << 5) + field per attribute, that is h * 33 + field with int
        // overflow wrapping. For identifier 0 the first step gives 5381 + 172192 = 177573.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + shortName.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code InputStickerSetShortName} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InputStickerSetShortName{"
            + "identifier=" + identifier
            + ", shortName=" + shortName
            + "}";
    }

    /**
     * Construct a new immutable {@code InputStickerSetShortName} instance.
     * @param shortName The value for the {@code shortName} attribute
     * @return An immutable InputStickerSetShortName instance
     */
    public static ImmutableInputStickerSetShortName of(String shortName) {
        return new ImmutableInputStickerSetShortName(shortName);
    }

    /**
     * Creates an immutable copy of a {@link InputStickerSetShortName} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputStickerSetShortName instance
     */
    public static ImmutableInputStickerSetShortName copyOf(InputStickerSetShortName instance) {
        // An existing immutable instance cannot change, so it is handed back rather than copied.
        if (instance instanceof ImmutableInputStickerSetShortName) {
            return (ImmutableInputStickerSetShortName) instance;
        }
        return ImmutableInputStickerSetShortName.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputStickerSetShortName ImmutableInputStickerSetShortName}.
     * <pre>
     * ImmutableInputStickerSetShortName.builder()
     *    .identifier(int) // optional {@link InputStickerSetShortName#identifier() identifier}
     *    .shortName(String) // required {@link InputStickerSetShortName#shortName() shortName}
     *    .build();
     * </pre>
     * @return A new ImmutableInputStickerSetShortName builder
     */
    public static ImmutableInputStickerSetShortName.Builder builder() {
        return new ImmutableInputStickerSetShortName.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputStickerSetShortName ImmutableInputStickerSetShortName}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit in initBits; shortName is the only one, so the
         * starting mask is 0x1.
         */
        private static final long INIT_BIT_SHORT_NAME = 0x1L;
        /**
         * optBits records optional attributes that were set explicitly, so build() can tell an
         * explicit value from the default.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private String shortName;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.InputStickerSet} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputStickerSet instance) {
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
         * Fill a builder with attribute values from the provided {@code melnorix.tl.InputStickerSetShortName} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputStickerSetShortName instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * A single object can implement several of these interfaces; the local bits mask makes
         * sure identifier is copied from the first matching view only.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof InputStickerSet) {
                InputStickerSet instance = (InputStickerSet) object;
                // bits is still 0 at this point, so this test always passes; it is kept in the
                // same form as the later checks.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            // Only an InputStickerSetShortName provides shortName; filling from the other two
            // views leaves the required bit set, and build() then fails.
            if (object instanceof InputStickerSetShortName) {
                InputStickerSetShortName instance = (InputStickerSetShortName) object;
                shortName(instance.shortName());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link InputStickerSetShortName#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputStickerSetShortName#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Setting this bit makes the builder value win over the interface default, even when
            // the value is 0.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link InputStickerSetShortName#shortName() shortName} attribute.
         * @param shortName The value for shortName 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder shortName(String shortName) {
            this.shortName = Objects.requireNonNull(shortName, "shortName");
            // Clears the required bit; calling it again simply replaces the value.
            initBits &= ~INIT_BIT_SHORT_NAME;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputStickerSetShortName ImmutableInputStickerSetShortName}.
         * @return An immutable instance of InputStickerSetShortName
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableInputStickerSetShortName build() {
            // Any bit still set means a required attribute was never given. The exception message
            // lists the missing ones, for example [shortName].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInputStickerSetShortName(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_SHORT_NAME) != 0) attributes.add("shortName");
            return "Cannot build InputStickerSetShortName, some of required attributes are not set " + attributes;
        }
    }
}
