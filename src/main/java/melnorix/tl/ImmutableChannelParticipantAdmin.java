package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * A member that has admin rights for the supergroup/channel.
 */
public final class ImmutableChannelParticipantAdmin implements ChannelParticipantAdmin {
    private final int identifier;
    private final int flags;
    private final boolean canEdit;
    private final boolean self;

    /**
     * Member user id
     */
    private final long userId;

    /**
     * Id of the user who invited this member
     */
    private final @Nullable Long inviterId;

    /**
     * Id of the user who promoted this member to admin
     */
    private final long promotedBy;

    /**
     * When did the user join the chat
     */
    private final int date;

    /**
     * Admin rights
     */
    private final ChatAdminRights adminRights;

    /**
     * Admin rank
     */
    private final @Nullable String rank;

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private ImmutableChannelParticipantAdmin(long userId, long promotedBy, int date, ChatAdminRights adminRights) {
        this.userId = userId;
        this.promotedBy = promotedBy;
        this.date = date;
        this.adminRights = Objects.requireNonNull(adminRights, "adminRights");
        this.inviterId = null;
        this.rank = null;
        // The four derived attributes are read through the shim because their defaults come from
        // the interface methods, which may call other accessors on this partly built object; the
        // shim answers those calls and detects cycles.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.canEdit = initShim.canEdit();
        this.self = initShim.self();
        // Clearing the shim is what switches the public accessors to the final fields; it must
        // stay the last step, after every derived field is assigned.
        this.initShim = null;
    }

