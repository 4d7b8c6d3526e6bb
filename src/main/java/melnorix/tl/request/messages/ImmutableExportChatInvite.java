package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link ExportChatInvite}.
 */
public final class ImmutableExportChatInvite implements ExportChatInvite {
    /**
     * The first four fields are derived: each comes from the builder when set there, otherwise
     * from the interface default, and is resolved through initShim while a constructor runs.
     */
    private final int identifier;
    private final int flags;
    private final boolean legacyRevokePermanent;
    private final boolean requestNeeded;
    private final InputPeer peer;
    private final @Nullable Integer expireDate;
    private final @Nullable Integer usageLimit;
    private final @Nullable String title;
    /**
     * Stages of one derived attribute inside InitShim. INITIALIZING marks a default that is still
     * being computed, so reaching it again means a cycle.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Backs of(peer). Only peer is given, so all four derived attributes come from the interface
     * defaults.
     */
    private ImmutableExportChatInvite(InputPeer peer) {
        // Plain attributes are stored before the derived ones are resolved, so a default that
        // reads them through their accessors sees the final values and not null.
        this.peer = Objects.requireNonNull(peer, "peer");
        this.expireDate = null;
        this.usageLimit = null;
        this.title = null;
        // initShim is already non-null here because field initializers run before the constructor
        // body, even though the field is declared further down.
        this.identifier = this.initShim.identifier();
        this.flags = this.initShim.flags();
        this.legacyRevokePermanent = this.initShim.legacyRevokePermanent();
        this.requestNeeded = this.initShim.requestNeeded();
        // Clearing the shim switches the accessors to the final fields. Until then they resolve
        // through it.
        this.initShim = null;
    }

