package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Type: {@link BaseDialog}<br>
 */
public final class ImmutableBaseDialog
        implements BaseDialog {
    private final int identifier;
    private final int flags;
    private final boolean pinned;
    private final boolean unreadMark;
    private final Peer peer;
    private final int topMessage;
    private final int readInboxMaxId;
    private final int readOutboxMaxId;
    private final int unreadCount;
    private final int unreadMentionsCount;
    private final int unreadReactionsCount;
    private final PeerNotifySettings notifySettings;
    private final @Nullable Integer pts;
    private final @Nullable DraftMessage draft;
    private final @Nullable Integer folderId;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private ImmutableBaseDialog(
            Peer peer,
            int topMessage,
            int readInboxMaxId,
            int readOutboxMaxId,
            int unreadCount,
            int unreadMentionsCount,
            int unreadReactionsCount,
            PeerNotifySettings notifySettings) {
        this.peer = Objects.requireNonNull(peer, "peer");
        this.topMessage = topMessage;
        this.readInboxMaxId = readInboxMaxId;
        this.readOutboxMaxId = readOutboxMaxId;
        this.unreadCount = unreadCount;
        this.unreadMentionsCount = unreadMentionsCount;
        this.unreadReactionsCount = unreadReactionsCount;
        this.notifySettings = Objects.requireNonNull(notifySettings, "notifySettings");
        this.pts = null;
        this.draft = null;
        this.folderId = null;
        // Order matters: the fields above must be assigned first, because the interface defaults
        // read through initShim may call accessors such as peer() on this partly built object.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.pinned = initShim.pinned();
        this.unreadMark = initShim.unreadMark();
        // After this, accessors read the final fields directly instead of going through the shim.
        this.initShim = null;
    }

    private ImmutableBaseDialog(ImmutableBaseDialog.Builder builder) {
        this.peer = builder.peer;
        this.topMessage = builder.topMessage;
        this.readInboxMaxId = builder.readInboxMaxId;
        this.readOutboxMaxId = builder.readOutboxMaxId;
        this.unreadCount = builder.unreadCount;
        this.unreadMentionsCount = builder.unreadMentionsCount;
        this.unreadReactionsCount = builder.unreadReactionsCount;
        this.notifySettings = builder.notifySettings;
        this.pts = builder.pts;
        this.draft = builder.draft;
        this.folderId = builder.folderId;
        // Only attributes the builder marked as set override the default; an unset one falls
        // through to its interface default on the next read from the shim.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.pinnedIsSet()) {
            initShim.pinned(builder.pinned);
        }
        if (builder.unreadMarkIsSet()) {
            initShim.unreadMark(builder.unreadMark);
        }
        // Reading back through the shim resolves any default not set above, and a cycle among
        // defaults throws IllegalStateException here, during build().
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.pinned = initShim.pinned();
        this.unreadMark = initShim.unreadMark();
        this.initShim = null;
    }

    private ImmutableBaseDialog(
            int identifier,
            int flags,
            boolean pinned,
            boolean unreadMark,
            Peer peer,
            int topMessage,
            int readInboxMaxId,
            int readOutboxMaxId,
            int unreadCount,
            int unreadMentionsCount,
            int unreadReactionsCount,
            PeerNotifySettings notifySettings,
            @Nullable Integer pts,
            @Nullable DraftMessage draft,
            @Nullable Integer folderId) {
        this.identifier = identifier;
        this.flags = flags;
        this.pinned = pinned;
        this.unreadMark = unreadMark;
        this.peer = peer;
        this.topMessage = topMessage;
        this.readInboxMaxId = readInboxMaxId;
        this.readOutboxMaxId = readOutboxMaxId;
        this.unreadCount = unreadCount;
        this.unreadMentionsCount = unreadMentionsCount;
        this.unreadReactionsCount = unreadReactionsCount;
        this.notifySettings = notifySettings;
        this.pts = pts;
        this.draft = draft;
        this.folderId = folderId;
        // Copy constructor for the with* methods: all four shim-backed values are already
        // resolved, so the shim is dropped without being read.
        this.initShim = null;
    }

    /**
     * Lives only while a constructor runs: it resolves identifier, flags, pinned and unreadMark
     * from builder values or interface defaults, then every constructor sets it to null. Volatile
     * so an accessor that reads null also sees the final fields.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Per-attribute stage machine for the four attributes whose defaults come from BaseDialog
     * default methods. Each moves UNINITIALIZED to INITIALIZING to INITIALIZED, or straight to
     * INITIALIZED when a value is set explicitly.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            // A call that finds its own stage still INITIALIZING means a default initializer
            // reached this attribute again through another accessor; failing here stops endless
            // recursion.
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = ImmutableBaseDialog.this.identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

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
                this.flags = ImmutableBaseDialog.this.flagsInitialize();
                flagsBuildStage = STAGE_INITIALIZED;
            }
            return this.flags;
        }

        void flags(int flags) {
            this.flags = flags;
            flagsBuildStage = STAGE_INITIALIZED;
        }

        private byte pinnedBuildStage = STAGE_UNINITIALIZED;
        private boolean pinned;

        boolean pinned() {
            if (pinnedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (pinnedBuildStage == STAGE_UNINITIALIZED) {
                pinnedBuildStage = STAGE_INITIALIZING;
                this.pinned = ImmutableBaseDialog.this.pinnedInitialize();
                pinnedBuildStage = STAGE_INITIALIZED;
            }
            return this.pinned;
        }

        void pinned(boolean pinned) {
            this.pinned = pinned;
            pinnedBuildStage = STAGE_INITIALIZED;
        }

        private byte unreadMarkBuildStage = STAGE_UNINITIALIZED;
        private boolean unreadMark;

        boolean unreadMark() {
            if (unreadMarkBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (unreadMarkBuildStage == STAGE_UNINITIALIZED) {
                unreadMarkBuildStage = STAGE_INITIALIZING;
                this.unreadMark = ImmutableBaseDialog.this.unreadMarkInitialize();
                unreadMarkBuildStage = STAGE_INITIALIZED;
            }
            return this.unreadMark;
        }

        void unreadMark(boolean unreadMark) {
            this.unreadMark = unreadMark;
            unreadMarkBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute still INITIALIZING, which names the attributes that take part in
         * the cycle.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (pinnedBuildStage == STAGE_INITIALIZING) attributes.add("pinned");
            if (unreadMarkBuildStage == STAGE_INITIALIZING) attributes.add("unreadMark");
            return "Cannot build BaseDialog, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Runs the interface default; called at most once per attribute per construction, from the
     * shim.
     */
    private int identifierInitialize() {
        return BaseDialog.super.identifier();
    }

    private int flagsInitialize() {
        return BaseDialog.super.flags();
    }

    private boolean pinnedInitialize() {
        return BaseDialog.super.pinned();
    }

    private boolean unreadMarkInitialize() {
        return BaseDialog.super.unreadMark();
    }

    /**
     * {@code TLObject} identifier.
     *
     * @return The identifier of this object
     */
    @Override
    public int identifier() {
        // Read into a local once, since the volatile field can turn null between the check and the
        // use.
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
    public boolean pinned() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.pinned()
            : this.pinned;
    }

    @Override
    public boolean unreadMark() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.unreadMark()
            : this.unreadMark;
    }

    /**
     * The chat
     */
    @Override
    public Peer peer() {
        return peer;
    }

    /**
     * ID of the top message in this chat
     */
    @Override
    public int topMessage() {
        return topMessage;
    }

    /**
     * Position up to which all incoming messages are read
     */
    @Override
    public int readInboxMaxId() {
        return readInboxMaxId;
    }

    /**
     * Position up to which all outgoing messages are read
     */
    @Override
    public int readOutboxMaxId() {
        return readOutboxMaxId;
    }

    /**
     * Number of unread messages
     */
    @Override
    public int unreadCount() {
        return unreadCount;
    }

    /**
     * Number of unread mentions
     */
    @Override
    public int unreadMentionsCount() {
        return unreadMentionsCount;
    }

    /**
     * The number of unread reactions
     */
    @Override
    public int unreadReactionsCount() {
        return unreadReactionsCount;
    }

    /**
     * Notification settings
     */
    @Override
    public PeerNotifySettings notifySettings() {
        return notifySettings;
    }

    /**
     * The pts value of this chat, may be null.
     */
    @Override
    @Nullable
    public Integer pts() {
        return pts;
    }

    /**
     * The draft message of this chat, may be null.
     */
    @Override
    @Nullable
    public DraftMessage draft() {
        return draft;
    }

    /**
     * Folder ID, may be null.
     */
    @Override
    @Nullable
    public Integer folderId() {
        return folderId;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BaseDialog#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseDialog withIdentifier(int value) {
        // Returning this on an equal value avoids an allocation; the shim-backed values are
        // already final here, so the comparison reads them directly.
        if (this.identifier == value) return this;
        return new ImmutableBaseDialog(value, this.flags, this.pinned, this.unreadMark, this.peer,
                this.topMessage, this.readInboxMaxId, this.readOutboxMaxId, this.unreadCount, this.unreadMentionsCount,
                this.unreadReactionsCount, this.notifySettings, this.pts, this.draft, this.folderId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BaseDialog#flags() flags} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseDialog withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableBaseDialog(this.identifier, value, this.pinned, this.unreadMark, this.peer,
                this.topMessage, this.readInboxMaxId, this.readOutboxMaxId, this.unreadCount, this.unreadMentionsCount,
                this.unreadReactionsCount, this.notifySettings, this.pts, this.draft, this.folderId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BaseDialog#pinned() pinned} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for pinned
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseDialog withPinned(boolean value) {
        if (this.pinned == value) return this;
        return new ImmutableBaseDialog(this.identifier, this.flags, value, this.unreadMark, this.peer,
                this.topMessage, this.readInboxMaxId, this.readOutboxMaxId, this.unreadCount, this.unreadMentionsCount,
                this.unreadReactionsCount, this.notifySettings, this.pts, this.draft, this.folderId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BaseDialog#unreadMark() unreadMark} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for unreadMark
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseDialog withUnreadMark(boolean value) {
        if (this.unreadMark == value) return this;
        return new ImmutableBaseDialog(this.identifier, this.flags, this.pinned, value, this.peer,
                this.topMessage, this.readInboxMaxId, this.readOutboxMaxId, this.unreadCount, this.unreadMentionsCount,
                this.unreadReactionsCount, this.notifySettings, this.pts, this.draft, this.folderId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BaseDialog#peer() peer} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for peer
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseDialog withPeer(Peer value) {
        // Reference comparison only: an equal but distinct Peer still produces a copy. The null
        // check runs after it, so passing null when peer is non-null throws NullPointerException.
        if (this.peer == value) return this;
        Peer newValue = Objects.requireNonNull(value, "peer");
        return new ImmutableBaseDialog(this.identifier, this.flags, this.pinned, this.unreadMark, newValue,
                this.topMessage, this.readInboxMaxId, this.readOutboxMaxId, this.unreadCount, this.unreadMentionsCount,
                this.unreadReactionsCount, this.notifySettings, this.pts, this.draft, this.folderId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BaseDialog#topMessage() topMessage} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for topMessage
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseDialog withTopMessage(int value) {
        if (this.topMessage == value) return this;
        return new ImmutableBaseDialog(this.identifier, this.flags, this.pinned, this.unreadMark, this.peer,
                value, this.readInboxMaxId, this.readOutboxMaxId, this.unreadCount, this.unreadMentionsCount,
                this.unreadReactionsCount, this.notifySettings, this.pts, this.draft, this.folderId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BaseDialog#readInboxMaxId() readInboxMaxId} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for readInboxMaxId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseDialog withReadInboxMaxId(int value) {
        if (this.readInboxMaxId == value) return this;
        return new ImmutableBaseDialog(this.identifier, this.flags, this.pinned, this.unreadMark, this.peer,
                this.topMessage, value, this.readOutboxMaxId, this.unreadCount, this.unreadMentionsCount,
                this.unreadReactionsCount, this.notifySettings, this.pts, this.draft, this.folderId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BaseDialog#readOutboxMaxId() readOutboxMaxId} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for readOutboxMaxId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseDialog withReadOutboxMaxId(int value) {
        if (this.readOutboxMaxId == value) return this;
        return new ImmutableBaseDialog(this.identifier, this.flags, this.pinned, this.unreadMark, this.peer,
                this.topMessage, this.readInboxMaxId, value, this.unreadCount, this.unreadMentionsCount,
                this.unreadReactionsCount, this.notifySettings, this.pts, this.draft, this.folderId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BaseDialog#unreadCount() unreadCount} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for unreadCount
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseDialog withUnreadCount(int value) {
        if (this.unreadCount == value) return this;
        return new ImmutableBaseDialog(this.identifier, this.flags, this.pinned, this.unreadMark, this.peer,
                this.topMessage, this.readInboxMaxId, this.readOutboxMaxId, value, this.unreadMentionsCount,
                this.unreadReactionsCount, this.notifySettings, this.pts, this.draft, this.folderId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BaseDialog#unreadMentionsCount() unreadMentionsCount} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for unreadMentionsCount
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseDialog withUnreadMentionsCount(int value) {
        if (this.unreadMentionsCount == value) return this;
        return new ImmutableBaseDialog(this.identifier, this.flags, this.pinned, this.unreadMark, this.peer,
                this.topMessage, this.readInboxMaxId, this.readOutboxMaxId, this.unreadCount, value,
                this.unreadReactionsCount, this.notifySettings, this.pts, this.draft, this.folderId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BaseDialog#unreadReactionsCount() unreadReactionsCount} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for unreadReactionsCount
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseDialog withUnreadReactionsCount(int value) {
        if (this.unreadReactionsCount == value) return this;
        return new ImmutableBaseDialog(this.identifier, this.flags, this.pinned, this.unreadMark, this.peer,
                this.topMessage, this.readInboxMaxId, this.readOutboxMaxId, this.unreadCount, this.unreadMentionsCount,
                value, this.notifySettings, this.pts, this.draft, this.folderId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BaseDialog#notifySettings() notifySettings} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for notifySettings
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableBaseDialog withNotifySettings(PeerNotifySettings value) {
        if (this.notifySettings == value) return this;
        PeerNotifySettings newValue = Objects.requireNonNull(value, "notifySettings");
        return new ImmutableBaseDialog(this.identifier, this.flags, this.pinned, this.unreadMark, this.peer,
                this.topMessage, this.readInboxMaxId, this.readOutboxMaxId, this.unreadCount, this.unreadMentionsCount,
                this.unreadReactionsCount, newValue, this.pts, this.draft, this.folderId);
    }

    /**
     * Copy the current immutable object with an optional value for the {@link BaseDialog#pts() pts} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for pts, may be null
     * @return A modified copy of {@code this} object
     */
    public final ImmutableBaseDialog withPts(@Nullable Integer value) {
        // Boxed values are compared with Objects.equals, so null matches null and two distinct
        // Integer objects holding 5 count as equal.
        if (Objects.equals(this.pts, value)) return this;
        return new ImmutableBaseDialog(this.identifier, this.flags, this.pinned, this.unreadMark, this.peer,
                this.topMessage, this.readInboxMaxId, this.readOutboxMaxId, this.unreadCount, this.unreadMentionsCount,
                this.unreadReactionsCount, this.notifySettings, value, this.draft, this.folderId);
    }

    /**
     * Copy the current immutable object with an optional value for the {@link BaseDialog#draft() draft} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for draft, may be null
     * @return A modified copy of {@code this} object
     */
    public final ImmutableBaseDialog withDraft(@Nullable DraftMessage value) {
        // Draft is compared by reference, unlike pts and folderId, so an equal but distinct draft
        // still produces a new instance.
        if (this.draft == value) return this;
        return new ImmutableBaseDialog(this.identifier, this.flags, this.pinned, this.unreadMark, this.peer,
                this.topMessage, this.readInboxMaxId, this.readOutboxMaxId, this.unreadCount, this.unreadMentionsCount,
                this.unreadReactionsCount, this.notifySettings, this.pts, value, this.folderId);
    }

    /**
     * Copy the current immutable object with an optional value for the {@link BaseDialog#folderId() folderId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for folderId, may be null
     * @return A modified copy of {@code this} object
     */
    public final ImmutableBaseDialog withFolderId(@Nullable Integer value) {
        if (Objects.equals(this.folderId, value)) return this;
        return new ImmutableBaseDialog(this.identifier, this.flags, this.pinned, this.unreadMark, this.peer,
                this.topMessage, this.readInboxMaxId, this.readOutboxMaxId, this.unreadCount, this.unreadMentionsCount,
                this.unreadReactionsCount, this.notifySettings, this.pts, this.draft, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableBaseDialog} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableBaseDialog
                && equalTo(0, (ImmutableBaseDialog) another);
    }

    /**
     * The int parameter is not read. Peer and notifySettings are dereferenced directly because
     * every construction path keeps them non-null.
     */
    private boolean equalTo(int synthetic, ImmutableBaseDialog another) {
        return identifier == another.identifier
            && flags == another.flags
            && pinned == another.pinned
            && unreadMark == another.unreadMark
            && peer.equals(another.peer)
            && topMessage == another.topMessage
            && readInboxMaxId == another.readInboxMaxId
            && readOutboxMaxId == another.readOutboxMaxId
            && unreadCount == another.unreadCount
            && unreadMentionsCount == another.unreadMentionsCount
            && unreadReactionsCount == another.unreadReactionsCount
            && notifySettings.equals(another.notifySettings)
            && Objects.equals(pts, another.pts)
            && Objects.equals(draft, another.draft)
            && Objects.equals(folderId, another.folderId);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code pinned}, {@code unreadMark}, {@code peer}, {@code topMessage}, {@code readInboxMaxId}, {@code readOutboxMaxId}, {@code unreadCount}, {@code unreadMentionsCount}, {@code unreadReactionsCount}, {@code notifySettings}, {@code pts}, {@code draft}, {@code folderId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts from 5381 and adds each attribute after h*33, since h += (h << 5) + x gives h =
        // 33*h + x. Int overflow wraps silently, which is acceptable for a hash code.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(pinned);
        h += (h << 5) + Boolean.hashCode(unreadMark);
        h += (h << 5) + peer.hashCode();
        h += (h << 5) + topMessage;
        h += (h << 5) + readInboxMaxId;
        h += (h << 5) + readOutboxMaxId;
        h += (h << 5) + unreadCount;
        h += (h << 5) + unreadMentionsCount;
        h += (h << 5) + unreadReactionsCount;
        h += (h << 5) + notifySettings.hashCode();
        h += (h << 5) + Objects.hashCode(pts);
        h += (h << 5) + Objects.hashCode(draft);
        h += (h << 5) + Objects.hashCode(folderId);
        return h;
    }

    /**
     * Prints the immutable value {@code BaseDialog} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "BaseDialog{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", pinned=" + pinned
            + ", unreadMark=" + unreadMark
            + ", peer=" + peer
            + ", topMessage=" + topMessage
            + ", readInboxMaxId=" + readInboxMaxId
            + ", readOutboxMaxId=" + readOutboxMaxId
            + ", unreadCount=" + unreadCount
            + ", unreadMentionsCount=" + unreadMentionsCount
            + ", unreadReactionsCount=" + unreadReactionsCount
            + ", notifySettings=" + notifySettings
            + ", pts=" + pts
            + ", draft=" + draft
            + ", folderId=" + folderId
            + "}";
    }

    /**
     * Construct a new immutable {@code BaseDialog} instance from the required attributes.
     * @param peer The value for the {@code peer} attribute
     * @param topMessage The value for the {@code topMessage} attribute
     * @param readInboxMaxId The value for the {@code readInboxMaxId} attribute
     * @param readOutboxMaxId The value for the {@code readOutboxMaxId} attribute
     * @param unreadCount The value for the {@code unreadCount} attribute
     * @param unreadMentionsCount The value for the {@code unreadMentionsCount} attribute
     * @param unreadReactionsCount The value for the {@code unreadReactionsCount} attribute
     * @param notifySettings The value for the {@code notifySettings} attribute
     * @return An immutable BaseDialog instance
     */
    public static ImmutableBaseDialog of(Peer peer, int topMessage, int readInboxMaxId, int readOutboxMaxId,
            int unreadCount, int unreadMentionsCount, int unreadReactionsCount, PeerNotifySettings notifySettings) {
        // Only the required attributes are passed; pts, draft and folderId stay null, and the four
        // shim-backed attributes take their interface defaults.
        return new ImmutableBaseDialog(peer, topMessage, readInboxMaxId, readOutboxMaxId, unreadCount,
                unreadMentionsCount, unreadReactionsCount, notifySettings);
    }

    /**
     * Creates an immutable copy of a {@link BaseDialog} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable BaseDialog instance
     */
    public static ImmutableBaseDialog copyOf(BaseDialog instance) {
        // Already immutable, so the same instance is returned without copying.
        if (instance instanceof ImmutableBaseDialog) {
            return (ImmutableBaseDialog) instance;
        }
        return ImmutableBaseDialog.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableBaseDialog ImmutableBaseDialog}.
     * <pre>
     * var builder = ImmutableBaseDialog.builder()
     *    .peer(melnorix.tl.Peer)
     *    .topMessage(int)
     *    .readInboxMaxId(int)
     *    .readOutboxMaxId(int)
     *    .unreadCount(int)
     *    .unreadMentionsCount(int)
     *    .unreadReactionsCount(int)
     *    .notifySettings(melnorix.tl.PeerNotifySettings)
     *    .flags(int) // optional {@link BaseDialog#flags() flags}
     *    .pinned(boolean) // optional {@link BaseDialog#pinned() pinned}
     *    .unreadMark(boolean) // optional {@link BaseDialog#unreadMark() unreadMark}
     *    .pts(Integer) // optional {@link BaseDialog#pts() pts}
     *    .draft(melnorix.tl.DraftMessage) // optional {@link BaseDialog#draft() draft}
     *    .folderId(Integer) // optional {@link BaseDialog#folderId() folderId}
     * </pre>
     * @return A new ImmutableBaseDialog builder
     */
    public static ImmutableBaseDialog.Builder builder() {
        return new ImmutableBaseDialog.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableBaseDialog ImmutableBaseDialog}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit of initBits; its setter clears that bit, and
         * build() fails while any bit is still set.
         */
        private static final long INIT_BIT_PEER = 0x1L;
        private static final long INIT_BIT_TOP_MESSAGE = 0x2L;
        private static final long INIT_BIT_READ_INBOX_MAX_ID = 0x4L;
        private static final long INIT_BIT_READ_OUTBOX_MAX_ID = 0x8L;
        private static final long INIT_BIT_UNREAD_COUNT = 0x10L;
        private static final long INIT_BIT_UNREAD_MENTIONS_COUNT = 0x20L;
        private static final long INIT_BIT_UNREAD_REACTIONS_COUNT = 0x40L;
        private static final long INIT_BIT_NOTIFY_SETTINGS = 0x80L;
        /**
         * optBits records which defaulted attributes were set explicitly; bits that stay clear
         * leave those attributes to the interface defaults.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_PINNED = 0x4L;
        private static final long OPT_BIT_UNREAD_MARK = 0x8L;
        /**
         * 0xff has the eight required bits 0x1 through 0x80 set, so a fresh builder is missing
         * every required attribute.
         */
        private long initBits = 0xffL;
        private long optBits;

        private int identifier;
        private int flags;
        private boolean pinned;
        private boolean unreadMark;
        private Peer peer;
        private int topMessage;
        private int readInboxMaxId;
        private int readOutboxMaxId;
        private int unreadCount;
        private int unreadMentionsCount;
        private int unreadReactionsCount;
        private PeerNotifySettings notifySettings;
        private Integer pts;
        private DraftMessage draft;
        private Integer folderId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Dialog} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder from(Dialog instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code BaseDialog} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder from(BaseDialog instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits mask keeps an attribute shared by several supertypes from being copied
         * twice: 0x1 identifier, 0x2 pinned, 0x4 flags, 0x8 topMessage, 0x10 peer. Its values are
         * separate from the builder's INIT_BIT and OPT_BIT constants.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof Dialog) {
                Dialog instance = (Dialog) object;
                if ((bits & 0x4L) == 0) {
                    flags(instance.flags());
                    bits |= 0x4L;
                }
                if ((bits & 0x8L) == 0) {
                    topMessage(instance.topMessage());
                    bits |= 0x8L;
                }
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    pinned(instance.pinned());
                    bits |= 0x2L;
                }
                if ((bits & 0x10L) == 0) {
                    peer(instance.peer());
                    bits |= 0x10L;
                }
            }
            // For a bare TlObject only identifier is copied; required attributes stay unset and
            // build() will throw unless they are supplied.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof BaseDialog) {
                BaseDialog instance = (BaseDialog) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    pinned(instance.pinned());
                    bits |= 0x2L;
                }
                // unreadMark is copied unconditionally, so from() always marks it as set and stops
                // the interface default from applying on build.
                unreadMark(instance.unreadMark());
                readInboxMaxId(instance.readInboxMaxId());
                unreadMentionsCount(instance.unreadMentionsCount());
                if ((bits & 0x4L) == 0) {
                    flags(instance.flags());
                    bits |= 0x4L;
                }
                if ((bits & 0x8L) == 0) {
                    topMessage(instance.topMessage());
                    bits |= 0x8L;
                }
                unreadCount(instance.unreadCount());
                notifySettings(instance.notifySettings());
                // A null optional leaves any value already in the builder in place rather than
                // clearing it.
                Integer ptsValue = instance.pts();
                if (ptsValue != null) {
                    pts(ptsValue);
                }
                Integer folderIdValue = instance.folderId();
                if (folderIdValue != null) {
                    folderId(folderIdValue);
                }
                readOutboxMaxId(instance.readOutboxMaxId());
                if ((bits & 0x10L) == 0) {
                    peer(instance.peer());
                    bits |= 0x10L;
                }
                DraftMessage draftValue = instance.draft();
                if (draftValue != null) {
                    draft(draftValue);
                }
                unreadReactionsCount(instance.unreadReactionsCount());
            }
        }

        /**
         * Initializes the value for the {@link BaseDialog#identifier() identifier} attribute.
         * <p>If not set, this attribute will have a default value as returned by the initializer of {@link BaseDialog#identifier() identifier}.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseDialog#flags() flags} attribute.
         * <p>If not set, this attribute will have a default value as returned by the initializer of {@link BaseDialog#flags() flags}.
         * @param flags The value for flags 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseDialog#pinned() pinned} attribute.
         * <p>If not set, this attribute will have a default value as returned by the initializer of {@link BaseDialog#pinned() pinned}.
         * @param pinned The value for pinned 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder pinned(boolean pinned) {
            this.pinned = pinned;
            optBits |= OPT_BIT_PINNED;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseDialog#unreadMark() unreadMark} attribute.
         * <p>If not set, this attribute will have a default value as returned by the initializer of {@link BaseDialog#unreadMark() unreadMark}.
         * @param unreadMark The value for unreadMark 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder unreadMark(boolean unreadMark) {
            this.unreadMark = unreadMark;
            optBits |= OPT_BIT_UNREAD_MARK;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseDialog#peer() peer} attribute.
         * @param peer The value for peer 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder peer(Peer peer) {
            this.peer = Objects.requireNonNull(peer, "peer");
            initBits &= ~INIT_BIT_PEER;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseDialog#topMessage() topMessage} attribute.
         * @param topMessage The value for topMessage 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder topMessage(int topMessage) {
            this.topMessage = topMessage;
            initBits &= ~INIT_BIT_TOP_MESSAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseDialog#readInboxMaxId() readInboxMaxId} attribute.
         * @param readInboxMaxId The value for readInboxMaxId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder readInboxMaxId(int readInboxMaxId) {
            this.readInboxMaxId = readInboxMaxId;
            initBits &= ~INIT_BIT_READ_INBOX_MAX_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseDialog#readOutboxMaxId() readOutboxMaxId} attribute.
         * @param readOutboxMaxId The value for readOutboxMaxId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder readOutboxMaxId(int readOutboxMaxId) {
            this.readOutboxMaxId = readOutboxMaxId;
            initBits &= ~INIT_BIT_READ_OUTBOX_MAX_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseDialog#unreadCount() unreadCount} attribute.
         * @param unreadCount The value for unreadCount 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder unreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
            initBits &= ~INIT_BIT_UNREAD_COUNT;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseDialog#unreadMentionsCount() unreadMentionsCount} attribute.
         * @param unreadMentionsCount The value for unreadMentionsCount 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder unreadMentionsCount(int unreadMentionsCount) {
            this.unreadMentionsCount = unreadMentionsCount;
            initBits &= ~INIT_BIT_UNREAD_MENTIONS_COUNT;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseDialog#unreadReactionsCount() unreadReactionsCount} attribute.
         * @param unreadReactionsCount The value for unreadReactionsCount 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder unreadReactionsCount(int unreadReactionsCount) {
            this.unreadReactionsCount = unreadReactionsCount;
            initBits &= ~INIT_BIT_UNREAD_REACTIONS_COUNT;
            return this;
        }

        /**
         * Initializes the value for the {@link BaseDialog#notifySettings() notifySettings} attribute.
         * @param notifySettings The value for notifySettings 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder notifySettings(PeerNotifySettings notifySettings) {
            this.notifySettings = Objects.requireNonNull(notifySettings, "notifySettings");
            initBits &= ~INIT_BIT_NOTIFY_SETTINGS;
            return this;
        }

        /**
         * Initializes the optional value {@link BaseDialog#pts() pts} to pts.
         * @param pts The value for pts
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder pts(@Nullable Integer pts) {
            // No set-bit is kept for the nullable attributes; null is their unset state.
            this.pts = pts;
            return this;
        }

        /**
         * Initializes the optional value {@link BaseDialog#draft() draft} to draft.
         * @param draft The value for draft
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder draft(@Nullable DraftMessage draft) {
            this.draft = draft;
            return this;
        }

        /**
         * Initializes the optional value {@link BaseDialog#folderId() folderId} to folderId.
         * @param folderId The value for folderId
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableBaseDialog.Builder folderId(@Nullable Integer folderId) {
            this.folderId = folderId;
            return this;
        }

        /**
         * Builds a new {@link ImmutableBaseDialog ImmutableBaseDialog}.
         * @return An immutable instance of BaseDialog
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableBaseDialog build() {
            // Fails listing the missing required attributes; optional ones are never checked.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableBaseDialog(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean pinnedIsSet() {
            return (optBits & OPT_BIT_PINNED) != 0;
        }

        private boolean unreadMarkIsSet() {
            return (optBits & OPT_BIT_UNREAD_MARK) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
            if ((initBits & INIT_BIT_TOP_MESSAGE) != 0) attributes.add("topMessage");
            if ((initBits & INIT_BIT_READ_INBOX_MAX_ID) != 0) attributes.add("readInboxMaxId");
            if ((initBits & INIT_BIT_READ_OUTBOX_MAX_ID) != 0) attributes.add("readOutboxMaxId");
            if ((initBits & INIT_BIT_UNREAD_COUNT) != 0) attributes.add("unreadCount");
            if ((initBits & INIT_BIT_UNREAD_MENTIONS_COUNT) != 0) attributes.add("unreadMentionsCount");
            if ((initBits & INIT_BIT_UNREAD_REACTIONS_COUNT) != 0) attributes.add("unreadReactionsCount");
            if ((initBits & INIT_BIT_NOTIFY_SETTINGS) != 0) attributes.add("notifySettings");
            return "Cannot build BaseDialog, some of required attributes are not set " + attributes;
        }
    }
}