    private ImmutableChannelParticipantAdmin(Builder builder) {
        this.userId = builder.userId;
        this.inviterId = builder.inviterId;
        this.promotedBy = builder.promotedBy;
        this.date = builder.date;
        this.adminRights = builder.adminRights;
        this.rank = builder.rank;
        // Only attributes the builder actually set are pushed into the shim; the rest fall back to
        // the interface default when read just below.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.canEditIsSet()) {
            initShim.canEdit(builder.canEdit);
        }
        if (builder.selfIsSet()) {
            initShim.self(builder.self);
        }
        // These reads must come after all shim setters above, otherwise a default would be
        // computed even for a value the builder supplied.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.canEdit = initShim.canEdit();
        this.self = initShim.self();
        this.initShim = null;
    }

    /**
     * Used by the with* methods: every value is taken as given, so no default is recomputed and
     * the shim is cleared at once.
     */
    private ImmutableChannelParticipantAdmin(
        int identifier,
        int flags,
        boolean canEdit,
        boolean self,
        long userId,
        @Nullable Long inviterId,
        long promotedBy,
        int date,
        ChatAdminRights adminRights,
        @Nullable String rank) {
        this.identifier = identifier;
        this.flags = flags;
        this.canEdit = canEdit;
        this.self = self;
        this.userId = userId;
        this.inviterId = inviterId;
        this.promotedBy = promotedBy;
        this.date = date;
        this.adminRights = adminRights;
        this.rank = rank;
        this.initShim = null;
    }

    /**
     * The shim exists only during construction: each constructor ends by setting it to null, so
     * after construction the accessors read the final fields. It is volatile so another thread
     * never sees a non-null shim once the fields are set, and transient so it never takes part in
     * serialization.
     */
    private transient volatile InitShim initShim = new InitShim();

    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Reaching this method again while the same attribute is still INITIALIZING means its
            // default initializer called back into itself, directly or through another derived
            // attribute; throwing here stops unbounded recursion.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                // The stage is set to INITIALIZING before the call so a re-entrant read from
                // inside the initializer hits the cycle check above instead of recursing.
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * The setter marks the attribute INITIALIZED directly, so a value supplied by the builder
         * is never overwritten by the interface default.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private byte flagsBuildStage = STAGE_UNINITIALIZED;
        private int flags;

        int flags() {
            if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (flagsBuildStage == STAGE_UNINITIALIZED) {
                flagsBuildStage = STAGE_INITIALIZING;
                this.flags = flagsInitialize();
                flagsBuildStage = STAGE_INITIALIZED;
            }
            return this.flags;
        }

        void flags(int flags) {
            this.flags = flags;
            flagsBuildStage = STAGE_INITIALIZED;
        }

        private byte canEditBuildStage = STAGE_UNINITIALIZED;
        private boolean canEdit;

        boolean canEdit() {
            if (canEditBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (canEditBuildStage == STAGE_UNINITIALIZED) {
                canEditBuildStage = STAGE_INITIALIZING;
                this.canEdit = canEditInitialize();
                canEditBuildStage = STAGE_INITIALIZED;
            }
            return this.canEdit;
        }

        void canEdit(boolean canEdit) {
            this.canEdit = canEdit;
            canEditBuildStage = STAGE_INITIALIZED;
        }

        private byte selfBuildStage = STAGE_UNINITIALIZED;
        private boolean self;

        boolean self() {
            if (selfBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (selfBuildStage == STAGE_UNINITIALIZED) {
                selfBuildStage = STAGE_INITIALIZING;
                this.self = selfInitialize();
                selfBuildStage = STAGE_INITIALIZED;
            }
            return this.self;
        }

        void self(boolean self) {
            this.self = self;
            selfBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute currently mid-initialization, which names all members of the cycle
         * at the moment of failure.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (canEditBuildStage == STAGE_INITIALIZING) attributes.add("canEdit");
            if (selfBuildStage == STAGE_INITIALIZING) attributes.add("self");
            return "Cannot build ChannelParticipantAdmin, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Delegates to the interface default; these run only while the shim is live, so they are
     * reached only from inside a constructor.
     */
    private int identifierInitialize() {
        return ChannelParticipantAdmin.super.identifier();
    }

    private int flagsInitialize() {
        return ChannelParticipantAdmin.super.flags();
    }

    private boolean canEditInitialize() {
        return ChannelParticipantAdmin.super.canEdit();
    }

    private boolean selfInitialize() {
        return ChannelParticipantAdmin.super.self();
    }

    /**
     * The assigned identifier for this object.
     */
    @Override
    public int identifier() {
        // The shim is read once into a local so the null check and the call use the same reference
        // even if construction finishes on another thread between them.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    /**
     * The whole bitmask of this field.
     */
    @Override
    public int flags() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.flags()
            : this.flags;
    }

    /**
     * Can this admin promote other admins with the same permissions?
     */
    @Override
    public boolean canEdit() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.canEdit()
            : this.canEdit;
    }

    /**
     * Is this the current user
     */
    @Override
    public boolean self() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.self()
            : this.self;
    }

    /**
     * Member user id
     */
    @Override
    public long userId() {
        return userId;
    }

    /**
     * Id of the user who invited this member
     */
    @Override
    public @Nullable Long inviterId() {
        return inviterId;
    }

    /**
     * Id of the user who promoted this member to admin
     */
    @Override
    public long promotedBy() {
        return promotedBy;
    }

    /**
     * When did the user join the chat
     */
    @Override
    public int date() {
        return date;
    }

    /**
     * Admin rights
     */
    @Override
    public ChatAdminRights adminRights() {
        return adminRights;
    }

    /**
     * Admin rank
     */
    @Override
    public @Nullable String rank() {
        return rank;
    }

    /**
     * Copy the current immutable object with a value for {@link ChannelParticipant#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for identifier
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChannelParticipantAdmin withIdentifier(int value) {
        // Returns this when the value is unchanged, so callers may compare by identity to detect a
        // real change.
        if (this.identifier == value) return this;
        return new ImmutableChannelParticipantAdmin(value, this.flags, this.canEdit, this.self, this.userId, this.inviterId, this.promotedBy, this.date, this.adminRights, this.rank);
    }

    /**
     * Copy the current immutable object with a value for {@link ChannelParticipant#flags() flags} attribute. A value
     * equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for flags
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChannelParticipantAdmin withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableChannelParticipantAdmin(this.identifier, value, this.canEdit, this.self, this.userId, this.inviterId, this.promotedBy, this.date, this.adminRights, this.rank);
    }

    /**
     * Copy the current immutable object with a value for {@link ChannelParticipantAdmin#canEdit() canEdit} attribute. A
     * value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for canEdit
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChannelParticipantAdmin withCanEdit(boolean value) {
        if (this.canEdit == value) return this;
        return new ImmutableChannelParticipantAdmin(this.identifier, this.flags, value, this.self, this.userId, this.inviterId, this.promotedBy, this.date, this.adminRights, this.rank);
    }

    /**
     * Copy the current immutable object with a value for {@link ChannelParticipantAdmin#self() self} attribute. A value
     * equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for self
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChannelParticipantAdmin withSelf(boolean value) {
        if (this.self == value) return this;
        return new ImmutableChannelParticipantAdmin(this.identifier, this.flags, this.canEdit, value, this.userId, this.inviterId, this.promotedBy, this.date, this.adminRights, this.rank);
    }

    /**
     * Copy the current immutable object with a value for {@link ChannelParticipantAdmin#userId() userId} attribute. A
     * value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for userId
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChannelParticipantAdmin withUserId(long value) {
        if (this.userId == value) return this;
        return new ImmutableChannelParticipantAdmin(this.identifier, this.flags, this.canEdit, this.self, value, this.inviterId, this.promotedBy, this.date, this.adminRights, this.rank);
    }

    /**
     * Copy the current immutable object with a value for {@link ChannelParticipantAdmin#inviterId() inviterId}
     * attribute. A value equality routine for this attribute is defined using {@link Objects#equals(Object, Object)}
     * method.
     *
     * @param value A new value for inviterId
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChannelParticipantAdmin withInviterId(@Nullable Long value) {
        if (Objects.equals(this.inviterId, value)) return this;
        return new ImmutableChannelParticipantAdmin(this.identifier, this.flags, this.canEdit, this.self, this.userId, value, this.promotedBy, this.date, this.adminRights, this.rank);
    }

    /**
     * Copy the current immutable object with a value for {@link ChannelParticipantAdmin#promotedBy() promotedBy}
     * attribute. A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for promotedBy
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChannelParticipantAdmin withPromotedBy(long value) {
        if (this.promotedBy == value) return this;
        return new ImmutableChannelParticipantAdmin(this.identifier, this.flags, this.canEdit, this.self, this.userId, this.inviterId, value, this.date, this.adminRights, this.rank);
    }

    /**
     * Copy the current immutable object with a value for {@link ChannelParticipantAdmin#date() date} attribute. A value
     * equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for date
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChannelParticipantAdmin withDate(int value) {
        if (this.date == value) return this;
        return new ImmutableChannelParticipantAdmin(this.identifier, this.flags, this.canEdit, this.self, this.userId, this.inviterId, this.promotedBy, value, this.adminRights, this.rank);
    }

    /**
     * Copy the current immutable object with a value for {@link ChannelParticipantAdmin#adminRights() adminRights}
     * attribute. A shallow reference equality check is used to prevent copying of the same value by returning
     * {@code this}.
     *
     * @param value A new value for adminRights
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChannelParticipantAdmin withAdminRights(ChatAdminRights value) {
        // The identity check comes before the null check, so passing the current instance returns
        // this; a null argument still fails at requireNonNull because the current field is never
        // null.
        if (this.adminRights == value) return this;
        ChatAdminRights newValue = Objects.requireNonNull(value, "adminRights");
        return new ImmutableChannelParticipantAdmin(this.identifier, this.flags, this.canEdit, this.self, this.userId, this.inviterId, this.promotedBy, this.date, newValue, this.rank);
    }

    /**
     * Copy the current immutable object with a value for {@link ChannelParticipantAdmin#rank() rank} attribute. A value
     * equality routine for this attribute is defined using {@link Objects#equals(Object, Object)} method.
     *
     * @param value A new value for rank (can be {@code null})
     * @return A modified copy of {@code this} object
     */
    public final ImmutableChannelParticipantAdmin withRank(@Nullable String value) {
        if (Objects.equals(this.rank, value)) return this;
        return new ImmutableChannelParticipantAdmin(this.identifier, this.flags, this.canEdit, this.self, this.userId, this.inviterId, this.promotedBy, this.date, this.adminRights, value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableChannelParticipantAdmin
            && equalTo(0, (ImmutableChannelParticipantAdmin) another);
    }

    /**
     * The unused int parameter only gives this private overload a signature distinct from equals;
     * comparison covers all ten attributes, including the derived ones.
     */
    private boolean equalTo(int synthetic, ImmutableChannelParticipantAdmin another) {
        return identifier == another.identifier
            && flags == another.flags
            && canEdit == another.canEdit
            && self == another.self
            && userId == another.userId
            && Objects.equals(inviterId, another.inviterId)
            && promotedBy == another.promotedBy
            && date == another.date
            && adminRights.equals(another.adminRights)
            && Objects.equals(rank, another.rank);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code canEdit}, {@code self}, {@code
     * userId}, {@code inviterId}, {@code promotedBy}, {@code date}, {@code adminRights}, {@code rank}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h * 33 + value (h + (h << 5) equals 33h), starting from 5381;
        // overflow wraps silently, which is harmless for a hash.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(canEdit);
        h += (h << 5) + Boolean.hashCode(self);
        h += (h << 5) + Long.hashCode(userId);
        h += (h << 5) + Objects.hashCode(inviterId);
        h += (h << 5) + Long.hashCode(promotedBy);
        h += (h << 5) + date;
        h += (h << 5) + adminRights.hashCode();
        h += (h << 5) + Objects.hashCode(rank);
        return h;
    }

    /**
     * Prints the immutable value {@code ChannelParticipantAdmin} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ChannelParticipantAdmin{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", canEdit=" + canEdit
            + ", self=" + self
            + ", userId=" + userId
            + ", inviterId=" + inviterId
            + ", promotedBy=" + promotedBy
            + ", date=" + date
            + ", adminRights=" + adminRights
            + ", rank=" + rank
            + "}";
    }

    /**
     * Construct a new immutable {@code ChannelParticipantAdmin} instance.
     * @param userId The value for {@code userId} attribute
     * @param promotedBy The value for {@code promotedBy} attribute
     * @param date The value for {@code date} attribute
     * @param adminRights The value for {@code adminRights} attribute
     * @return An immutable ChannelParticipantAdmin instance
     */
    public static ImmutableChannelParticipantAdmin of(long userId, long promotedBy, int date, ChatAdminRights adminRights) {
        return new ImmutableChannelParticipantAdmin(userId, promotedBy, date, adminRights);
    }

    /**
     * Creates an immutable copy of a {@link ChannelParticipantAdmin} value. Uses accessors to get values to initialize
     * the new immutable instance. If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ChannelParticipantAdmin instance
     */
    public static ImmutableChannelParticipantAdmin copyOf(ChannelParticipantAdmin instance) {
        // Returns the same instance without copying, which is sound only because this class is
        // final and fully immutable.
        if (instance instanceof ImmutableChannelParticipantAdmin) {
            return (ImmutableChannelParticipantAdmin) instance;
        }
        return ImmutableChannelParticipantAdmin.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableChannelParticipantAdmin ChannelParticipantAdmin}.
     * <pre>
     * ImmutableChannelParticipantAdmin.builder()
     *    .identifier(int) // optional {@link ChannelParticipantAdmin#identifier() identifier}
     *    .flags(int) // optional {@link ChannelParticipantAdmin#flags() flags}
     *    .canEdit(boolean) // optional {@link ChannelParticipantAdmin#canEdit() canEdit}
     *    .self(boolean) // optional {@link ChannelParticipantAdmin#self() self}
     *    .userId(long) // required {@link ChannelParticipantAdmin#userId() userId}
     *    .inviterId(@Nullable Long) // optional {@link ChannelParticipantAdmin#inviterId() inviterId}
     *    .promotedBy(long) // required {@link ChannelParticipantAdmin#promotedBy() promotedBy}
     *    .date(int) // required {@link ChannelParticipantAdmin#date() date}
     *    .adminRights(melnorix.tl.ChatAdminRights) // required {@link ChannelParticipantAdmin#adminRights() adminRights}
     *    .rank(@Nullable String) // optional {@link ChannelParticipantAdmin#rank() rank}
     *    .build();
     * </pre>
     * @return A new ChannelParticipantAdmin builder
     */
    public static ImmutableChannelParticipantAdmin.Builder builder() {
        return new ImmutableChannelParticipantAdmin.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableChannelParticipantAdmin ChannelParticipantAdmin}. Initialize attributes
     * and then invoke the {@link #build()} method to create an immutable instance. <p><em>{@code Builder} is not
     * thread-safe and generally should not be stored in a field or collection, but instead used immediately to create
     * instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit; initBits starts with all four set (0xf) and each
         * setter clears its bit, so build succeeds only at zero.
         */
        private static final long INIT_BIT_USER_ID = 0x1L;
        private static final long INIT_BIT_PROMOTED_BY = 0x2L;
        private static final long INIT_BIT_DATE = 0x4L;
        private static final long INIT_BIT_ADMIN_RIGHTS = 0x8L;
        /**
         * optBits records which defaulted attributes were set explicitly; unlike initBits it
         * starts at zero, and a set bit means the builder's value wins over the interface default.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_CAN_EDIT = 0x4L;
        private static final long OPT_BIT_SELF = 0x8L;

        private long initBits = 0xfL;
        private long optBits;

        private int identifier;
        private int flags;
        private boolean canEdit;
        private boolean self;
        private long userId;
        private @Nullable Long inviterId;
        private long promotedBy;
        private int date;
        private ChatAdminRights adminRights;
        private @Nullable String rank;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ChannelParticipant} instance. Regular attribute
         * values will be replaced with those from the given instance. Absent optional values will not replace present
         * values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelParticipant instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance. Regular attribute values
         * will be replaced with those from the given instance. Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ChannelParticipantAdmin} instance. Regular
         * attribute values will be replaced with those from the given instance. Absent optional values will not replace
         * present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelParticipantAdmin instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits mask ensures identifier is copied only once, even though the instance
         * matches several of the checked interfaces.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof ChannelParticipant) {
                ChannelParticipant instance = (ChannelParticipant) object;
                // Always true here because bits is still zero; the check keeps the same pattern as
                // the later branches.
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
            if (object instanceof ChannelParticipantAdmin) {
                ChannelParticipantAdmin instance = (ChannelParticipantAdmin) object;
                date(instance.date());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                Long inviterIdValue = instance.inviterId();
                // A null inviterId or rank from the source leaves any value already in the builder
                // untouched, as the from javadocs describe.
                if (inviterIdValue != null) {
                    inviterId(inviterIdValue);
                }
                // canEdit, flags and self are always copied from a ChannelParticipantAdmin source,
                // so they count as explicitly set and bypass the interface defaults at build time.
                canEdit(instance.canEdit());
                flags(instance.flags());
                self(instance.self());
                String rankValue = instance.rank();
                if (rankValue != null) {
                    rank(rankValue);
                }
                promotedBy(instance.promotedBy());
                userId(instance.userId());
                adminRights(instance.adminRights());
            }
        }

        /**
         * Initializes the value for the {@link ChannelParticipant#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelParticipant#flags() flags} attribute.
         * @param flags The value for flags 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelParticipantAdmin#canEdit() canEdit} attribute.
         * @param canEdit The value for canEdit 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder canEdit(boolean canEdit) {
            this.canEdit = canEdit;
            optBits |= OPT_BIT_CAN_EDIT;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelParticipantAdmin#self() self} attribute.
         * @param self The value for self 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder self(boolean self) {
            this.self = self;
            optBits |= OPT_BIT_SELF;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelParticipantAdmin#userId() userId} attribute.
         * @param userId The value for userId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder userId(long userId) {
            this.userId = userId;
            initBits &= ~INIT_BIT_USER_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelParticipantAdmin#inviterId() inviterId} attribute.
         * @param inviterId The value for inviterId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder inviterId(@Nullable Long inviterId) {
            // Optional: it touches neither bit mask, and null is allowed and stored as given.
            this.inviterId = inviterId;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelParticipantAdmin#promotedBy() promotedBy} attribute.
         * @param promotedBy The value for promotedBy 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder promotedBy(long promotedBy) {
            this.promotedBy = promotedBy;
            initBits &= ~INIT_BIT_PROMOTED_BY;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelParticipantAdmin#date() date} attribute.
         * @param date The value for date 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder date(int date) {
            this.date = date;
            initBits &= ~INIT_BIT_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelParticipantAdmin#adminRights() adminRights} attribute.
         * @param adminRights The value for adminRights 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder adminRights(ChatAdminRights adminRights) {
            // Rejects null at the setter, so a built instance always has non-null adminRights,
            // which equals and hashCode rely on.
            this.adminRights = Objects.requireNonNull(adminRights, "adminRights");
            initBits &= ~INIT_BIT_ADMIN_RIGHTS;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelParticipantAdmin#rank() rank} attribute.
         * @param rank The value for rank (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder rank(@Nullable String rank) {
            this.rank = rank;
            return this;
        }

        /**
         * Builds a new {@link ImmutableChannelParticipantAdmin ChannelParticipantAdmin}.
         * @return An immutable instance of ChannelParticipantAdmin
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableChannelParticipantAdmin build() {
            // Any remaining bit names a required attribute that was never set; the message lists
            // each one.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableChannelParticipantAdmin(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean canEditIsSet() {
            return (optBits & OPT_BIT_CAN_EDIT) != 0;
        }

        private boolean selfIsSet() {
            return (optBits & OPT_BIT_SELF) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
            if ((initBits & INIT_BIT_PROMOTED_BY) != 0) attributes.add("promotedBy");
            if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
            if ((initBits & INIT_BIT_ADMIN_RIGHTS) != 0) attributes.add("adminRights");
            return "Cannot build ChannelParticipantAdmin, some of required attributes are not set " + attributes;
        }
    }
}
