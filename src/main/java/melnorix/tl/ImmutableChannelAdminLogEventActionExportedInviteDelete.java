package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * An invite link was deleted.
 * <p>
 * Constructor for {@link ChannelAdminLogEventActionExportedInviteDelete}.
 */
public final class ImmutableChannelAdminLogEventActionExportedInviteDelete implements ChannelAdminLogEventActionExportedInviteDelete {
    /**
     * identifier is always set on construction, either from a builder that had it set or from the
     * interface's default identifier().
     */
    private final int identifier;
    private final ExportedChatInvite invite;

    /**
     * Used by of(); invite must be non-null and identifier takes the interface default, so of(x)
     * equals a builder built with only invite(x).
     */
    private ImmutableChannelAdminLogEventActionExportedInviteDelete(ExportedChatInvite invite) {
        this.invite = Objects.requireNonNull(invite, "invite");
        this.identifier = ChannelAdminLogEventActionExportedInviteDelete.super.identifier();
    }

    /**
     * Only reached from build(), which has already checked that invite was set; the setter
     * rejected null, so no recheck happens here.
     */
    private ImmutableChannelAdminLogEventActionExportedInviteDelete(Builder builder) {
        this.invite = builder.invite;
        // An identifier set explicitly on the builder wins over the default, even when it equals
        // the default value.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = ChannelAdminLogEventActionExportedInviteDelete.super.identifier();
        }
    }

    /**
     * Used by the with* copy methods without checks; callers pass values from this instance or
     * already null-checked.
     */
    private ImmutableChannelAdminLogEventActionExportedInviteDelete(int identifier, ExportedChatInvite invite) {
        this.identifier = identifier;
        this.invite = invite;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * The invitation link that was deleted
     * @return The value of the {@code invite} attribute
     */
    @Override
    public ExportedChatInvite invite() {
        return invite;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionExportedInviteDelete#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionExportedInviteDelete withIdentifier(int value) {
        // Primitive comparison; an unchanged identifier returns this instead of allocating a copy.
        if (this.identifier == value) return this;
        return new ImmutableChannelAdminLogEventActionExportedInviteDelete(value, this.invite);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionExportedInviteDelete#invite() invite} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for invite
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionExportedInviteDelete withInvite(ExportedChatInvite value) {
        // Reference check comes before the null check, so passing the current invite returns this;
        // null always throws since invite is never null.
        if (this.invite == value) return this;
        ExportedChatInvite newValue = Objects.requireNonNull(value, "invite");
        return new ImmutableChannelAdminLogEventActionExportedInviteDelete(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionExportedInviteDelete} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableChannelAdminLogEventActionExportedInviteDelete
            && equalTo(0, (ImmutableChannelAdminLogEventActionExportedInviteDelete) another);
    }

    /**
     * The int parameter is unused and only gives this helper a signature distinct from equals.
     */
    private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionExportedInviteDelete another) {
        // invite is never null in an instance, so calling equals on it directly cannot throw.
        return identifier == another.identifier
            && invite.equals(another.invite);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code invite}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h * 33 + value; with identifier 0 the first step gives 5381 + 172192
        // = 177573 before invite is mixed in.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + invite.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ChannelAdminLogEventActionExportedInviteDelete} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ChannelAdminLogEventActionExportedInviteDelete{"
            + "identifier=" + identifier
            + ", invite=" + invite
            + "}";
    }

    /**
     * Construct a new immutable {@code ChannelAdminLogEventActionExportedInviteDelete} instance.
     * @param invite The value for the {@code invite} attribute
     * @return An immutable ChannelAdminLogEventActionExportedInviteDelete instance
     */
    public static ImmutableChannelAdminLogEventActionExportedInviteDelete of(ExportedChatInvite invite) {
        return new ImmutableChannelAdminLogEventActionExportedInviteDelete(invite);
    }

    /**
     * Creates an immutable copy of a {@link ChannelAdminLogEventActionExportedInviteDelete} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ChannelAdminLogEventActionExportedInviteDelete instance
     */
    public static ImmutableChannelAdminLogEventActionExportedInviteDelete copyOf(ChannelAdminLogEventActionExportedInviteDelete instance) {
        // An existing immutable instance is returned as is, so copyOf never copies objects of this
        // class.
        if (instance instanceof ImmutableChannelAdminLogEventActionExportedInviteDelete) {
            return (ImmutableChannelAdminLogEventActionExportedInviteDelete) instance;
        }
        // Other implementations are read through their accessors; a null invite() makes the
        // builder's setter throw.
        return ImmutableChannelAdminLogEventActionExportedInviteDelete.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableChannelAdminLogEventActionExportedInviteDelete ImmutableChannelAdminLogEventActionExportedInviteDelete}.
     * <pre>
     * ImmutableChannelAdminLogEventActionExportedInviteDelete.builder()
     *    .identifier(int) // optional {@link ChannelAdminLogEventActionExportedInviteDelete#identifier() identifier}
     *    .invite(melnorix.tl.ExportedChatInvite) // required {@link ChannelAdminLogEventActionExportedInviteDelete#invite() invite}
     *    .build();
     * </pre>
     * @return A new ImmutableChannelAdminLogEventActionExportedInviteDelete builder
     */
    public static ImmutableChannelAdminLogEventActionExportedInviteDelete.Builder builder() {
        return new ImmutableChannelAdminLogEventActionExportedInviteDelete.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableChannelAdminLogEventActionExportedInviteDelete ImmutableChannelAdminLogEventActionExportedInviteDelete}.
     * Initialize attributes and then invoke the {@link #build()} method to create an immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * INIT and OPT bits live in separate words, so both use 0x1L without clashing.
         */
        private static final long INIT_BIT_INVITE = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts with the invite bit set; invite() clears it and build() refuses while it remains.
         */
        private long initBits = 0x1L;
        /**
         * Zero means identifier was never set and will take the interface default.
         */
        private long optBits;

        private int identifier;
        private ExportedChatInvite invite;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent value attributes will be ignored.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            objectFrom(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionExportedInviteDelete} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent value attributes will be ignored.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelAdminLogEventActionExportedInviteDelete instance) {
            Objects.requireNonNull(instance, "instance");
            objectFrom(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent value attributes will be ignored.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelAdminLogEventAction instance) {
            Objects.requireNonNull(instance, "instance");
            objectFrom(instance);
            return this;
        }

        /**
         * The local bits make identifier copied once per call even when the object matches several
         * of the checked types.
         */
        private void objectFrom(Object object) {
            long bits = 0;
            // Every path reads identifier() from the same object, so the first matching branch
            // decides the value and later branches skip it.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof ChannelAdminLogEventActionExportedInviteDelete) {
                ChannelAdminLogEventActionExportedInviteDelete instance = (ChannelAdminLogEventActionExportedInviteDelete) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // invite is copied only when the object is this action type; other sources leave
                // it unset and build() then fails.
                invite(instance.invite());
            }
            if (object instanceof ChannelAdminLogEventAction) {
                ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionExportedInviteDelete#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks identifier as explicit so build() keeps it instead of using the default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionExportedInviteDelete#invite() invite} attribute.
         * @param invite The value for invite
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder invite(ExportedChatInvite invite) {
            this.invite = Objects.requireNonNull(invite, "invite");
            // Clearing the bit is idempotent, so setting invite again just replaces the value.
            initBits &= ~INIT_BIT_INVITE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableChannelAdminLogEventActionExportedInviteDelete ImmutableChannelAdminLogEventActionExportedInviteDelete}.
         * @return An immutable instance of ChannelAdminLogEventActionExportedInviteDelete
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableChannelAdminLogEventActionExportedInviteDelete build() {
            // Any bit still set names a required attribute that was never provided.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableChannelAdminLogEventActionExportedInviteDelete(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_INVITE) != 0) attributes.add("invite");
            return "Cannot build ChannelAdminLogEventActionExportedInviteDelete, some of required attributes are not set " + attributes;
        }
    }
}
