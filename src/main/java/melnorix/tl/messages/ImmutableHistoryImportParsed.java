package melnorix.tl.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link HistoryImportParsed}.
 */
public final class ImmutableHistoryImportParsed implements HistoryImportParsed {
    /**
     * The primitive fields are final and filled once in each constructor. While initShim is still
     * non-null, the accessors read from it instead of these fields.
     */
    private final int identifier;
    private final int flags;
    private final boolean pm;
    private final boolean group;
    private final @Nullable String title;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Used only for INSTANCE. Each primitive attribute resolves through the shim to the
     * interface's default method, and title stays null.
     */
    private ImmutableHistoryImportParsed() {
        this.title = null;
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.pm = initShim.pm();
        this.group = initShim.group();
        // Nulling the volatile shim publishes the final fields. From this point on, every accessor
        // reads the fields directly.
        this.initShim = null;
    }

    /**
     * Only the explicitly set attributes are pushed into the shim. The others resolve lazily to
     * their interface defaults when they are read on the following lines.
     */
    private ImmutableHistoryImportParsed(Builder builder) {
        this.title = builder.title;
        // Explicit values are stored in the shim before any read, so a default method that calls
        // another accessor during construction sees the builder's value, not the default.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.pmIsSet()) {
            initShim.pm(builder.pm);
        }
        if (builder.groupIsSet()) {
            initShim.group(builder.group);
        }
        // Reading each attribute forces it to resolve. Because this happens in declaration order,
        // a default that depends on a later attribute triggers that attribute's resolution first.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.pm = initShim.pm();
        this.group = initShim.group();
        this.initShim = null;
    }

    /**
     * Takes all values as given, with no shim resolution. The with* methods pass values already
     * resolved from this instance.
     */
    private ImmutableHistoryImportParsed(
            int identifier,
            int flags,
            boolean pm,
            boolean group,
            @Nullable String title) {
        this.identifier = identifier;
        this.flags = flags;
        this.pm = pm;
        this.group = group;
        this.title = title;
        this.initShim = null;
    }

    /**
     * The field initializer runs before any constructor body, so the shim exists while the
     * constructors run. Because it is transient, the shim is never serialized.
     */
    private transient volatile InitShim initShim = 
        new InitShim();

    /**
     * Tracks each attribute through the stages uninitialized, initializing and initialized. If a
     * default method reads an attribute that is still initializing, that is a cycle and the read
     * throws instead of recursing without end.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Reached only when resolving this attribute's default reads identifier() again,
            // directly or through another attribute.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit value marks the attribute initialized, so its default method is never
         * called.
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

        private byte pmBuildStage = STAGE_UNINITIALIZED;
        private boolean pm;

        boolean pm() {
            if (pmBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (pmBuildStage == STAGE_UNINITIALIZED) {
                pmBuildStage = STAGE_INITIALIZING;
                this.pm = pmInitialize();
                pmBuildStage = STAGE_INITIALIZED;
            }
            return this.pm;
        }

        void pm(boolean pm) {
            this.pm = pm;
            pmBuildStage = STAGE_INITIALIZED;
        }

        private byte groupBuildStage = STAGE_UNINITIALIZED;
        private boolean group;

        boolean group() {
            if (groupBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (groupBuildStage == STAGE_UNINITIALIZED) {
                groupBuildStage = STAGE_INITIALIZING;
                this.group = groupInitialize();
                groupBuildStage = STAGE_INITIALIZED;
            }
            return this.group;
        }

        void group(boolean group) {
            this.group = group;
            groupBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute still in the initializing stage at the moment of the failure,
         * which is the chain of attributes that form the cycle.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (pmBuildStage == STAGE_INITIALIZING) attributes.add("pm");
            if (groupBuildStage == STAGE_INITIALIZING) attributes.add("group");
            return "Cannot build HistoryImportParsed, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Calls the interface's default method, which is the fallback whenever no explicit value was
     * supplied.
     */
    private int identifierInitialize() {
        return HistoryImportParsed.super.identifier();
    }

    private int flagsInitialize() {
        return HistoryImportParsed.super.flags();
    }

    private boolean pmInitialize() {
        return HistoryImportParsed.super.pm();
    }

    private boolean groupInitialize() {
        return HistoryImportParsed.super.group();
    }

    /**
     * @return The constructor identifier
     */
    @Override
    public int identifier() {
        // The field is read once into a local, so a concurrent change to null cannot occur between
        // the null check and the use.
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
    public boolean pm() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.pm()
            : this.pm;
    }

    @Override
    public boolean group() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.group()
            : this.group;
    }

    @Override
    public @Nullable String title() {
        return title;
    }

    /**
     * Copy the current immutable object with {@code identifier} attribute changed.
     * A value equality check is used to prevent copying of unchanged values.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableHistoryImportParsed withIdentifier(int value) {
        // Compares the resolved fields. validate may return the shared INSTANCE when the copy ends
        // up equal to the defaults.
        if (this.identifier == value) return this;
        return validate(new ImmutableHistoryImportParsed(value, this.flags, this.pm, this.group, this.title));
    }

    /**
     * Copy the current immutable object with {@code flags} attribute changed.
     * A value equality check is used to prevent copying of unchanged values.
     * @param value A new value for flags
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableHistoryImportParsed withFlags(int value) {
        if (this.flags == value) return this;
        return validate(new ImmutableHistoryImportParsed(this.identifier, value, this.pm, this.group, this.title));
    }

    /**
     * Copy the current immutable object with {@code pm} attribute changed.
     * A value equality check is used to prevent copying of unchanged values.
     * @param value A new value for pm
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableHistoryImportParsed withPm(boolean value) {
        if (this.pm == value) return this;
        return validate(new ImmutableHistoryImportParsed(this.identifier, this.flags, value, this.group, this.title));
    }

    /**
     * Copy the current immutable object with {@code group} attribute changed.
     * A value equality check is used to prevent copying of unchanged values.
     * @param value A new value for group
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableHistoryImportParsed withGroup(boolean value) {
        if (this.group == value) return this;
        return validate(new ImmutableHistoryImportParsed(this.identifier, this.flags, this.pm, value, this.title));
    }

    /**
     * Copy the current immutable object with {@code title} attribute changed.
     * A value equality check is used to prevent copying of unchanged values.
     * @param value A new value for title (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableHistoryImportParsed withTitle(@Nullable String value) {
        // Objects.equals treats two nulls as equal, so withTitle(null) on a null title returns
        // this.
        if (Objects.equals(this.title, value)) return this;
        return validate(new ImmutableHistoryImportParsed(this.identifier, this.flags, this.pm, this.group, value));
    }

    /**
     * This instance is equal to all instances of {@code ImmutableHistoryImportParsed} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableHistoryImportParsed
            && equalTo(0, (ImmutableHistoryImportParsed) another);
    }

    /**
     * title is the only attribute compared with null-safe equality; the others are primitives.
     */
    private boolean equalTo(int synthetic, ImmutableHistoryImportParsed another) {
        return identifier == another.identifier
            && flags == another.flags
            && pm == another.pm
            && group == another.group
            && Objects.equals(title, another.title);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code pm}, {@code group}, {@code title}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(pm);
        h += (h << 5) + Boolean.hashCode(group);
        // Objects.hashCode gives 0 for a null title.
        h += (h << 5) + Objects.hashCode(title);
        return h;
    }

    /**
     * Prints the immutable value {@code HistoryImportParsed} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "HistoryImportParsed{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", pm=" + pm
            + ", group=" + group
            + ", title=" + title
            + "}";
    }

    /**
     * While this initializer runs, INSTANCE is still null, so validate returns the new object
     * itself instead of dereferencing null.
     */
    private static final ImmutableHistoryImportParsed INSTANCE = validate(new ImmutableHistoryImportParsed());

    /**
     * Returns a constant with all attributes set to default values.
     * @return A default constant
     */
    public static ImmutableHistoryImportParsed of() {
        return INSTANCE;
    }

    // Returns the shared default instance when the given one equals it
    private static ImmutableHistoryImportParsed validate(ImmutableHistoryImportParsed instance) {
        // Interning the default means builder().build() and of() return the same object whenever
        // all the values match the defaults.
        return INSTANCE != null && INSTANCE.equalTo(0, instance)
            ? INSTANCE
            : instance;
    }

    /**
     * Creates an immutable copy of a {@link HistoryImportParsed} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable HistoryImportParsed instance
     */
    public static ImmutableHistoryImportParsed copyOf(HistoryImportParsed instance) {
        if (instance instanceof ImmutableHistoryImportParsed) {
            return (ImmutableHistoryImportParsed) instance;
        }
        return builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableHistoryImportParsed ImmutableHistoryImportParsed}.
     * <pre>
     * ImmutableHistoryImportParsed.builder()
     *    .flags(int) // optional {@link HistoryImportParsed#flags() flags}
     *    .pm(boolean) // optional {@link HistoryImportParsed#pm() pm}
     *    .group(boolean) // optional {@link HistoryImportParsed#group() group}
     *    .title(String | null) // nullable {@link HistoryImportParsed#title() title}
     *    .build();
     * </pre>
     * @return A new ImmutableHistoryImportParsed builder
     */
    public static ImmutableHistoryImportParsed.Builder builder() {
        return new ImmutableHistoryImportParsed.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableHistoryImportParsed ImmutableHistoryImportParsed}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * title has no bit because it is nullable and defaults to null, so "unset" and "null" are
         * the same.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_PM = 0x4L;
        private static final long OPT_BIT_GROUP = 0x8L;
        private long optBits;

        private int identifier;
        private int flags;
        private boolean pm;
        private boolean group;
        @Nullable private String title;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code HistoryImportParsed} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * A {@code null} title will not replace a present value.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(HistoryImportParsed instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * As in the other builders, bits starts at 0, so the identifier comes from the TlObject
         * branch and the HistoryImportParsed branch skips it.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof HistoryImportParsed) {
                HistoryImportParsed instance = (HistoryImportParsed) object;
                flags(instance.flags());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // A null title from the source leaves any title already on the builder in place
                // instead of clearing it.
                String titleValue = instance.title();
                if (titleValue != null) {
                    title(titleValue);
                }
                pm(instance.pm());
                group(instance.group());
            }
        }

        /**
         * Initializes the value for the {@link HistoryImportParsed#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link HistoryImportParsed#flags() flags} attribute.
         * @param flags The value for flags
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link HistoryImportParsed#pm() pm} attribute.
         * @param pm The value for pm 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder pm(boolean pm) {
            this.pm = pm;
            optBits |= OPT_BIT_PM;
            return this;
        }

        /**
         * Initializes the value for the {@link HistoryImportParsed#group() group} attribute.
         * @param group The value for group 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder group(boolean group) {
            this.group = group;
            optBits |= OPT_BIT_GROUP;
            return this;
        }

        /**
         * Initializes the value for the {@link HistoryImportParsed#title() title} attribute.
         * @param title The value for title (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder title(@Nullable String title) {
            // Accepts null and always overwrites the previous value; only from() skips null.
            this.title = title;
            return this;
        }

        /**
         * Builds a new {@link ImmutableHistoryImportParsed ImmutableHistoryImportParsed}.
         * @return An immutable instance of HistoryImportParsed
         */
        public ImmutableHistoryImportParsed build() {
            // Never throws for missing attributes, since every attribute has a default. It may
            // return the shared INSTANCE.
            return ImmutableHistoryImportParsed.validate(new ImmutableHistoryImportParsed(this));
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean pmIsSet() {
            return (optBits & OPT_BIT_PM) != 0;
        }

        private boolean groupIsSet() {
            return (optBits & OPT_BIT_GROUP) != 0;
        }
    }
}
