package melnorix.tl.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding an int identifier and a required int count.
 */
public final class ImmutableDialogsNotModified implements DialogsNotModified {
    private final int identifier;
    private final int count;

    /**
     * Used by of(count); identifier always takes the interface default here.
     */
    private ImmutableDialogsNotModified(int count) {
        this.count = count;
        // Calls the interface default directly; this class's identifier() override would return
        // the still-unset field.
        this.identifier = DialogsNotModified.super.identifier();
    }

    private ImmutableDialogsNotModified(ImmutableDialogsNotModified.Builder builder) {
        this.count = builder.count;
        // Explicit identifier wins; otherwise the interface default is evaluated once at build
        // time.
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : DialogsNotModified.super.identifier();
    }

    /**
     * Used by the with-methods, which already have both final values.
     */
    private ImmutableDialogsNotModified(int identifier, int count) {
        this.identifier = identifier;
        this.count = count;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code count} attribute
     */
    @Override
    public int count() {
        return count;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DialogsNotModified#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDialogsNotModified withIdentifier(int value) {
        // Identical value returns this, so callers must not depend on getting a new reference.
        if (this.identifier == value) return this;
        return new ImmutableDialogsNotModified(value, this.count);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DialogsNotModified#count() count} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for count
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDialogsNotModified withCount(int value) {
        if (this.count == value) return this;
        return new ImmutableDialogsNotModified(this.identifier, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDialogsNotModified} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDialogsNotModified && equalTo(0, (ImmutableDialogsNotModified) another);
    }

    private boolean equalTo(int ignored, ImmutableDialogsNotModified another) {
        return identifier == another.identifier
            && count == another.count;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code count}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // Hash starts at 5381 and each step adds h*33 plus the attribute, wrapping on int
        // overflow.
        h += (h << 5) + identifier;
        h += (h << 5) + count;
        return h;
    }

    /**
     * Prints the immutable value {@code DialogsNotModified} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "DialogsNotModified{"
            + "identifier=" + identifier
            + ", count=" + count
            + "}";
    }

    /**
     * Creates a new ImmutableDialogsNotModified instance.
     *
     * @param count The value for the {@code count} attribute
     * @return An immutable DialogsNotModified instance
     */
    public static ImmutableDialogsNotModified of(int count) {
        return new ImmutableDialogsNotModified(count);
    }

    /**
     * Creates an immutable copy of a {@link DialogsNotModified} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable DialogsNotModified instance
     */
    public static ImmutableDialogsNotModified copyOf(DialogsNotModified instance) {
        // Already immutable instances are returned as is, without a copy.
        if (instance instanceof ImmutableDialogsNotModified) {
            return (ImmutableDialogsNotModified) instance;
        }
        return ImmutableDialogsNotModified.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableDialogsNotModified ImmutableDialogsNotModified}.
     * <pre>
     * ImmutableDialogsNotModified.builder()
     *    .identifier(int) // optional {@link DialogsNotModified#identifier() identifier}
     *    .count(int) // required {@link DialogsNotModified#count() count}
     *    .build();
     * </pre>
     * @return A new ImmutableDialogsNotModified builder
     */
    public static ImmutableDialogsNotModified.Builder builder() {
        return new ImmutableDialogsNotModified.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDialogsNotModified ImmutableDialogsNotModified}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * INIT and OPT bits share the value 1 but live in separate masks, initBits and optBits.
         */
        private static final long INIT_BIT_COUNT = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Count starts as missing; build fails until count() clears this bit.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private int count;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code DialogsNotModified} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DialogsNotModified instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Dialogs} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Dialogs instance) {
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

        private void from(Object object) {
            // Local bits keep identifier from being copied more than once when the object matches
            // several types.
            long bits = 0;
            // Dialogs is checked before DialogsNotModified, so for an object implementing both the
            // identifier comes from the Dialogs view.
            if (object instanceof Dialogs) {
                Dialogs instance = (Dialogs) object;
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
            if (object instanceof DialogsNotModified) {
                DialogsNotModified instance = (DialogsNotModified) object;
                // Count is copied only from DialogsNotModified; a plain Dialogs or TlObject leaves
                // count unset and build fails.
                count(instance.count());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link DialogsNotModified#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DialogsNotModified#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link DialogsNotModified#count() count} attribute.
         * @param count The value for count 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder count(int count) {
            this.count = count;
            // Clears the required bit, so count(0) still counts as set.
            initBits &= ~INIT_BIT_COUNT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableDialogsNotModified ImmutableDialogsNotModified}.
         * @return An immutable instance of DialogsNotModified
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableDialogsNotModified build() {
            // Any remaining bit means a required attribute was never given; the message names it.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDialogsNotModified(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_COUNT) != 0) attributes.add("count");
            return "Cannot build DialogsNotModified, some of required attributes are not set " + attributes;
        }
    }
}
