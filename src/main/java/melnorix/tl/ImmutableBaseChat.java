package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Implementation of {@link BaseChat} with immutability restriction.
 *
 * @implNote
 * This class is immutable and thread-safe.
 */
public final class ImmutableBaseChat implements BaseChat {

    private final int identifier;
    private final int flags;
    private final boolean creator;
    private final boolean left;
    private final boolean deactivated;
    private final boolean callActive;
    private final boolean callNotEmpty;
    private final boolean noforwards;
    private final long id;
    private final String title;
    private final ChatPhoto photo;
    private final int participantsCount;
    private final int date;
    private final int version;
    private final @Nullable InputChannel migratedTo;
    private final @Nullable ChatAdminRights adminRights;
    private final @Nullable ChatBannedRights defaultBannedRights;

    /**
     * Used by of(). Every optional attribute comes from its BaseChat default, and all nullable
     * attributes are null.
     */
    private ImmutableBaseChat(long id, String title, ChatPhoto photo, int participantsCount, int date, int version) {
        this.id = id;
        this.title = Objects.requireNonNull(title, "title");
        this.photo = Objects.requireNonNull(photo, "photo");
        this.participantsCount = participantsCount;
        this.date = date;
        this.version = version;
        // The nullable attributes are fixed before the shim resolves defaults, so a default that
        // depends on them reads null.
        this.migratedTo = null;
        this.adminRights = null;
        this.defaultBannedRights = null;
        // Each shim read runs the matching BaseChat default once. Defaults may call other
        // accessors, which still route through the shim at this point.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.creator = initShim.creator();
        this.left = initShim.left();
        this.deactivated = initShim.deactivated();
        this.callActive = initShim.callActive();
        this.callNotEmpty = initShim.callNotEmpty();
        this.noforwards = initShim.noforwards();
        this.initShim = null;
    }

