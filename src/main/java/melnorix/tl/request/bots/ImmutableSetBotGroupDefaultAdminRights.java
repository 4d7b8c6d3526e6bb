package melnorix.tl.request.bots;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.ChatAdminRights;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link SetBotGroupDefaultAdminRights}.
 */
public final class ImmutableSetBotGroupDefaultAdminRights implements SetBotGroupDefaultAdminRights {
    /**
     * This is either the interface default or an explicit identifier from the builder or
     * withIdentifier.
     */
    private final int identifier;
    private final ChatAdminRights adminRights;

    /** @see SetBotGroupDefaultAdminRights */
    @SuppressWarnings("unused")
    private ImmutableSetBotGroupDefaultAdminRights(ChatAdminRights adminRights) {
        // The public of() factory has no null check other than this one.
        this.adminRights = Objects.requireNonNull(adminRights, "adminRights");
        this.identifier = SetBotGroupDefaultAdminRights.super.identifier();
    }

    /** @see SetBotGroupDefaultAdminRights */
    @SuppressWarnings("unused")
    private ImmutableSetBotGroupDefaultAdminRights(ImmutableSetBotGroupDefaultAdminRights.Builder builder) {
        this.adminRights = builder.adminRights;
        // The optional bit separates an explicit 0 from an identifier that was never set.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = SetBotGroupDefaultAdminRights.super.identifier();
        }
    }

    /**
     * There are no checks here; callers of this constructor pass values that were already
     * validated.
     */
    private ImmutableSetBotGroupDefaultAdminRights(int identifier, ChatAdminRights adminRights) {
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
     * Copy the current immutable object with a value for the {@link SetBotGroupDefaultAdminRights#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSetBotGroupDefaultAdminRights withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableSetBotGroupDefaultAdminRights(value, this.adminRights);
    }

    /**
     * Copy the current immutable object with a value for the {@link SetBotGroupDefaultAdminRights#adminRights() adminRights} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for adminRights
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSetBotGroupDefaultAdminRights withAdminRights(ChatAdminRights value) {
        // Reference equality only; when the references differ, a null value is rejected on the
        // next line.
        if (this.adminRights == value) return this;
        ChatAdminRights newValue = Objects.requireNonNull(value, "adminRights");
        return new ImmutableSetBotGroupDefaultAdminRights(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSetBotGroupDefaultAdminRights} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Instances of other SetBotGroupDefaultAdminRights implementations are never equal to this
        // one.
        return another instanceof ImmutableSetBotGroupDefaultAdminRights
            && equalTo(0, (ImmutableSetBotGroupDefaultAdminRights) another);
    }

    private boolean equalTo(int synthetic, ImmutableSetBotGroupDefaultAdminRights another) {
        return identifier == another.identifier
            && adminRights.equals(another.adminRights);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code adminRights}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h * 33 + field, seeded with 5381; int overflow wraps.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + adminRights.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SetBotGroupDefaultAdminRights{"
            + "identifier=" + identifier
            + ", adminRights=" + adminRights
            + "}";
    }

    /**
     * Construct a new immutable {@code SetBotGroupDefaultAdminRights} instance.
     * @param adminRights The value for the {@code adminRights} attribute
     * @return An immutable SetBotGroupDefaultAdminRights instance
     */
    public static ImmutableSetBotGroupDefaultAdminRights of(ChatAdminRights adminRights) {
        return new ImmutableSetBotGroupDefaultAdminRights(adminRights);
    }

    /**
     * Creates an immutable copy of a {@link SetBotGroupDefaultAdminRights} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SetBotGroupDefaultAdminRights instance
     */
    public static ImmutableSetBotGroupDefaultAdminRights copyOf(SetBotGroupDefaultAdminRights instance) {
        // An instance of this class is returned without copying.
        if (instance instanceof ImmutableSetBotGroupDefaultAdminRights) {
            return (ImmutableSetBotGroupDefaultAdminRights) instance;
        }
        return ImmutableSetBotGroupDefaultAdminRights.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSetBotGroupDefaultAdminRights ImmutableSetBotGroupDefaultAdminRights}.
     * <pre>
     * ImmutableSetBotGroupDefaultAdminRights.builder()
     *    .identifier(int) // optional {@link SetBotGroupDefaultAdminRights#identifier() identifier}
     *    .adminRights(melnorix.tl.ChatAdminRights) // required {@link SetBotGroupDefaultAdminRights#adminRights() adminRights}
     *    .build();
     * </pre>
     * @return A new ImmutableSetBotGroupDefaultAdminRights builder
     */
    public static ImmutableSetBotGroupDefaultAdminRights.Builder builder() {
        return new ImmutableSetBotGroupDefaultAdminRights.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSetBotGroupDefaultAdminRights ImmutableSetBotGroupDefaultAdminRights}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_ADMIN_RIGHTS = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * adminRights starts out missing; its setter clears this bit.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private ChatAdminRights adminRights;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.request.bots.SetBotGroupDefaultAdminRights} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SetBotGroupDefaultAdminRights instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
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

        private void from(Object object) {
            // bits starts at 0 on each call, so the identifier comes from the first matching
            // branch only.
            long bits = 0;
            if (object instanceof SetBotGroupDefaultAdminRights) {
                SetBotGroupDefaultAdminRights instance = (SetBotGroupDefaultAdminRights) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                adminRights(instance.adminRights());
            }
            // For a plain TlObject only the identifier is copied, so build then fails on the
            // missing adminRights.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link SetBotGroupDefaultAdminRights#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetBotGroupDefaultAdminRights#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // An explicit identifier, even one equal to the default, is kept as set.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SetBotGroupDefaultAdminRights#adminRights() adminRights} attribute.
         * @param adminRights The value for adminRights 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder adminRights(ChatAdminRights adminRights) {
            this.adminRights = Objects.requireNonNull(adminRights, "adminRights");
            initBits &= ~INIT_BIT_ADMIN_RIGHTS;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSetBotGroupDefaultAdminRights ImmutableSetBotGroupDefaultAdminRights}.
         * @return An immutable instance of SetBotGroupDefaultAdminRights
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSetBotGroupDefaultAdminRights build() {
            // Throws IllegalStateException naming adminRights when it was never set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSetBotGroupDefaultAdminRights(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ADMIN_RIGHTS) != 0) attributes.add("adminRights");
            return "Cannot build SetBotGroupDefaultAdminRights, some of required attributes are not set " + attributes;
        }
    }
}
