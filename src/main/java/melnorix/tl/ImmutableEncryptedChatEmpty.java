package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link EncryptedChatEmpty}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEncryptedChatEmpty.builder()}.
 */
@SuppressWarnings({"all"})
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
public final class ImmutableEncryptedChatEmpty
        implements EncryptedChatEmpty {
    private final int identifier;
    private final int id;

    private ImmutableEncryptedChatEmpty(int id) {
        this.id = id;
        this.identifier = EncryptedChatEmpty.super.identifier();
    }

    private ImmutableEncryptedChatEmpty(
            Builder builder) {
        this.id = builder.id;
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : EncryptedChatEmpty.super.identifier();
    }

    private ImmutableEncryptedChatEmpty(
            int identifier,
            int id) {
        this.identifier = identifier;
        this.id = id;
    }

    @Override
    public int identifier() {
        return identifier;
    }

    @Override
    public int id() {
        return id;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EncryptedChatEmpty#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEncryptedChatEmpty withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableEncryptedChatEmpty(value, this.id);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EncryptedChatEmpty#id() id} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for id
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEncryptedChatEmpty withId(int value) {
        if (this.id == value) return this;
        return new ImmutableEncryptedChatEmpty(this.identifier, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableEncryptedChatEmpty} that have equal attribute values.
     *
     * @param another {@code Object} to compare with
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableEncryptedChatEmpty
                && equalTo(0, (ImmutableEncryptedChatEmpty) another);
    }

    private boolean equalTo(int synthetic, ImmutableEncryptedChatEmpty another) {
        return identifier == another.identifier
                && id == another.id;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code id}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + id;
        return h;
    }

    /**
     * Prints the immutable value {@code EncryptedChatEmpty} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "EncryptedChatEmpty{"
                + "identifier=" + identifier
                + ", id=" + id
                + "}";
    }

    /**
     * Construct a new immutable {@code EncryptedChatEmpty} instance.
     *
     * @param id The value for the {@code id} attribute
     * @return An immutable EncryptedChatEmpty instance
     */
    public static ImmutableEncryptedChatEmpty of(int id) {
        return new ImmutableEncryptedChatEmpty(id);
    }

    /**
     * Creates an immutable copy of a {@link EncryptedChatEmpty} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable EncryptedChatEmpty instance
     */
    public static ImmutableEncryptedChatEmpty copyOf(EncryptedChatEmpty instance) {
        if (instance instanceof ImmutableEncryptedChatEmpty) {
            return (ImmutableEncryptedChatEmpty) instance;
        }
        return ImmutableEncryptedChatEmpty.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableEncryptedChatEmpty ImmutableEncryptedChatEmpty}.
     * <pre>
     * ImmutableEncryptedChatEmpty.builder()
     *    .identifier(int) // optional {@link EncryptedChatEmpty#identifier() identifier}
     *    .id(int) // required {@link EncryptedChatEmpty#id() id}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableEncryptedChatEmpty builder
     */
    public static ImmutableEncryptedChatEmpty.Builder builder() {
        return new ImmutableEncryptedChatEmpty.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableEncryptedChatEmpty ImmutableEncryptedChatEmpty}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private int id;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.EncryptedChatEmpty} instance.
         * <p><em>Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.</em>
         *
         * @param instance The instance from which to copy values
         */
        public final Builder from(EncryptedChatEmpty instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.EncryptedChat} instance.
         * <p><em>Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.</em>
         *
         * @param instance The instance from which to copy values
         */
        public final Builder from(EncryptedChat instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
         * <p><em>Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.</em>
         *
         * @param instance The instance from which to copy values
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.EmptyObject} instance.
         * <p><em>Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.</em>
         *
         * @param instance The instance from which to copy values
         */
        public final Builder from(EmptyObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof EncryptedChatEmpty) {
                EncryptedChatEmpty instance = (EncryptedChatEmpty) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    id(instance.id());
                    bits |= 0x2L;
                }
            }
            if (object instanceof EncryptedChat) {
                EncryptedChat instance = (EncryptedChat) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    id(instance.id());
                    bits |= 0x2L;
                }
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof EmptyObject) {
                EmptyObject instance = (EmptyObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link EncryptedChatEmpty#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EncryptedChatEmpty#identifier() identifier}.</em>
         *
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link EncryptedChatEmpty#id() id} attribute.
         *
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(int id) {
            this.id = id;
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableEncryptedChatEmpty ImmutableEncryptedChatEmpty}.
         *
         * @return An immutable instance of EncryptedChatEmpty
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableEncryptedChatEmpty build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableEncryptedChatEmpty(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            return "Cannot build EncryptedChatEmpty, some of required attributes are not set " + attributes;
        }
    }
}