    /**
     * Explicit fields are assigned before any shim call, so an interface default that reads
     * another accessor sees the final value, not null or zero.
     */
    private ImmutableBaseChat(Builder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.photo = builder.photo;
        this.participantsCount = builder.participantsCount;
        this.date = builder.date;
        this.version = builder.version;
        this.migratedTo = builder.migratedTo;
        this.adminRights = builder.adminRights;
        this.defaultBannedRights = builder.defaultBannedRights;
        // Only optional attributes the builder marked as set are pushed into the shim. Unset ones
        // are computed lazily from the BaseChat defaults when read below.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.creatorIsSet()) {
            initShim.creator(builder.creator);
        }
        if (builder.leftIsSet()) {
            initShim.left(builder.left);
        }
        if (builder.deactivatedIsSet()) {
            initShim.deactivated(builder.deactivated);
        }
        if (builder.callActiveIsSet()) {
            initShim.callActive(builder.callActive);
        }
        if (builder.callNotEmptyIsSet()) {
            initShim.callNotEmpty(builder.callNotEmpty);
        }
        if (builder.noforwardsIsSet()) {
            initShim.noforwards(builder.noforwards);
        }
        // The reading order matters only for cycle detection. If a default calls back into an
        // accessor that is still resolving, the shim throws IllegalStateException.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.creator = initShim.creator();
        this.left = initShim.left();
        this.deactivated = initShim.deactivated();
        this.callActive = initShim.callActive();
        this.callNotEmpty = initShim.callNotEmpty();
        this.noforwards = initShim.noforwards();
        // Clearing the shim makes every accessor fall back to the plain final fields from here on.
        this.initShim = null;
    }

    /**
     * Copy constructor used by the with* methods. Every value is taken as given and nothing is
     * recomputed from the BaseChat defaults, so changing one attribute leaves derived ones such as
     * flags exactly as they were.
     */
    private ImmutableBaseChat(
        int identifier,
        int flags,
        boolean creator,
        boolean left,
        boolean deactivated,
        boolean callActive,
        boolean callNotEmpty,
        boolean noforwards,
        long id,
        String title,
        ChatPhoto photo,
        int participantsCount,
        int date,
        int version,
        @Nullable InputChannel migratedTo,
        @Nullable ChatAdminRights adminRights,
        @Nullable ChatBannedRights defaultBannedRights) {
        this.identifier = identifier;
        this.flags = flags;
        this.creator = creator;
        this.left = left;
        this.deactivated = deactivated;
        this.callActive = callActive;
        this.callNotEmpty = callNotEmpty;
        this.noforwards = noforwards;
        this.id = id;
        this.title = title;
        this.photo = photo;
        this.participantsCount = participantsCount;
        this.date = date;
        this.version = version;
        this.migratedTo = migratedTo;
        this.adminRights = adminRights;
        this.defaultBannedRights = defaultBannedRights;
        // No shim work happens here, but the field initializer still allocates one, so it must be
        // cleared to keep accessors on the final fields.
        this.initShim = null;
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    /**
     * A non-null shim means construction is still resolving optional attributes. Being volatile,
     * it lets an accessor that sees null rely on the final fields. It is transient, so it is never
     * serialized.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Per-attribute lazy holder with a three-state stage. Uninitialized runs the default,
     * initializing means a re-entrant read (a cycle), and initialized returns the cached value.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        /**
         * The first call computes and caches the value. A second call that arrives while computing
         * signals that defaults depend on each other in a loop.
         */
        int identifier() {
            // Raised when resolving this attribute's default led back to reading the same
            // attribute.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * A value supplied by the builder marks the stage as initialized, so the default is never
         * consulted.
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
        private byte creatorBuildStage = STAGE_UNINITIALIZED;
        private boolean creator;

        boolean creator() {
            if (creatorBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (creatorBuildStage == STAGE_UNINITIALIZED) {
                creatorBuildStage = STAGE_INITIALIZING;
                this.creator = creatorInitialize();
                creatorBuildStage = STAGE_INITIALIZED;
            }
            return this.creator;
        }

        void creator(boolean creator) {
            this.creator = creator;
            creatorBuildStage = STAGE_INITIALIZED;
        }
        private byte leftBuildStage = STAGE_UNINITIALIZED;
        private boolean left;

        boolean left() {
            if (leftBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (leftBuildStage == STAGE_UNINITIALIZED) {
                leftBuildStage = STAGE_INITIALIZING;
                this.left = leftInitialize();
                leftBuildStage = STAGE_INITIALIZED;
            }
            return this.left;
        }

        void left(boolean left) {
            this.left = left;
            leftBuildStage = STAGE_INITIALIZED;
        }
        private byte deactivatedBuildStage = STAGE_UNINITIALIZED;
        private boolean deactivated;

        boolean deactivated() {
            if (deactivatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (deactivatedBuildStage == STAGE_UNINITIALIZED) {
                deactivatedBuildStage = STAGE_INITIALIZING;
                this.deactivated = deactivatedInitialize();
                deactivatedBuildStage = STAGE_INITIALIZED;
            }
            return this.deactivated;
        }

        void deactivated(boolean deactivated) {
            this.deactivated = deactivated;
            deactivatedBuildStage = STAGE_INITIALIZED;
        }
        private byte callActiveBuildStage = STAGE_UNINITIALIZED;
        private boolean callActive;

        boolean callActive() {
            if (callActiveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (callActiveBuildStage == STAGE_UNINITIALIZED) {
                callActiveBuildStage = STAGE_INITIALIZING;
                this.callActive = callActiveInitialize();
                callActiveBuildStage = STAGE_INITIALIZED;
            }
            return this.callActive;
        }

        void callActive(boolean callActive) {
            this.callActive = callActive;
            callActiveBuildStage = STAGE_INITIALIZED;
        }
        private byte callNotEmptyBuildStage = STAGE_UNINITIALIZED;
        private boolean callNotEmpty;

        boolean callNotEmpty() {
            if (callNotEmptyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (callNotEmptyBuildStage == STAGE_UNINITIALIZED) {
                callNotEmptyBuildStage = STAGE_INITIALIZING;
                this.callNotEmpty = callNotEmptyInitialize();
                callNotEmptyBuildStage = STAGE_INITIALIZED;
            }
            return this.callNotEmpty;
        }

        void callNotEmpty(boolean callNotEmpty) {
            this.callNotEmpty = callNotEmpty;
            callNotEmptyBuildStage = STAGE_INITIALIZED;
        }
        private byte noforwardsBuildStage = STAGE_UNINITIALIZED;
        private boolean noforwards;

        boolean noforwards() {
            if (noforwardsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (noforwardsBuildStage == STAGE_UNINITIALIZED) {
                noforwardsBuildStage = STAGE_INITIALIZING;
                this.noforwards = noforwardsInitialize();
                noforwardsBuildStage = STAGE_INITIALIZED;
            }
            return this.noforwards;
        }

        void noforwards(boolean noforwards) {
            this.noforwards = noforwards;
            noforwardsBuildStage = STAGE_INITIALIZED;
        }
        /**
         * Lists every attribute caught mid-initialization, naming the whole cycle rather than only
         * the attribute that detected it.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (creatorBuildStage == STAGE_INITIALIZING) attributes.add("creator");
            if (leftBuildStage == STAGE_INITIALIZING) attributes.add("left");
            if (deactivatedBuildStage == STAGE_INITIALIZING) attributes.add("deactivated");
            if (callActiveBuildStage == STAGE_INITIALIZING) attributes.add("callActive");
            if (callNotEmptyBuildStage == STAGE_INITIALIZING) attributes.add("callNotEmpty");
            if (noforwardsBuildStage == STAGE_INITIALIZING) attributes.add("noforwards");
            return "Cannot build BaseChat, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * The *Initialize methods delegate to the interface defaults. They are the only source for
     * optional attributes the builder did not set.
     */
    private int identifierInitialize() {
        return BaseChat.super.identifier();
    }

    private int flagsInitialize() {
        return BaseChat.super.flags();
    }

    private boolean creatorInitialize() {
        return BaseChat.super.creator();
    }

    private boolean leftInitialize() {
        return BaseChat.super.left();
    }

    private boolean deactivatedInitialize() {
        return BaseChat.super.deactivated();
    }

    private boolean callActiveInitialize() {
        return BaseChat.super.callActive();
    }

    private boolean callNotEmptyInitialize() {
        return BaseChat.super.callNotEmpty();
    }

    private boolean noforwardsInitialize() {
        return BaseChat.super.noforwards();
    }

    /**
     * @return The auto-computed TL type combinator
     * which is used to discriminate between types on deserialization phase.
     */
    @Override
    public int identifier() {
        // The field is read once into a local so that the null check and the use see the same
        // reference, even if construction clears it in between.
        InitShim shim = this.initShim;
        return shim != null
            ? shim.identifier()
            : this.identifier;
    }

    @Override
    public int flags() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.flags()
            : this.flags;
    }

    @Override
    public boolean creator() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.creator()
            : this.creator;
    }

    @Override
    public boolean left() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.left()
            : this.left;
    }

    @Override
    public boolean deactivated() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.deactivated()
            : this.deactivated;
    }

    @Override
    public boolean callActive() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.callActive()
            : this.callActive;
    }

    @Override
    public boolean callNotEmpty() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.callNotEmpty()
            : this.callNotEmpty;
    }

    @Override
    public boolean noforwards() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.noforwards()
            : this.noforwards;
    }

    /**
     * @return The ID of the chat.
     */
    @Override
    public long id() {
        return id;
    }

    /**
     * @return The name/title of the chat.
     */
    @Override
    public String title() {
        return title;
    }

    /**
     * @return The chat's photo.
     */
    @Override
    public ChatPhoto photo() {
        return photo;
    }

    /**
     * @return Participant count.
     */
    @Override
    public int participantsCount() {
        return participantsCount;
    }

    /**
     * @return The date of the chat.
     */
    @Override
    public int date() {
        return date;
    }

    /**
     * @return Version of the chat information.
     */
    @Override
    public int version() {
        return version;
    }

    /**
     * @return The input version of the channel.
     */
    @Override
    public @Nullable InputChannel migratedTo() {
        return migratedTo;
    }

    /**
     * @return The admin rights for the current user.
     */
    @Override
    public @Nullable ChatAdminRights adminRights() {
        return adminRights;
    }

    /**
     * @return The default banned rights for all the members in a group.
     */
    @Override
    public @Nullable ChatBannedRights defaultBannedRights() {
        return defaultBannedRights;
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#identifier()} attribute.
     * A value equals by {@code ==} instance returned, otherwise an instance will have re-initialized value.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withIdentifier(int value) {
        // Comparisons use the resolved field, so asking for the value already present returns this
        // instance without allocating.
        if (this.identifier == value) return this;
        return new ImmutableBaseChat(
            value,
            this.flags,
            this.creator,
            this.left,
            this.deactivated,
            this.callActive,
            this.callNotEmpty,
            this.noforwards,
            this.id,
            this.title,
            this.photo,
            this.participantsCount,
            this.date,
            this.version,
            this.migratedTo,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#flags()} attribute.
     * A value equals by {@code ==} instance returned, otherwise an instance will have re-initialized value.
     *
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableBaseChat(
            this.identifier,
            value,
            this.creator,
            this.left,
            this.deactivated,
            this.callActive,
            this.callNotEmpty,
            this.noforwards,
            this.id,
            this.title,
            this.photo,
            this.participantsCount,
            this.date,
            this.version,
            this.migratedTo,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#creator()} attribute.
     * A value equals by {@code ==} instance returned, otherwise an instance will have re-initialized value.
     *
     * @param value A new value for creator
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withCreator(boolean value) {
        if (this.creator == value) return this;
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            value,
            this.left,
            this.deactivated,
            this.callActive,
            this.callNotEmpty,
            this.noforwards,
            this.id,
            this.title,
            this.photo,
            this.participantsCount,
            this.date,
            this.version,
            this.migratedTo,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#left()} attribute.
     * A value equals by {@code ==} instance returned, otherwise an instance will have re-initialized value.
     *
     * @param value A new value for left
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withLeft(boolean value) {
        if (this.left == value) return this;
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            this.creator,
            value,
            this.deactivated,
            this.callActive,
            this.callNotEmpty,
            this.noforwards,
            this.id,
            this.title,
            this.photo,
            this.participantsCount,
            this.date,
            this.version,
            this.migratedTo,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#deactivated()} attribute.
     * A value equals by {@code ==} instance returned, otherwise an instance will have re-initialized value.
     *
     * @param value A new value for deactivated
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withDeactivated(boolean value) {
        if (this.deactivated == value) return this;
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            this.creator,
            this.left,
            value,
            this.callActive,
            this.callNotEmpty,
            this.noforwards,
            this.id,
            this.title,
            this.photo,
            this.participantsCount,
            this.date,
            this.version,
            this.migratedTo,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#callActive()} attribute.
     * A value equals by {@code ==} instance returned, otherwise an instance will have re-initialized value.
     *
     * @param value A new value for callActive
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withCallActive(boolean value) {
        if (this.callActive == value) return this;
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            this.creator,
            this.left,
            this.deactivated,
            value,
            this.callNotEmpty,
            this.noforwards,
            this.id,
            this.title,
            this.photo,
            this.participantsCount,
            this.date,
            this.version,
            this.migratedTo,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#callNotEmpty()} attribute.
     * A value equals by {@code ==} instance returned, otherwise an instance will have re-initialized value.
     *
     * @param value A new value for callNotEmpty
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withCallNotEmpty(boolean value) {
        if (this.callNotEmpty == value) return this;
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            this.creator,
            this.left,
            this.deactivated,
            this.callActive,
            value,
            this.noforwards,
            this.id,
            this.title,
            this.photo,
            this.participantsCount,
            this.date,
            this.version,
            this.migratedTo,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#noforwards()} attribute.
     * A value equals by {@code ==} instance returned, otherwise an instance will have re-initialized value.
     *
     * @param value A new value for noforwards
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withNoforwards(boolean value) {
        if (this.noforwards == value) return this;
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            this.creator,
            this.left,
            this.deactivated,
            this.callActive,
            this.callNotEmpty,
            value,
            this.id,
            this.title,
            this.photo,
            this.participantsCount,
            this.date,
            this.version,
            this.migratedTo,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#id()} attribute.
     * A value equals by {@code ==} instance returned, otherwise an instance will have re-initialized value.
     *
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withId(long value) {
        if (this.id == value) return this;
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            this.creator,
            this.left,
            this.deactivated,
            this.callActive,
            this.callNotEmpty,
            this.noforwards,
            value,
            this.title,
            this.photo,
            this.participantsCount,
            this.date,
            this.version,
            this.migratedTo,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#title()} attribute.
     * An {@code equals} check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for title
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withTitle(String value) {
        // The null check runs before the comparison, so a null always throws, even though title is
        // never null on this instance.
        String newValue = Objects.requireNonNull(value, "title");
        // Content equality: an equal but distinct String returns this, and the instance keeps its
        // own title reference.
        if (this.title.equals(newValue)) return this;
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            this.creator,
            this.left,
            this.deactivated,
            this.callActive,
            this.callNotEmpty,
            this.noforwards,
            this.id,
            newValue,
            this.photo,
            this.participantsCount,
            this.date,
            this.version,
            this.migratedTo,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#photo()} attribute.
     * A value equals by {@code ==} instance returned, otherwise an instance will have re-initialized value.
     *
     * @param value A new value for photo
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withPhoto(ChatPhoto value) {
        // The identity check comes before the null check. Passing the current photo returns this,
        // while null always throws because photo is never null here.
        if (this.photo == value) return this;
        ChatPhoto newValue = Objects.requireNonNull(value, "photo");
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            this.creator,
            this.left,
            this.deactivated,
            this.callActive,
            this.callNotEmpty,
            this.noforwards,
            this.id,
            this.title,
            newValue,
            this.participantsCount,
            this.date,
            this.version,
            this.migratedTo,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#participantsCount()} attribute.
     * A value equals by {@code ==} instance returned, otherwise an instance will have re-initialized value.
     *
     * @param value A new value for participantsCount
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withParticipantsCount(int value) {
        if (this.participantsCount == value) return this;
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            this.creator,
            this.left,
            this.deactivated,
            this.callActive,
            this.callNotEmpty,
            this.noforwards,
            this.id,
            this.title,
            this.photo,
            value,
            this.date,
            this.version,
            this.migratedTo,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#date()} attribute.
     * A value equals by {@code ==} instance returned, otherwise an instance will have re-initialized value.
     *
     * @param value A new value for date
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withDate(int value) {
        if (this.date == value) return this;
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            this.creator,
            this.left,
            this.deactivated,
            this.callActive,
            this.callNotEmpty,
            this.noforwards,
            this.id,
            this.title,
            this.photo,
            this.participantsCount,
            value,
            this.version,
            this.migratedTo,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#version()} attribute.
     * A value equals by {@code ==} instance returned, otherwise an instance will have re-initialized value.
     *
     * @param value A new value for version
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withVersion(int value) {
        if (this.version == value) return this;
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            this.creator,
            this.left,
            this.deactivated,
            this.callActive,
            this.callNotEmpty,
            this.noforwards,
            this.id,
            this.title,
            this.photo,
            this.participantsCount,
            this.date,
            value,
            this.migratedTo,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#migratedTo()} attribute.
     * A value strict equality used to determine whether to return {@code this} or a new copied instance
     * with the same attributes and the specified attribute value.
     *
     * @param value A value for migratedTo
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withMigratedTo(@Nullable InputChannel value) {
        // Nullable attributes compare by reference. An equal but distinct object still yields a
        // new copy, and null is accepted.
        if (this.migratedTo == value) return this;
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            this.creator,
            this.left,
            this.deactivated,
            this.callActive,
            this.callNotEmpty,
            this.noforwards,
            this.id,
            this.title,
            this.photo,
            this.participantsCount,
            this.date,
            this.version,
            value,
            this.adminRights,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#adminRights()} attribute.
     * A value strict equality used to determine whether to return {@code this} or a new copied instance
     * with the same attributes and the specified attribute value.
     *
     * @param value A value for adminRights
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withAdminRights(@Nullable ChatAdminRights value) {
        if (this.adminRights == value) return this;
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            this.creator,
            this.left,
            this.deactivated,
            this.callActive,
            this.callNotEmpty,
            this.noforwards,
            this.id,
            this.title,
            this.photo,
            this.participantsCount,
            this.date,
            this.version,
            this.migratedTo,
            value,
            this.defaultBannedRights);
    }

    /**
     * Copy the current immutable object with a value for {@link BaseChat#defaultBannedRights()} attribute.
     * A value strict equality used to determine whether to return {@code this} or a new copied instance
     * with the same attributes and the specified attribute value.
     *
     * @param value A value for defaultBannedRights
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseChat withDefaultBannedRights(@Nullable ChatBannedRights value) {
        if (this.defaultBannedRights == value) return this;
        return new ImmutableBaseChat(
            this.identifier,
            this.flags,
            this.creator,
            this.left,
            this.deactivated,
            this.callActive,
            this.callNotEmpty,
            this.noforwards,
            this.id,
            this.title,
            this.photo,
            this.participantsCount,
            this.date,
            this.version,
            this.migratedTo,
            this.adminRights,
            value);
    }

    @Override
    public boolean equals(Object another) {
        // Equality covers every attribute, optional ones included, and is limited to
        // ImmutableBaseChat. Other BaseChat implementations never compare equal.
        if (this == another) return true;
        return another instanceof ImmutableBaseChat
            && equalTo(0, (ImmutableBaseChat) another);
    }

    private boolean equalTo(int synthetic, ImmutableBaseChat another) {
        // Fields are read directly. This is valid because construction has finished, the shim is
        // cleared and all fields hold their final values.
        return identifier == another.identifier
            && flags == another.flags
            && creator == another.creator
            && left == another.left
            && deactivated == another.deactivated
            && callActive == another.callActive
            && callNotEmpty == another.callNotEmpty
            && noforwards == another.noforwards
            && id == another.id
            && title.equals(another.title)
            && photo.equals(another.photo)
            && participantsCount == another.participantsCount
            && date == another.date
            && version == another.version
            && Objects.equals(migratedTo, another.migratedTo)
            && Objects.equals(adminRights, another.adminRights)
            && Objects.equals(defaultBannedRights, another.defaultBannedRights);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code creator}, {@code left}, {@code deactivated}, {@code callActive}, {@code callNotEmpty}, {@code noforwards}, {@code id}, {@code title}, {@code photo}, {@code participantsCount}, {@code date}, etc.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step is h = h*33 + value, starting from 5381 and overflowing freely as an int. With
        // identifier 0, the first step gives 5381*33 + 0 = 177573.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(creator);
        h += (h << 5) + Boolean.hashCode(left);
        h += (h << 5) + Boolean.hashCode(deactivated);
        h += (h << 5) + Boolean.hashCode(callActive);
        h += (h << 5) + Boolean.hashCode(callNotEmpty);
        h += (h << 5) + Boolean.hashCode(noforwards);
        // Long.hashCode folds the 64-bit id into the int by XORing its high and low halves.
        h += (h << 5) + Long.hashCode(id);
        h += (h << 5) + title.hashCode();
        h += (h << 5) + photo.hashCode();
        h += (h << 5) + participantsCount;
        h += (h << 5) + date;
        h += (h << 5) + version;
        // Objects.hashCode maps a null attribute to 0, keeping the result consistent with the
        // Objects.equals checks in equalTo.
        h += (h << 5) + Objects.hashCode(migratedTo);
        h += (h << 5) + Objects.hashCode(adminRights);
        h += (h << 5) + Objects.hashCode(defaultBannedRights);
        return h;
    }

    @Override
    public String toString() {
        // Includes all attributes, nullable ones shown as "null". The label is the interface name,
        // not the class name.
        return "BaseChat{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", creator=" + creator
            + ", left=" + left
            + ", deactivated=" + deactivated
            + ", callActive=" + callActive
            + ", callNotEmpty=" + callNotEmpty
            + ", noforwards=" + noforwards
            + ", id=" + id
            + ", title=" + title
            + ", photo=" + photo
            + ", participantsCount=" + participantsCount
            + ", date=" + date
            + ", version=" + version
            + ", migratedTo=" + migratedTo
            + ", adminRights=" + adminRights
            + ", defaultBannedRights=" + defaultBannedRights
            + "}";
    }

    /**
     * Creates immutable copy of {@code baseChat}.
     * @param id The value of the {@link BaseChat#id()} attribute
     * @param title The value of the {@link BaseChat#title()} attribute
     * @param photo The value of the {@link BaseChat#photo()} attribute
     * @param participantsCount The value of the {@link BaseChat#participantsCount()} attribute
     * @param date The value of the {@link BaseChat#date()} attribute
     * @param version The value of the {@link BaseChat#version()} attribute
     * @return An immutable instance of BaseChat
     */
    public static ImmutableBaseChat of(long id, String title, ChatPhoto photo, int participantsCount, int date, int version) {
        // The title and photo null checks happen in the constructor, so a null there throws
        // NullPointerException.
        return new ImmutableBaseChat(id, title, photo, participantsCount, date, version);
    }

    /**
     * Creates an immutable copy of a {@link BaseChat} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable BaseChat instance
     */
    public static ImmutableBaseChat copyOf(BaseChat instance) {
        // This instance is already immutable, so it is returned as is rather than copied.
        if (instance instanceof ImmutableBaseChat) {
            return (ImmutableBaseChat) instance;
        }
        // Any other implementation is copied through the builder, which reads every accessor once.
        // A source lacking a required value makes build() throw IllegalStateException.
        return ImmutableBaseChat.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableBaseChat ImmutableBaseChat}.
     * <pre>
     * ImmutableBaseChat.builder()
     *    .identifier(int) // optional {@link BaseChat#identifier() identifier}
     *    .flags(int) // optional {@link BaseChat#flags() flags}
     *    .creator(boolean) // optional {@link BaseChat#creator() creator}
     *    .left(boolean) // optional {@link BaseChat#left() left}
     *    .deactivated(boolean) // optional {@link BaseChat#deactivated() deactivated}
     *    .callActive(boolean) // optional {@link BaseChat#callActive() callActive}
     *    .callNotEmpty(boolean) // optional {@link BaseChat#callNotEmpty() callNotEmpty}
     *    .noforwards(boolean) // optional {@link BaseChat#noforwards() noforwards}
     *    .id(long) // required {@link BaseChat#id() id}
     *    .title(String) // required {@link BaseChat#title() title}
     *    .photo(ChatPhoto) // required {@link BaseChat#photo() photo}
     *    .participantsCount(int) // required {@link BaseChat#participantsCount() participantsCount}
     *    .date(int) // required {@link BaseChat#date() date}
     *    .version(int) // required {@link BaseChat#version() version}
     *    .migratedTo(melnorix.tl.InputChannel | null) // nullable {@link BaseChat#migratedTo() migratedTo}
     *    .adminRights(melnorix.tl.ChatAdminRights | null) // nullable {@link BaseChat#adminRights() adminRights}
     *    .defaultBannedRights(melnorix.tl.ChatBannedRights | null) // nullable {@link BaseChat#defaultBannedRights() defaultBannedRights}
     *    .build();
     * </pre>
     * @return A new ImmutableBaseChat builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableBaseChat ImmutableBaseChat}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Bits for required attributes. Each setter clears its bit, and build() fails while any
         * bit remains.
         */
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_TITLE = 0x2L;
        private static final long INIT_BIT_PHOTO = 0x4L;
        private static final long INIT_BIT_PARTICIPANTS_COUNT = 0x8L;
        private static final long INIT_BIT_DATE = 0x10L;
        private static final long INIT_BIT_VERSION = 0x20L;
        /**
         * Bits for optional attributes, set when a value is supplied. They reuse the same low
         * values as the INIT bits but live in a separate word, optBits.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_CREATOR = 0x4L;
        private static final long OPT_BIT_LEFT = 0x8L;
        private static final long OPT_BIT_DEACTIVATED = 0x10L;
        private static final long OPT_BIT_CALL_ACTIVE = 0x20L;
        private static final long OPT_BIT_CALL_NOT_EMPTY = 0x40L;
        private static final long OPT_BIT_NOFORWARDS = 0x80L;
        /**
         * 0x3f has the six low bits set, one per required attribute: id, title, photo,
         * participantsCount, date and version.
         */
        private long initBits = 0x3fL;
        /**
         * Starts at zero: no optional attribute is set, so all of them fall back to defaults
         * unless assigned.
         */
        private long optBits;

        private int identifier;
        private int flags;
        private boolean creator;
        private boolean left;
        private boolean deactivated;
        private boolean callActive;
        private boolean callNotEmpty;
        private boolean noforwards;
        private long id;
        private String title;
        private ChatPhoto photo;
        private int participantsCount;
        private int date;
        private int version;
        private InputChannel migratedTo;
        private ChatAdminRights adminRights;
        private ChatBannedRights defaultBannedRights;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code BaseChat} instance.
         * Regular attribute values replaced with those from the given instance.
         * Absent optional values are not copied from instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(BaseChat instance) {
            // The overloads differ only in declared type. All three reject null and then share the
            // same routine.
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values replaced with those from the given instance.
         * Absent optional values are not copied from instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Chat} instance.
         * Regular attribute values replaced with those from the given instance.
         * Absent optional values are not copied from instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Chat instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * One routine serves all three public overloads. The local bits track identifier (0x1) and
         * id (0x2), so an object implementing several of BaseChat, TlObject and Chat gets each one
         * written only once, from the first matching branch.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof BaseChat) {
                BaseChat instance = (BaseChat) object;
                // Every attribute is copied from a BaseChat source, including optional ones, which
                // therefore count as set and are not recomputed from defaults at build time.
                date(instance.date());
                // Always true on this branch because bits starts at zero. The check matters only
                // for the branches that follow.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                participantsCount(instance.participantsCount());
                creator(instance.creator());
                noforwards(instance.noforwards());
                flags(instance.flags());
                photo(instance.photo());
                // Nullable values are copied only when non-null. A null on the source leaves
                // whatever this builder already held.
                ChatBannedRights defaultBannedRightsValue = instance.defaultBannedRights();
                if (defaultBannedRightsValue != null) {
                    defaultBannedRights(defaultBannedRightsValue);
                }
                title(instance.title());
                callActive(instance.callActive());
                version(instance.version());
                deactivated(instance.deactivated());
                callNotEmpty(instance.callNotEmpty());
                ChatAdminRights adminRightsValue = instance.adminRights();
                if (adminRightsValue != null) {
                    adminRights(adminRightsValue);
                }
                left(instance.left());
                InputChannel migratedToValue = instance.migratedTo();
                if (migratedToValue != null) {
                    migratedTo(migratedToValue);
                }
                // Setting bit 0x2 here stops the Chat branch below from writing id a second time.
                if ((bits & 0x2L) == 0) {
                    id(instance.id());
                    bits |= 0x2L;
                }
            }
            // A TlObject that is not a BaseChat contributes only its identifier, leaving the
            // required attributes still unset.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            // A Chat that is not a BaseChat supplies identifier and id only. Title, photo and the
            // rest must still be set before build().
            if (object instanceof Chat) {
                Chat instance = (Chat) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    id(instance.id());
                    bits |= 0x2L;
                }
            }
        }

        /**
         * Initializes the value for the {@link BaseChat#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            // Setting an optional attribute, even to its type's default such as 0 or false, marks
            // it as set and stops the interface default from being used.
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#flags() flags} attribute.
         * @param flags The value for flags
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#creator() creator} attribute.
         * @param creator The value for creator
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder creator(boolean creator) {
            this.creator = creator;
            optBits |= OPT_BIT_CREATOR;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#left() left} attribute.
         * @param left The value for left
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder left(boolean left) {
            this.left = left;
            optBits |= OPT_BIT_LEFT;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#deactivated() deactivated} attribute.
         * @param deactivated The value for deactivated
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder deactivated(boolean deactivated) {
            this.deactivated = deactivated;
            optBits |= OPT_BIT_DEACTIVATED;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#callActive() callActive} attribute.
         * @param callActive The value for callActive
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder callActive(boolean callActive) {
            this.callActive = callActive;
            optBits |= OPT_BIT_CALL_ACTIVE;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#callNotEmpty() callNotEmpty} attribute.
         * @param callNotEmpty The value for callNotEmpty
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder callNotEmpty(boolean callNotEmpty) {
            this.callNotEmpty = callNotEmpty;
            optBits |= OPT_BIT_CALL_NOT_EMPTY;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#noforwards() noforwards} attribute.
         * @param noforwards The value for noforwards
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder noforwards(boolean noforwards) {
            this.noforwards = noforwards;
            optBits |= OPT_BIT_NOFORWARDS;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#id() id} attribute.
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(long id) {
            // Repeated calls simply overwrite the value. Clearing an already cleared bit has no
            // effect.
            this.id = id;
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#title() title} attribute.
         * @param title The value for title
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder title(String title) {
            // A null title fails here with a NullPointerException instead of at build().
            this.title = Objects.requireNonNull(title, "title");
            initBits &= ~INIT_BIT_TITLE;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#photo() photo} attribute.
         * @param photo The value for photo
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder photo(ChatPhoto photo) {
            this.photo = Objects.requireNonNull(photo, "photo");
            initBits &= ~INIT_BIT_PHOTO;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#participantsCount() participantsCount} attribute.
         * @param participantsCount The value for participantsCount
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder participantsCount(int participantsCount) {
            this.participantsCount = participantsCount;
            initBits &= ~INIT_BIT_PARTICIPANTS_COUNT;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#date() date} attribute.
         * @param date The value for date
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder date(int date) {
            this.date = date;
            initBits &= ~INIT_BIT_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#version() version} attribute.
         * @param version The value for version
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder version(int version) {
            this.version = version;
            initBits &= ~INIT_BIT_VERSION;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#migratedTo() migratedTo} attribute.
         * @param migratedTo The value for migratedTo (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder migratedTo(@Nullable InputChannel migratedTo) {
            // Nullable attributes have no tracking bit. Leaving them unset and setting them to
            // null are the same.
            this.migratedTo = migratedTo;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#adminRights() adminRights} attribute.
         * @param adminRights The value for adminRights (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder adminRights(@Nullable ChatAdminRights adminRights) {
            this.adminRights = adminRights;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseChat#defaultBannedRights() defaultBannedRights} attribute.
         * @param defaultBannedRights The value for defaultBannedRights (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder defaultBannedRights(@Nullable ChatBannedRights defaultBannedRights) {
            this.defaultBannedRights = defaultBannedRights;
            return this;
        }

        /**
         * Builds a new {@link ImmutableBaseChat ImmutableBaseChat}.
         * @return An immutable instance of BaseChat
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableBaseChat build() {
            // If id and title were never set, initBits is 0x3, and the message lists "[id,
            // title]".
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // The constructor trusts the builder. Required values are guaranteed by initBits, and
            // non-null title and photo by their setters.
            return new ImmutableBaseChat(this);
        }

        /**
         * These checks tell the constructor which optional attributes to pin into the shim,
         * leaving the rest to the defaults.
         */
        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean creatorIsSet() {
            return (optBits & OPT_BIT_CREATOR) != 0;
        }

        private boolean leftIsSet() {
            return (optBits & OPT_BIT_LEFT) != 0;
        }

        private boolean deactivatedIsSet() {
            return (optBits & OPT_BIT_DEACTIVATED) != 0;
        }

        private boolean callActiveIsSet() {
            return (optBits & OPT_BIT_CALL_ACTIVE) != 0;
        }

        private boolean callNotEmptyIsSet() {
            return (optBits & OPT_BIT_CALL_NOT_EMPTY) != 0;
        }

        private boolean noforwardsIsSet() {
            return (optBits & OPT_BIT_NOFORWARDS) != 0;
        }

        /**
         * Names are listed in bit order, so the message order is fixed regardless of the order in
         * which setters were called.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
            if ((initBits & INIT_BIT_PHOTO) != 0) attributes.add("photo");
            if ((initBits & INIT_BIT_PARTICIPANTS_COUNT) != 0) attributes.add("participantsCount");
            if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
            if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
            return "Cannot build BaseChat, some of required attributes are not set " + attributes;
        }
    }
}
