package melnorix.tl.request.bots;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.ChatAdminRights;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link SetBotBroadcastDefaultAdminRights}.
 */
public final class ImmutableSetBotBroadcastDefaultAdminRights implements SetBotBroadcastDefaultAdminRights {
    /**
     * This holds either the interface's default identifier or an explicit override.
     */
    private final int identifier;
    private final ChatAdminRights adminRights;

    /** @see SetBotBroadcastDefaultAdminRights */
    @SuppressWarnings("unused")
    private ImmutableSetBotBroadcastDefaultAdminRights(ChatAdminRights adminRights) {
        // Null is rejected here because of() does no checks of its own.
        this.adminRights = Objects.requireNonNull(adminRights, "adminRights");
        this.identifier = SetBotBroadcastDefaultAdminRights.super.identifier();
    }

    /** @see SetBotBroadcastDefaultAdminRights */
    @SuppressWarnings("unused")
    private ImmutableSetBotBroadcastDefaultAdminRights(ImmutableSetBotBroadcastDefaultAdminRights.Builder builder) {
        this.adminRights = builder.adminRights;
        // Without this bit an explicit identifier of 0 could not be told apart from an unset one.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = SetBotBroadcastDefaultAdminRights.super.identifier();
        }
    }

    /**
     * This unchecked constructor is used only by the with-methods, whose values have already been
     * checked.
     */
    private ImmutableSetBotBroadcastDefaultAdminRights(int identifier, ChatAdminRights adminRights) {
        this.identifier = identifier;
        this.adminRights = adminRights;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code adminRights} attribute
     */
    @Override
    public ChatAdminRights adminRights() {
        return adminRights;
    }

    /**
     * Copy the current immutable object with a value for the {@link SetBotBroadcastDefaultAdminRights#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSetBotBroadcastDefaultAdminRights withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableSetBotBroadcastDefaultAdminRights(value, this.adminRights);
    }

    /**
     * Copy the current immutable object with a value for the {@link SetBotBroadcastDefaultAdminRights#adminRights() adminRights} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for adminRights
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSetBotBroadcastDefaultAdminRights withAdminRights(ChatAdminRights value) {
        // Identity check only; it comes before the null check, which throws on the next line.
        if (this.adminRights == value) return this;
        ChatAdminRights newValue = Objects.requireNonNull(value, "adminRights");
        return new ImmutableSetBotBroadcastDefaultAdminRights(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSetBotBroadcastDefaultAdminRights} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this concrete class can compare equal.
        return another instanceof ImmutableSetBotBroadcastDefaultAdminRights
            && equalTo(0, (ImmutableSetBotBroadcastDefaultAdminRights) another);
    }

    private boolean equalTo(int synthetic, ImmutableSetBotBroadcastDefaultAdminRights another) {
        return identifier == another.identifier
            && adminRights.equals(another.adminRights);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code adminRights}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // 33 * h + field hashing: starting from 5381, the identifier is mixed in first and then
        // adminRights.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + adminRights.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SetBotBroadcastDefaultAdminRights{"
            + "identifier=" + identifier
            + ", adminRights=" + adminRights
            + "}";
    }

    /**
     * Construct a new immutable {@code SetBotBroadcastDefaultAdminRights} instance.
     * @param adminRights The value for the {@code adminRights} attribute
     * @return An immutable SetBotBroadcastDefaultAdminRights instance
     */
    public static ImmutableSetBotBroadcastDefaultAdminRights of(ChatAdminRights adminRights) {
        return new ImmutableSetBotBroadcastDefaultAdminRights(adminRights);
    }

    /**
     * Creates an immutable copy of a {@link SetBotBroadcastDefaultAdminRights} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SetBotBroadcastDefaultAdminRights instance
     */
    public static ImmutableSetBotBroadcastDefaultAdminRights copyOf(SetBotBroadcastDefaultAdminRights instance) {
        // An instance of this class is returned as is.
        if (instance instanceof ImmutableSetBotBroadcastDefaultAdminRights) {
            return (ImmutableSetBotBroadcastDefaultAdminRights) instance;
        }
        return ImmutableSetBotBroadcastDefaultAdminRights.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSetBotBroadcastDefaultAdminRights ImmutableSetBotBroadcastDefaultAdminRights}.
     * <pre>
     * ImmutableSetBotBroadcastDefaultAdminRights.builder()
     *    .identifier(int) // optional {@link SetBotBroadcastDefaultAdminRights#identifier() identifier}
     *    .adminRights(melnorix.tl.ChatAdminRights) // required {@link SetBotBroadcastDefaultAdminRights#adminRights() adminRights}
     *    .build();
     * </pre>
     * @return A new ImmutableSetBotBroadcastDefaultAdminRights builder
     */
    public static ImmutableSetBotBroadcastDefaultAdminRights.Builder builder() {
        return new ImmutableSetBotBroadcastDefaultAdminRights.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSetBotBroadcastDefaultAdminRights ImmutableSetBotBroadcastDefaultAdminRights}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_ADMIN_RIGHTS = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * The single required bit stands for adminRights; build needs it cleared.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private ChatAdminRights adminRights;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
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
         * Fill a builder with attribute values from the provided {@code melnorix.tl.request.bots.SetBotBroadcastDefaultAdminRights} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SetBotBroadcastDefaultAdminRights instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // Here the TlObject branch runs first and sets the identifier, so the
            // SetBotBroadcastDefaultAdminRights branch skips it. The value is the same either way.
            long bits = 0;
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            // Only this branch supplies adminRights; a bare TlObject leaves it unset, so build
            // throws.
            if (object instanceof SetBotBroadcastDefaultAdminRights) {
                SetBotBroadcastDefaultAdminRights instance = (SetBotBroadcastDefaultAdminRights) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                adminRights(instance.adminRights());
            }
        }

        /**
         * Initializes the value for the {@link SetBotBroadcastDefaultAdminRights#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetBotBroadcastDefaultAdminRights#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Any explicit identifier, 0 included, overrides the default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SetBotBroadcastDefaultAdminRights#adminRights() adminRights} attribute.
         * @param adminRights The value for adminRights 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder adminRights(ChatAdminRights adminRights) {
            this.adminRights = Objects.requireNonNull(adminRights, "adminRights");
            initBits &= ~INIT_BIT_ADMIN_RIGHTS;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSetBotBroadcastDefaultAdminRights ImmutableSetBotBroadcastDefaultAdminRights}.
         * @return An immutable instance of SetBotBroadcastDefaultAdminRights
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSetBotBroadcastDefaultAdminRights build() {
            // Rejects a build with adminRights unset before the constructor reads a null field.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSetBotBroadcastDefaultAdminRights(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ADMIN_RIGHTS) != 0) attributes.add("adminRights");
            return "Cannot build SetBotBroadcastDefaultAdminRights, some of required attributes are not set " + attributes;
        }
    }
}
