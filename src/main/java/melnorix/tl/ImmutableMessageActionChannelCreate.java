package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for MessageActionChannelCreate. title is never null, and equality includes the
 * identifier.
 */
public final class ImmutableMessageActionChannelCreate implements MessageActionChannelCreate {
    private final int identifier;
    private final String title;

    /**
     * Used by of(). The identifier always takes the interface default.
     */
    private ImmutableMessageActionChannelCreate(String title) {
        this.title = Objects.requireNonNull(title, "title");
        this.identifier = MessageActionChannelCreate.super.identifier();
    }

    private ImmutableMessageActionChannelCreate(Builder builder) {
        // title is already null-checked by the builder setter that build() requires.
        this.title = builder.title;
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = MessageActionChannelCreate.super.identifier();
        }
    }

    /**
     * Used only by the with* methods. It takes the identifier and title exactly as given.
     */
    private ImmutableMessageActionChannelCreate(int identifier, String title) {
        this.identifier = identifier;
        this.title = title;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code title} attribute
     */
    @Override
    public String title() {
        return title;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MessageActionChannelCreate#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMessageActionChannelCreate withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableMessageActionChannelCreate(value, this.title);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MessageActionChannelCreate#title() title} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for title
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMessageActionChannelCreate withTitle(String value) {
        // The null check comes before the equals comparison, so a null value throws instead of
        // matching.
        String newValue = Objects.requireNonNull(value, "title");
        if (this.title.equals(newValue)) return this;
        return new ImmutableMessageActionChannelCreate(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMessageActionChannelCreate} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableMessageActionChannelCreate
            && equalTo(0, (ImmutableMessageActionChannelCreate) another);
    }

    /**
     * The synthetic argument is unused. title is compared with String.equals, which is
     * case-sensitive.
     */
    private boolean equalTo(int synthetic, ImmutableMessageActionChannelCreate another) {
        return identifier == another.identifier
            && title.equals(another.title);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code title}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Computes h*33 + field per attribute, starting from 5381. Overflow wraps.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + title.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code MessageActionChannelCreate} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MessageActionChannelCreate{"
            + "identifier=" + identifier
            + ", title=" + title
            + "}";
    }

    /**
     * Construct a new immutable {@code MessageActionChannelCreate} instance.
     * @param title The value for the {@code title} attribute
     * @return An immutable MessageActionChannelCreate instance
     */
    public static ImmutableMessageActionChannelCreate of(String title) {
        return new ImmutableMessageActionChannelCreate(title);
    }

    /**
     * Creates an immutable copy of a {@link MessageActionChannelCreate} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MessageActionChannelCreate instance
     */
    public static ImmutableMessageActionChannelCreate copyOf(MessageActionChannelCreate instance) {
        // An immutable instance is reused as is. Any other implementation must supply a non-null
        // title, or build fails.
        if (instance instanceof ImmutableMessageActionChannelCreate) {
            return (ImmutableMessageActionChannelCreate) instance;
        }
        return ImmutableMessageActionChannelCreate.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableMessageActionChannelCreate ImmutableMessageActionChannelCreate}.
     * <pre>
     * ImmutableMessageActionChannelCreate.builder()
     *    .title(String) // required {@link MessageActionChannelCreate#title() title}
     *    .build();
     * </pre>
     * @return A new ImmutableMessageActionChannelCreate builder
     */
    public static ImmutableMessageActionChannelCreate.Builder builder() {
        return new ImmutableMessageActionChannelCreate.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMessageActionChannelCreate ImmutableMessageActionChannelCreate}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_TITLE = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * One required attribute (title), so initBits starts at 0x1.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private String title;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code MessageAction} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MessageAction instance) {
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
         * Fill a builder with attribute values from the provided {@code MessageActionChannelCreate} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MessageActionChannelCreate instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // bits ensures the identifier is copied once per call. For a
            // MessageActionChannelCreate, the MessageAction branch supplies it and the later
            // branches skip it.
            long bits = 0;
            if (object instanceof MessageAction) {
                MessageAction instance = (MessageAction) object;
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
            // Only this branch sets title. Other input types leave it required.
            if (object instanceof MessageActionChannelCreate) {
                MessageActionChannelCreate instance = (MessageActionChannelCreate) object;
                title(instance.title());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link MessageActionChannelCreate#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionChannelCreate#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageActionChannelCreate#title() title} attribute.
         * @param title The value for title 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder title(String title) {
            // Rejects null at set time, which is what lets the constructor skip its own check.
            this.title = Objects.requireNonNull(title, "title");
            initBits &= ~INIT_BIT_TITLE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMessageActionChannelCreate ImmutableMessageActionChannelCreate}.
         * @return An immutable instance of MessageActionChannelCreate
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableMessageActionChannelCreate build() {
            // Throws, naming title, when it was never set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableMessageActionChannelCreate(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
            return "Cannot build MessageActionChannelCreate, some of required attributes are not set " + attributes;
        }
    }
}
