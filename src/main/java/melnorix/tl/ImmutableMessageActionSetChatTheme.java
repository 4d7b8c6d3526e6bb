package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * The chat theme was changed
 */
public final class ImmutableMessageActionSetChatTheme implements MessageActionSetChatTheme {
    /**
     * Value object for a chat-theme change. emoticon is required and never null; identifier falls
     * back to the interface default.
     */
    private final int identifier;
    private final String emoticon;

    private ImmutableMessageActionSetChatTheme(String emoticon) {
        // The null check runs before the default identifier is computed, so a default that reads
        // emoticon never sees null.
        this.emoticon = Objects.requireNonNull(emoticon, "emoticon");
        this.identifier = MessageActionSetChatTheme.super.identifier();
    }

    private ImmutableMessageActionSetChatTheme(ImmutableMessageActionSetChatTheme.Builder builder) {
        // No null check is needed here, because build() refuses to run unless emoticon() was
        // called, and that method rejects null.
        this.emoticon = builder.emoticon;
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : MessageActionSetChatTheme.super.identifier();
    }

    /**
     * Used only by the with-copies, which pass an emoticon that has already been checked or was
     * already held.
     */
    private ImmutableMessageActionSetChatTheme(int identifier, String emoticon) {
        this.identifier = identifier;
        this.emoticon = emoticon;
    }

    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Emoji that was set as theme
     *
     * @return Emoji that was set as theme
     */
    @Override
    public String emoticon() {
        return emoticon;
    }

    /**
     * Copy current immutable object with specified value for {@link #identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionSetChatTheme withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableMessageActionSetChatTheme(value, this.emoticon);
    }

    /**
     * Copy current immutable object with specified value for {@link #emoticon() emoticon} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for emoticon
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionSetChatTheme withEmoticon(String value) {
        // A null argument throws before the comparison. The comparison uses equals, so an equal
        // but distinct string returns this.
        String newValue = Objects.requireNonNull(value, "emoticon");
        if (this.emoticon.equals(newValue)) return this;
        return new ImmutableMessageActionSetChatTheme(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMessageActionSetChatTheme} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableMessageActionSetChatTheme
                && equalTo(0, (ImmutableMessageActionSetChatTheme) another);
    }

    private boolean equalTo(int synthetic, ImmutableMessageActionSetChatTheme another) {
        // emoticon is never null on any instance, so calling equals on it directly cannot throw.
        return identifier == another.identifier
                && emoticon.equals(another.emoticon);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code emoticon}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // Same djb2-style mixing as the other action types, h*33 + field, applied to identifier
        // and then to emoticon's hash.
        h += (h << 5) + identifier;
        h += (h << 5) + emoticon.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code MessageActionSetChatTheme} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MessageActionSetChatTheme{"
                + "identifier=" + identifier
                + ", emoticon=" + emoticon
                + '}';
    }

    /**
     * Construct a new immutable {@code MessageActionSetChatTheme} instance.
     *
     * @param emoticon The value for the {@code emoticon} attribute
     * @return An immutable MessageActionSetChatTheme instance
     */
    public static ImmutableMessageActionSetChatTheme of(String emoticon) {
        return new ImmutableMessageActionSetChatTheme(emoticon);
    }

    /**
     * Creates an immutable copy of a {@link MessageActionSetChatTheme} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable MessageActionSetChatTheme instance
     */
    public static ImmutableMessageActionSetChatTheme copyOf(MessageActionSetChatTheme instance) {
        if (instance instanceof ImmutableMessageActionSetChatTheme) {
            return (ImmutableMessageActionSetChatTheme) instance;
        }
        return ImmutableMessageActionSetChatTheme.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableMessageActionSetChatTheme ImmutableMessageActionSetChatTheme}.
     * <pre>
     * ImmutableMessageActionSetChatTheme.builder()
     *    .identifier(int) // optional {@link MessageAction#identifier() identifier}
     *    .emoticon(String) // required {@link MessageActionSetChatTheme#emoticon() emoticon}
     *    .build();
     * </pre>
     * @return A new ImmutableMessageActionSetChatTheme builder
     */
    public static ImmutableMessageActionSetChatTheme.Builder builder() {
        return new ImmutableMessageActionSetChatTheme.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMessageActionSetChatTheme ImmutableMessageActionSetChatTheme}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_EMOTICON = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * This starts with the emoticon bit set, marking emoticon as required and not yet
         * supplied. optBits separately records whether identifier was set explicitly.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private String emoticon;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageAction} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionSetChatTheme.Builder from(MessageAction instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.MessageActionSetChatTheme} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionSetChatTheme.Builder from(MessageActionSetChatTheme instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionSetChatTheme.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * identifier is taken from the first matching interface only, tracked by bits. emoticon is
         * copied unconditionally from a MessageActionSetChatTheme source, and a null there throws
         * in emoticon().
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof MessageAction) {
                MessageAction instance = (MessageAction) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof MessageActionSetChatTheme) {
                MessageActionSetChatTheme instance = (MessageActionSetChatTheme) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                emoticon(instance.emoticon());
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
         * Initializes the value for the {@link MessageAction#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionSetChatTheme.Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageActionSetChatTheme#emoticon() emoticon} attribute.
         * @param emoticon The value for emoticon
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMessageActionSetChatTheme.Builder emoticon(String emoticon) {
            // Clearing the init bit here, after the null check, means a rejected null leaves
            // emoticon still counted as missing.
            this.emoticon = Objects.requireNonNull(emoticon, "emoticon");
            initBits &= ~INIT_BIT_EMOTICON;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMessageActionSetChatTheme ImmutableMessageActionSetChatTheme}.
         * @return An immutable instance of MessageActionSetChatTheme
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableMessageActionSetChatTheme build() {
            // Fails when emoticon was never set. The exception message names the missing
            // attribute.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableMessageActionSetChatTheme(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_EMOTICON) != 0) attributes.add("emoticon");
            return "Cannot build MessageActionSetChatTheme, some of required attributes are not set " + attributes;
        }
    }
}
