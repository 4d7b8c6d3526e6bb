package melnorix.tl.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link HistoryImport}.
 */
public final class ImmutableHistoryImport implements HistoryImport {
    /**
     * Always holds the value resolved at construction: an explicit value from the builder or a
     * copy, otherwise the interface's default.
     */
    private final int identifier;
    private final long id;

    /**
     * Used only by of(long); the identifier falls back to the interface's default, so of(5) and
     * builder().id(5).build() are equal.
     */
    private ImmutableHistoryImport(long id) {
        this.id = id;
        this.identifier = HistoryImport.super.identifier();
    }

    /**
     * The builder's id is final here because build() checks initBits first. The identifier falls
     * back to the interface default only when identifier(int) was never called, so an explicit
     * value that happens to equal the default behaves the same.
     */
    private ImmutableHistoryImport(Builder builder) {
        this.id = builder.id;
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : HistoryImport.super.identifier();
    }

    /**
     * Takes both values as given, with no defaulting. Used by the with* methods so a copy keeps
     * the exact identifier of its source.
     */
    private ImmutableHistoryImport(int identifier, long id) {
        this.identifier = identifier;
        this.id = id;
    }

    /**
     * @return The constructor identifier
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return History import ID
     */
    @Override
    public long id() {
        return id;
    }

    /**
     * Copy the current immutable object with {@code identifier} attribute changed.
     * A value equality check is used to prevent copying of unchanged values.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableHistoryImport withIdentifier(int value) {
        // Primitive comparison; returning this avoids an allocation and keeps identity for
        // unchanged values.
        if (this.identifier == value) return this;
        return new ImmutableHistoryImport(value, this.id);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HistoryImport#id() id} attribute.
     * A value equality check is used to prevent copying of unchanged values.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHistoryImport withId(long value) {
        if (this.id == value) return this;
        return new ImmutableHistoryImport(this.identifier, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableHistoryImport} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableHistoryImport
            && equalTo(0, (ImmutableHistoryImport) another);
    }

    /**
     * The unused int parameter only gives this private overload a signature distinct from
     * equals(Object).
     */
    private boolean equalTo(int synthetic, ImmutableHistoryImport another) {
        return identifier == another.identifier
            && id == another.id;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code id}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + value, since h + (h << 5) equals h * 33. With identifier
        // 0 and id 0: 5381 * 33 = 177573, then 177573 * 33 = 5859909. Overflow wraps silently, as
        // int arithmetic does.
        int h = 5381;
        h += (h << 5) + identifier;
        // Long.hashCode folds both halves of the 64-bit id, so ids that differ only in the high 32
        // bits still hash differently.
        h += (h << 5) + Long.hashCode(id);
        return h;
    }

    /**
     * Prints the immutable value {@code HistoryImport} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "HistoryImport{"
            + "identifier=" + identifier
            + ", id=" + id
            + "}";
    }

    /**
     * Construct a new immutable {@code HistoryImport} instance.
     * @param id The value for the {@code id} attribute
     * @return An immutable HistoryImport instance
     */
    public static ImmutableHistoryImport of(long id) {
        return new ImmutableHistoryImport(id);
    }

    /**
     * Creates an immutable copy of a {@link HistoryImport} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable HistoryImport instance
     */
    public static ImmutableHistoryImport copyOf(HistoryImport instance) {
        // An instance of this class is returned as is rather than copied; any other implementation
        // is read through its accessors.
        if (instance instanceof ImmutableHistoryImport) {
            return (ImmutableHistoryImport) instance;
        }
        return builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableHistoryImport ImmutableHistoryImport}.
     * <pre>
     * ImmutableHistoryImport.builder()
     *    .id(long) // required {@link HistoryImport#id() id}
     *    .build();
     * </pre>
     * @return A new ImmutableHistoryImport builder
     */
    public static ImmutableHistoryImport.Builder builder() {
        return new ImmutableHistoryImport.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableHistoryImport ImmutableHistoryImport}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * The same bit value as OPT_BIT_IDENTIFIER, but it lives in a separate mask (initBits), so
         * the two never collide.
         */
        private static final long INIT_BIT_ID = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts with the id bit set; id(long) clears it, and build() refuses to run while any bit
         * remains.
         */
        private long initBits = 0x1L;
        /**
         * Records which optional attributes were set explicitly, so build() can tell "set to 0"
         * apart from "never set".
         */
        private long optBits;

        private int identifier;
        private long id;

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
         * Fill a builder with attribute values from the provided {@code HistoryImport} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(HistoryImport instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * bits is local and starts at 0, so the TlObject branch always copies the identifier. The
         * HistoryImport branch then skips it because the bit is already set, which reads
         * identifier() only once for an object that is both types.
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
            if (object instanceof HistoryImport) {
                HistoryImport instance = (HistoryImport) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Always overwrites any id set earlier and clears the required bit, so a builder
                // filled through from() can always build.
                id(instance.id());
            }
        }

        /**
         * Initializes the value for the {@link HistoryImport#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link HistoryImport#id() id} attribute.
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(long id) {
            this.id = id;
            // Clearing the bit is idempotent, so calling id(long) more than once just keeps the
            // last value.
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableHistoryImport ImmutableHistoryImport}.
         * @return An immutable instance of HistoryImport
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableHistoryImport build() {
            // Any bit left in initBits means a required attribute was never set; the message lists
            // which ones.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableHistoryImport(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Only id is required, so the list holds at most that one name.
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            return "Cannot build HistoryImport, some of required attributes are not set " + attributes;
        }
    }
}