    private ImmutableExportChatInvite(ImmutableExportChatInvite.Builder builder) {
        this.peer = builder.peer;
        this.expireDate = builder.expireDate;
        this.usageLimit = builder.usageLimit;
        this.title = builder.title;
        // Marking a builder-supplied value INITIALIZED in the shim means its default is never
        // called, even when another attribute's default reads it.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.legacyRevokePermanentIsSet()) {
            initShim.legacyRevokePermanent(builder.legacyRevokePermanent);
        }
        if (builder.requestNeededIsSet()) {
            initShim.requestNeeded(builder.requestNeeded);
        }
        // Resolution runs identifier, flags, legacyRevokePermanent, requestNeeded, but a default
        // that calls another accessor resolves that one first.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.legacyRevokePermanent = initShim.legacyRevokePermanent();
        this.requestNeeded = initShim.requestNeeded();
        this.initShim = null;
    }

    /**
     * Used by the with* methods. Every value is taken as already resolved and checked, so no
     * default runs and peer is not null-checked again.
     */
    private ImmutableExportChatInvite(int identifier, int flags, boolean legacyRevokePermanent,
                                      boolean requestNeeded, InputPeer peer, @Nullable Integer expireDate,
                                      @Nullable Integer usageLimit, @Nullable String title) {
        this.identifier = identifier;
        this.flags = flags;
        this.legacyRevokePermanent = legacyRevokePermanent;
        this.requestNeeded = requestNeeded;
        this.peer = peer;
        this.expireDate = expireDate;
        this.usageLimit = usageLimit;
        this.title = title;
        // The shim created by the field initializer is discarded without use.
        this.initShim = null;
    }

    /**
     * Volatile so a thread reading an accessor sees the cleared shim and the final fields.
     * Transient so default Java serialization skips it.
     */
    private transient volatile InitShim initShim = new InitShim();

    // Resolves defaulted attributes during construction and detects initializer cycles.
    private final class InitShim {
        /**
         * Each derived attribute has its own stage byte and cached value. A value set from the
         * builder skips straight to INITIALIZED.
         */
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Reaching a getter while its own default is still running means the defaults depend
            // on each other in a loop. Failing here stops endless recursion.
            if (this.identifierBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (this.identifierBuildStage == STAGE_UNINITIALIZED) {
                this.identifierBuildStage = STAGE_INITIALIZING;
                // The stage is set before the call so that re-entry from inside the default is
                // caught above. If the default throws, the stage stays INITIALIZING, but the
                // exception aborts the constructor, so no instance keeps that state.
                this.identifier = identifierInitialize();
                this.identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        void identifier(int identifier) {
            // A builder value overrides the default. The constructors call this before any getter,
            // so a default never gets computed first and then replaced.
            this.identifier = identifier;
            this.identifierBuildStage = STAGE_INITIALIZED;
        }

        private byte flagsBuildStage = STAGE_UNINITIALIZED;
        private int flags;

        int flags() {
            if (this.flagsBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (this.flagsBuildStage == STAGE_UNINITIALIZED) {
                this.flagsBuildStage = STAGE_INITIALIZING;
                this.flags = flagsInitialize();
                this.flagsBuildStage = STAGE_INITIALIZED;
            }
            return this.flags;
        }

        void flags(int flags) {
            this.flags = flags;
            this.flagsBuildStage = STAGE_INITIALIZED;
        }

        private byte legacyRevokePermanentBuildStage = STAGE_UNINITIALIZED;
        private boolean legacyRevokePermanent;

        boolean legacyRevokePermanent() {
            if (this.legacyRevokePermanentBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (this.legacyRevokePermanentBuildStage == STAGE_UNINITIALIZED) {
                this.legacyRevokePermanentBuildStage = STAGE_INITIALIZING;
                this.legacyRevokePermanent = legacyRevokePermanentInitialize();
                this.legacyRevokePermanentBuildStage = STAGE_INITIALIZED;
            }
            return this.legacyRevokePermanent;
        }

        void legacyRevokePermanent(boolean legacyRevokePermanent) {
            this.legacyRevokePermanent = legacyRevokePermanent;
            this.legacyRevokePermanentBuildStage = STAGE_INITIALIZED;
        }

        private byte requestNeededBuildStage = STAGE_UNINITIALIZED;
        private boolean requestNeeded;

        boolean requestNeeded() {
            if (this.requestNeededBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (this.requestNeededBuildStage == STAGE_UNINITIALIZED) {
                this.requestNeededBuildStage = STAGE_INITIALIZING;
                this.requestNeeded = requestNeededInitialize();
                this.requestNeededBuildStage = STAGE_INITIALIZED;
            }
            return this.requestNeeded;
        }

        void requestNeeded(boolean requestNeeded) {
            this.requestNeeded = requestNeeded;
            this.requestNeededBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute whose default is mid-computation. For example, it gives
         * "[identifier, flags]" when identifier's default reads flags and flags' default reads
         * identifier.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (this.identifierBuildStage == STAGE_INITIALIZING) {
                attributes.add("identifier");
            }
            if (this.flagsBuildStage == STAGE_INITIALIZING) {
                attributes.add("flags");
            }
            if (this.legacyRevokePermanentBuildStage == STAGE_INITIALIZING) {
                attributes.add("legacyRevokePermanent");
            }
            if (this.requestNeededBuildStage == STAGE_INITIALIZING) {
                attributes.add("requestNeeded");
            }
            return "Cannot build ExportChatInvite, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * ExportChatInvite.super is needed to reach the interface default, because this class
     * overrides identifier() itself.
     */
    private int identifierInitialize() {
        return ExportChatInvite.super.identifier();
    }

    private int flagsInitialize() {
        return ExportChatInvite.super.flags();
    }

    private boolean legacyRevokePermanentInitialize() {
        return ExportChatInvite.super.legacyRevokePermanent();
    }

    private boolean requestNeededInitialize() {
        return ExportChatInvite.super.requestNeeded();
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        // The volatile field is read once into a local, so the null check and the call use the
        // same shim.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.identifier()
                : this.identifier;
    }

    /**
     * @return The value of the {@code flags} attribute
     */
    @Override
    public int flags() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.flags()
                : this.flags;
    }

    /**
     * @return The value of the {@code legacyRevokePermanent} attribute
     */
    @Override
    public boolean legacyRevokePermanent() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.legacyRevokePermanent()
                : this.legacyRevokePermanent;
    }

    /**
     * @return The value of the {@code requestNeeded} attribute
     */
    @Override
    public boolean requestNeeded() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.requestNeeded()
                : this.requestNeeded;
    }

    /**
     * @return The value of the {@code peer} attribute
     */
    @Override
    public InputPeer peer() {
        return peer;
    }

    /**
     * @return The value of the {@code expireDate} attribute
     */
    @Override
    public @Nullable Integer expireDate() {
        return expireDate;
    }

    /**
     * @return The value of the {@code usageLimit} attribute
     */
    @Override
    public @Nullable Integer usageLimit() {
        return usageLimit;
    }

    /**
     * @return The value of the {@code title} attribute
     */
    @Override
    public @Nullable String title() {
        return title;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExportChatInvite#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExportChatInvite withIdentifier(int value) {
        // Copies keep the other derived attributes exactly as they are. None is recomputed from
        // its default.
        if (this.identifier == value) return this;
        return new ImmutableExportChatInvite(value, this.flags, this.legacyRevokePermanent, this.requestNeeded, this.peer, this.expireDate, this.usageLimit, this.title);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExportChatInvite#flags() flags} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExportChatInvite withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableExportChatInvite(this.identifier, value, this.legacyRevokePermanent, this.requestNeeded, this.peer, this.expireDate, this.usageLimit, this.title);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExportChatInvite#legacyRevokePermanent() legacyRevokePermanent} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for legacyRevokePermanent
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExportChatInvite withLegacyRevokePermanent(boolean value) {
        if (this.legacyRevokePermanent == value) return this;
        return new ImmutableExportChatInvite(this.identifier, this.flags, value, this.requestNeeded, this.peer, this.expireDate, this.usageLimit, this.title);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExportChatInvite#requestNeeded() requestNeeded} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for requestNeeded
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExportChatInvite withRequestNeeded(boolean value) {
        if (this.requestNeeded == value) return this;
        return new ImmutableExportChatInvite(this.identifier, this.flags, this.legacyRevokePermanent, value, this.peer, this.expireDate, this.usageLimit, this.title);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExportChatInvite#peer() peer} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for peer
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExportChatInvite withPeer(InputPeer value) {
        // The reference check runs before the null check. Since peer is never null, withPeer(null)
        // always reaches requireNonNull and throws.
        if (this.peer == value) return this;
        InputPeer newValue = Objects.requireNonNull(value, "peer");
        return new ImmutableExportChatInvite(this.identifier, this.flags, this.legacyRevokePermanent, this.requestNeeded, newValue, this.expireDate, this.usageLimit, this.title);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExportChatInvite#expireDate() expireDate} attribute.
     * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for expireDate (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExportChatInvite withExpireDate(@Nullable Integer value) {
        if (Objects.equals(this.expireDate, value)) return this;
        // Derived attributes are copied unchanged, so a default that depends on expireDate is not
        // re-evaluated for the copy.
        return new ImmutableExportChatInvite(this.identifier, this.flags, this.legacyRevokePermanent, this.requestNeeded, this.peer, value, this.usageLimit, this.title);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExportChatInvite#usageLimit() usageLimit} attribute.
     * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for usageLimit (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExportChatInvite withUsageLimit(@Nullable Integer value) {
        if (Objects.equals(this.usageLimit, value)) return this;
        return new ImmutableExportChatInvite(this.identifier, this.flags, this.legacyRevokePermanent, this.requestNeeded, this.peer, this.expireDate, value, this.title);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ExportChatInvite#title() title} attribute.
     * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for title (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableExportChatInvite withTitle(@Nullable String value) {
        if (Objects.equals(this.title, value)) return this;
        return new ImmutableExportChatInvite(this.identifier, this.flags, this.legacyRevokePermanent, this.requestNeeded, this.peer, this.expireDate, this.usageLimit, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableExportChatInvite} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only instances of this class can be equal. Another ExportChatInvite implementation with
        // the same values is not.
        return another instanceof ImmutableExportChatInvite
            && equalTo(0, (ImmutableExportChatInvite) another);
    }

    private boolean equalTo(int synthetic, ImmutableExportChatInvite another) {
        // Compares the final fields directly. peer needs no null guard because every path into the
        // constructors ensures it is set.
        return identifier == another.identifier
            && flags == another.flags
            && legacyRevokePermanent == another.legacyRevokePermanent
            && requestNeeded == another.requestNeeded
            && peer.equals(another.peer)
            && Objects.equals(expireDate, another.expireDate)
            && Objects.equals(usageLimit, another.usageLimit)
            && Objects.equals(title, another.title);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code legacyRevokePermanent}, {@code requestNeeded}, {@code peer}, {@code expireDate}, {@code usageLimit}, {@code title}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // h += (h << 5) + x is h = h * 33 + x, seeded with 5381. After the first step h = 177573 +
        // identifier. Overflow wraps silently.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(legacyRevokePermanent);
        h += (h << 5) + Boolean.hashCode(requestNeeded);
        h += (h << 5) + peer.hashCode();
        // A null nullable attribute contributes 0 through Objects.hashCode.
        h += (h << 5) + Objects.hashCode(expireDate);
        h += (h << 5) + Objects.hashCode(usageLimit);
        h += (h << 5) + Objects.hashCode(title);
        return h;
    }

    /**
     * Prints the immutable value {@code ExportChatInvite} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Nulls print as "null" and title is not quoted, so a null title and the text "null" look
        // the same.
        return "ExportChatInvite{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", legacyRevokePermanent=" + legacyRevokePermanent
            + ", requestNeeded=" + requestNeeded
            + ", peer=" + peer
            + ", expireDate=" + expireDate
            + ", usageLimit=" + usageLimit
            + ", title=" + title
            + "}";
    }

    /**
     * Construct a new immutable {@code ExportChatInvite} instance.
     * @param peer The value for the {@code peer} attribute
     * @return An immutable ExportChatInvite instance
     */
    public static ImmutableExportChatInvite of(InputPeer peer) {
        // Throws NullPointerException for a null peer.
        return new ImmutableExportChatInvite(peer);
    }

    /**
     * Creates an immutable copy of a {@link ExportChatInvite} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ExportChatInvite instance
     */
    public static ImmutableExportChatInvite copyOf(ExportChatInvite instance) {
        // Returns the same object, not a copy, because instances are immutable and need no
        // copying.
        if (instance instanceof ImmutableExportChatInvite) {
            return (ImmutableExportChatInvite) instance;
        }
        // Through the builder, all four derived values are copied from the source's accessors and
        // marked set, so no default is recomputed.
        return ImmutableExportChatInvite.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableExportChatInvite ImmutableExportChatInvite}.
     * <pre>
     * ImmutableExportChatInvite.builder()
     *    .identifier(int) // optional {@link ExportChatInvite#identifier() identifier}
     *    .flags(int) // optional {@link ExportChatInvite#flags() flags}
     *    .legacyRevokePermanent(boolean) // optional {@link ExportChatInvite#legacyRevokePermanent() legacyRevokePermanent}
     *    .requestNeeded(boolean) // optional {@link ExportChatInvite#requestNeeded() requestNeeded}
     *    .peer(melnorix.tl.InputPeer) // required {@link ExportChatInvite#peer() peer}
     *    .expireDate(Integer | null) // nullable {@link ExportChatInvite#expireDate() expireDate}
     *    .usageLimit(Integer | null) // nullable {@link ExportChatInvite#usageLimit() usageLimit}
     *    .title(String | null) // nullable {@link ExportChatInvite#title() title}
     *    .build();
     * </pre>
     * @return A new ImmutableExportChatInvite builder
     */
    public static ImmutableExportChatInvite.Builder builder() {
        return new ImmutableExportChatInvite.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableExportChatInvite ImmutableExportChatInvite}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance. Instances of {@code Builder} can be reused - it is safe to call
     * {@code build} multiple times to build multiple instances.
     */
    public static final class Builder {
        /**
         * A set bit in initBits means a required attribute is still missing. INIT and OPT bits
         * live in separate words, so both using 0x1 does not clash.
         */
        private static final long INIT_BIT_PEER = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_LEGACY_REVOKE_PERMANENT = 0x4L;
        private static final long OPT_BIT_REQUEST_NEEDED = 0x8L;
        /**
         * Starts with peer's bit set, so build fails until peer() is called.
         */
        private long initBits = 0x1L;
        /**
         * Records which derived attributes were given explicitly. Those skip their interface
         * defaults in the constructor.
         */
        private long optBits;

        private int identifier;
        private int flags;
        private boolean legacyRevokePermanent;
        private boolean requestNeeded;
        private InputPeer peer;
        private @Nullable Integer expireDate;
        private @Nullable Integer usageLimit;
        private @Nullable String title;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ExportChatInvite} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ExportChatInvite instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * <em>Regular attribute values will be replaced with those from the given instance.</em>
         * Absent value attributes will not be replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // Tracks whether identifier was already copied. An object that is both an
            // ExportChatInvite and a TlObject gives identifier once, from the first branch.
            long bits = 0;
            if (object instanceof ExportChatInvite) {
                ExportChatInvite instance = (ExportChatInvite) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                requestNeeded(instance.requestNeeded());
                // Throws NullPointerException if the source returns a null peer.
                peer(instance.peer());
                Integer usageLimitValue = instance.usageLimit();
                // A null in the source is skipped, not copied, so it leaves any value already in
                // this builder in place.
                if (usageLimitValue != null) {
                    usageLimit(usageLimitValue);
                }
                flags(instance.flags());
                legacyRevokePermanent(instance.legacyRevokePermanent());
                Integer expireDateValue = instance.expireDate();
                if (expireDateValue != null) {
                    expireDate(expireDateValue);
                }
                String titleValue = instance.title();
                if (titleValue != null) {
                    title(titleValue);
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
         * Initializes the value for the {@link ExportChatInvite#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Any value, 0 included, counts as explicitly set and suppresses the default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ExportChatInvite#flags() flags} attribute.
         * @param flags The value for flags 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link ExportChatInvite#legacyRevokePermanent() legacyRevokePermanent} attribute.
         * @param legacyRevokePermanent The value for legacyRevokePermanent 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder legacyRevokePermanent(boolean legacyRevokePermanent) {
            this.legacyRevokePermanent = legacyRevokePermanent;
            optBits |= OPT_BIT_LEGACY_REVOKE_PERMANENT;
            return this;
        }

        /**
         * Initializes the value for the {@link ExportChatInvite#requestNeeded() requestNeeded} attribute.
         * @param requestNeeded The value for requestNeeded 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder requestNeeded(boolean requestNeeded) {
            this.requestNeeded = requestNeeded;
            optBits |= OPT_BIT_REQUEST_NEEDED;
            return this;
        }

        /**
         * Initializes the value for the {@link ExportChatInvite#peer() peer} attribute.
         * @param peer The value for peer 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder peer(InputPeer peer) {
            // The null check comes before the bit is cleared, so a rejected call leaves peer still
            // reported as missing.
            this.peer = Objects.requireNonNull(peer, "peer");
            initBits &= ~INIT_BIT_PEER;
            return this;
        }

        /**
         * Initializes the value for the {@link ExportChatInvite#expireDate() expireDate} attribute.
         * @param expireDate The value for expireDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder expireDate(@Nullable Integer expireDate) {
            // Passing null clears a previous value. No bit tracks nullable attributes.
            this.expireDate = expireDate;
            return this;
        }

        /**
         * Initializes the value for the {@link ExportChatInvite#usageLimit() usageLimit} attribute.
         * @param usageLimit The value for usageLimit (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder usageLimit(@Nullable Integer usageLimit) {
            this.usageLimit = usageLimit;
            return this;
        }

        /**
         * Initializes the value for the {@link ExportChatInvite#title() title} attribute.
         * @param title The value for title (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        /**
         * Builds a new {@link ImmutableExportChatInvite ImmutableExportChatInvite}.
         * @return An immutable instance of ExportChatInvite
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableExportChatInvite build() {
            // The builder is not changed here, so it can build again, and later setter calls
            // affect only later builds.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // The constructor reads the builder's fields as they are at this call.
            return new ImmutableExportChatInvite(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean legacyRevokePermanentIsSet() {
            return (optBits & OPT_BIT_LEGACY_REVOKE_PERMANENT) != 0;
        }

        private boolean requestNeededIsSet() {
            return (optBits & OPT_BIT_REQUEST_NEEDED) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // For example: "Cannot build ExportChatInvite, some of required attributes are not set
            // [peer]".
            if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
            return "Cannot build ExportChatInvite, some of required attributes are not set " + attributes;
        }
    }
}
