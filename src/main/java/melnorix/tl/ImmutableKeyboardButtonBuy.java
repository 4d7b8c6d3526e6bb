package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding a button's text and an identifier that defaults to the interface value.
 */
public final class ImmutableKeyboardButtonBuy implements KeyboardButtonBuy {
    private final int identifier;
    private final String text;

    private ImmutableKeyboardButtonBuy(String text) {
        // A null text is rejected when the instance is constructed, so equals, hashCode and
        // withText can dereference text freely.
        this.text = Objects.requireNonNull(text, "text");
        this.identifier = KeyboardButtonBuy.super.identifier();
    }

    /**
     * The builder has already ensured text is non-null. An explicit identifier overrides the
     * interface default.
     */
    private ImmutableKeyboardButtonBuy(ImmutableKeyboardButtonBuy.Builder builder) {
        this.text = builder.text;
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = KeyboardButtonBuy.super.identifier();
        }
    }

    private ImmutableKeyboardButtonBuy(int identifier, String text) {
        this.identifier = identifier;
        this.text = text;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code text} attribute
     */
    @Override
    public String text() {
        return text;
    }

    /**
     * Copy the current immutable object with a value for the {@link KeyboardButtonBuy#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableKeyboardButtonBuy withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableKeyboardButtonBuy(value, this.text);
    }

    /**
     * Copy the current immutable object with a value for the {@link KeyboardButtonBuy#text() text} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for text
     * @return A modified copy or the {@code this} object
     * @throws NullPointerException if value is null
     */
    public final ImmutableKeyboardButtonBuy withText(String value) {
        // Because text is never null, this call is safe even when value is null. A null then fails
        // in the next line with a NullPointerException.
        if (this.text.equals(value)) return this;
        String newValue = Objects.requireNonNull(value, "text");
        return new ImmutableKeyboardButtonBuy(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableKeyboardButtonBuy} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Equality is limited to this concrete class and is based on values, not on identity.
        return another instanceof ImmutableKeyboardButtonBuy
            && equalTo(0, (ImmutableKeyboardButtonBuy) another);
    }

    private boolean equalTo(int synthetic, ImmutableKeyboardButtonBuy another) {
        return identifier == another.identifier
            && text.equals(another.text);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code text}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same djb2-style mix: 177573 + identifier, then 33 times that result plus
        // text.hashCode().
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + text.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code KeyboardButtonBuy} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "KeyboardButtonBuy{"
            + "identifier=" + identifier
            + ", text=" + text
            + "}";
    }

    /**
     * Construct a new immutable {@code KeyboardButtonBuy} instance.
     * @param text The value for the {@code text} attribute 
     * @return An immutable KeyboardButtonBuy instance
     */
    public static ImmutableKeyboardButtonBuy of(String text) {
        return new ImmutableKeyboardButtonBuy(text);
    }

    /**
     * Creates an immutable copy of a {@link KeyboardButtonBuy} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable KeyboardButtonBuy instance
     */
    public static ImmutableKeyboardButtonBuy copyOf(KeyboardButtonBuy instance) {
        // Immutable inputs are shared rather than copied.
        if (instance instanceof ImmutableKeyboardButtonBuy) {
            return (ImmutableKeyboardButtonBuy) instance;
        }
        return ImmutableKeyboardButtonBuy.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableKeyboardButtonBuy ImmutableKeyboardButtonBuy}.
     * <pre>
     * ImmutableKeyboardButtonBuy.builder()
     *    .identifier(int) // optional {@link KeyboardButtonBuy#identifier() identifier}
     *    .text(String) // required {@link KeyboardButtonBuy#text() text}
     *    .build();
     * </pre>
     * @return A new ImmutableKeyboardButtonBuy builder
     */
    public static ImmutableKeyboardButtonBuy.Builder builder() {
        return new ImmutableKeyboardButtonBuy.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableKeyboardButtonBuy ImmutableKeyboardButtonBuy}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_TEXT = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * The single required bit is text. build() fails until text(...) has been called.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private String text;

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
         * Fill a builder with attribute values from the provided {@code KeyboardButtonBuy} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(KeyboardButtonBuy instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code KeyboardButton} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(KeyboardButton instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The identifier and text are each copied at most once, from the first branch that
         * matches. Because the KeyboardButtonBuy branch runs before the KeyboardButton branch, it
         * supplies the text when an object implements both.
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
            if (object instanceof KeyboardButtonBuy) {
                KeyboardButtonBuy instance = (KeyboardButtonBuy) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    text(instance.text());
                    bits |= 0x2L;
                }
            }
            if (object instanceof KeyboardButton) {
                KeyboardButton instance = (KeyboardButton) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    text(instance.text());
                    bits |= 0x2L;
                }
            }
        }

        /**
         * Initializes the value for the {@link KeyboardButtonBuy#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link KeyboardButtonBuy#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link KeyboardButtonBuy#text() text} attribute.
         * @param text The value for text 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder text(String text) {
            // A null text leaves the required bit set, so the builder still reports text as
            // missing.
            this.text = Objects.requireNonNull(text, "text");
            initBits &= ~INIT_BIT_TEXT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableKeyboardButtonBuy ImmutableKeyboardButtonBuy}.
         * @return An immutable instance of KeyboardButtonBuy
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableKeyboardButtonBuy build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableKeyboardButtonBuy(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
            return "Cannot build KeyboardButtonBuy, some of required attributes are not set " + attributes;
        }
    }
}
