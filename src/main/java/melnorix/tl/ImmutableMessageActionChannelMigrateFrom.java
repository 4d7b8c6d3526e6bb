package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for MessageActionChannelMigrateFrom. title is non-null; chatId is a long with no
 * range check, so 0 and negative values are accepted.
 */
public final class ImmutableMessageActionChannelMigrateFrom implements MessageActionChannelMigrateFrom {
    private final int identifier;
    private final String title;
    private final long chatId;

    /**
     * Used by of(). The identifier always comes from the interface default.
     */
    private ImmutableMessageActionChannelMigrateFrom(String title, long chatId) {
        this.title = Objects.requireNonNull(title, "title");
        this.chatId = chatId;
        this.identifier = MessageActionChannelMigrateFrom.super.identifier();
    }

    private ImmutableMessageActionChannelMigrateFrom(Builder builder) {
        // No checks here. build() guarantees title and chatId were set, and title was null-checked
        // on set.
        this.title = builder.title;
        this.chatId = builder.chatId;
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = MessageActionChannelMigrateFrom.super.identifier();
        }
    }

    /**
     * Used only by the with* methods. It copies values through without validation.
     */
    private ImmutableMessageActionChannelMigrateFrom(int identifier, String title, long chatId) {
        this.identifier = identifier;
        this.title = title;
        this.chatId = chatId;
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
     * @return The value of the {@code chatId} attribute
     */
    @Override
    public long chatId() {
        return chatId;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MessageActionChannelMigrateFrom#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMessageActionChannelMigrateFrom withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableMessageActionChannelMigrateFrom(value, this.title, this.chatId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MessageActionChannelMigrateFrom#title() title} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for title
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMessageActionChannelMigrateFrom withTitle(String value) {
        // A null title throws before the equals comparison.
        String newValue = Objects.requireNonNull(value, "title");
        if (this.title.equals(newValue)) return this;
        return new ImmutableMessageActionChannelMigrateFrom(this.identifier, newValue, this.chatId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MessageActionChannelMigrateFrom#chatId() chatId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for chatId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMessageActionChannelMigrateFrom withChatId(long value) {
        // long is compared with ==. Equal values return this unchanged.
        if (this.chatId == value) return this;
        return new ImmutableMessageActionChannelMigrateFrom(this.identifier, this.title, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMessageActionChannelMigrateFrom} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableMessageActionChannelMigrateFrom
            && equalTo(0, (ImmutableMessageActionChannelMigrateFrom) another);
    }

    /**
     * The synthetic parameter is unused. All three attributes must match, including the
     * identifier.
     */
    private boolean equalTo(int synthetic, ImmutableMessageActionChannelMigrateFrom another) {
        return identifier == another.identifier
            && title.equals(another.title)
            && chatId == another.chatId;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code title}, {@code chatId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // h*33 + field per attribute. Long.hashCode folds the 64-bit chatId to an int as high ^
        // low, so different chatIds can hash alike.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + title.hashCode();
        h += (h << 5) + Long.hashCode(chatId);
        return h;
    }

    /**
     * Prints the immutable value {@code MessageActionChannelMigrateFrom} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MessageActionChannelMigrateFrom{"
            + "identifier=" + identifier
            + ", title=" + title
            + ", chatId=" + chatId
            + "}";
    }

    /**
     * Construct a new immutable {@code MessageActionChannelMigrateFrom} instance.
     * @param title The value for the {@code title} attribute
     * @param chatId The value for the {@code chatId} attribute
     * @return An immutable MessageActionChannelMigrateFrom instance
     */
    public static ImmutableMessageActionChannelMigrateFrom of(String title, long chatId) {
        return new ImmutableMessageActionChannelMigrateFrom(title, chatId);
    }

    /**
     * Creates an immutable copy of a {@link MessageActionChannelMigrateFrom} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MessageActionChannelMigrateFrom instance
     */
    public static ImmutableMessageActionChannelMigrateFrom copyOf(MessageActionChannelMigrateFrom instance) {
        // An immutable instance is returned itself. Others are rebuilt, and need a non-null title.
        if (instance instanceof ImmutableMessageActionChannelMigrateFrom) {
            return (ImmutableMessageActionChannelMigrateFrom) instance;
        }
        return ImmutableMessageActionChannelMigrateFrom.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableMessageActionChannelMigrateFrom ImmutableMessageActionChannelMigrateFrom}.
     * <pre>
     * ImmutableMessageActionChannelMigrateFrom.builder()
     *    .title(String) // required {@link MessageActionChannelMigrateFrom#title() title}
     *    .chatId(long) // required {@link MessageActionChannelMigrateFrom#chatId() chatId}
     *    .build();
     * </pre>
     * @return A new ImmutableMessageActionChannelMigrateFrom builder
     */
    public static ImmutableMessageActionChannelMigrateFrom.Builder builder() {
        return new ImmutableMessageActionChannelMigrateFrom.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMessageActionChannelMigrateFrom ImmutableMessageActionChannelMigrateFrom}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_TITLE = 0x1L;
        private static final long INIT_BIT_CHAT_ID = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Two required attributes: title is bit 0x1 and chatId is bit 0x2, so initBits starts at
         * 0x3.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private String title;
        private long chatId;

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
         * Fill a builder with attribute values from the provided {@code MessageActionChannelMigrateFrom} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MessageActionChannelMigrateFrom instance) {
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
            // The MessageAction branch runs first and sets the identifier, so the later branches
            // skip it for the same object.
            long bits = 0;
            if (object instanceof MessageAction) {
                MessageAction instance = (MessageAction) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            // Only this branch copies title and chatId. A plain MessageAction or TlObject leaves
            // both required.
            if (object instanceof MessageActionChannelMigrateFrom) {
                MessageActionChannelMigrateFrom instance = (MessageActionChannelMigrateFrom) object;
                chatId(instance.chatId());
                title(instance.title());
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
        }

        /**
         * Initializes the value for the {@link MessageActionChannelMigrateFrom#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionChannelMigrateFrom#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageActionChannelMigrateFrom#title() title} attribute.
         * @param title The value for title 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder title(String title) {
            this.title = Objects.requireNonNull(title, "title");
            initBits &= ~INIT_BIT_TITLE;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageActionChannelMigrateFrom#chatId() chatId} attribute.
         * @param chatId The value for chatId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder chatId(long chatId) {
            // Any long is accepted. Setting chatId to 0 still clears the required bit.
            this.chatId = chatId;
            initBits &= ~INIT_BIT_CHAT_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMessageActionChannelMigrateFrom ImmutableMessageActionChannelMigrateFrom}.
         * @return An immutable instance of MessageActionChannelMigrateFrom
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableMessageActionChannelMigrateFrom build() {
            // Throws if title or chatId is still unset, listing the missing names.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableMessageActionChannelMigrateFrom(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * Lists missing names in the order title, chatId, e.g. "[chatId]" when only title was set.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
            if ((initBits & INIT_BIT_CHAT_ID) != 0) attributes.add("chatId");
            return "Cannot build MessageActionChannelMigrateFrom, some of required attributes are not set " + attributes;
        }
    }
}
