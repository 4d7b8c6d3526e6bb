package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value holding a required cover block and an identifier that defaults to the
 * interface's own identifier() when not given explicitly.
 */
public final class ImmutablePageBlockCover implements PageBlockCover {
    private final int identifier;
    private final PageBlock cover;

    /**
     * Used by of(cover); the identifier always takes the interface default, so of() never carries
     * a custom identifier.
     */
    private ImmutablePageBlockCover(PageBlock cover) {
        this.cover = Objects.requireNonNull(cover, "cover");
        this.identifier = PageBlockCover.super.identifier();
    }

    /**
     * The builder has already checked that cover is set, so no null check is repeated here.
     */
    private ImmutablePageBlockCover(Builder builder) {
        this.cover = builder.cover;
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : PageBlockCover.super.identifier();
    }

    /**
     * Copy constructor for the with* methods; callers must pass a non-null cover because equals
     * and hashCode dereference it.
     */
    private ImmutablePageBlockCover(int identifier, PageBlock cover) {
        this.identifier = identifier;
        this.cover = cover;
    }

    /**
     * @return The identifier of this object
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code cover} attribute
     */
    @Override
    public PageBlock cover() {
        return cover;
    }

    /**
     * Copy the current immutable object with value of attribute {@link #identifier() identifier}.
     * A value equality check is used to prevent copying of unchanged a value.
     *
     * @param value A new value for identifier
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePageBlockCover withIdentifier(int value) {
        // Returning this when the value is unchanged keeps repeated withIdentifier calls from
        // allocating.
        if (this.identifier == value) return this;
        return new ImmutablePageBlockCover(value, this.cover);
    }

    /**
     * Copy the current immutable object with value of attribute {@link #cover() cover}.
     * A shallow reference equality check is used to prevent copying of unchanged values.
     *
     * @param value A new value for cover
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePageBlockCover withCover(PageBlock value) {
        // Reference comparison only: an equal but distinct cover still produces a new copy, and a
        // null value reaches requireNonNull and throws.
        if (this.cover == value) return this;
        PageBlock newValue = Objects.requireNonNull(value, "cover");
        return new ImmutablePageBlockCover(this.identifier, newValue);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePageBlockCover
                && equalTo(0, (ImmutablePageBlockCover) another);
    }

    /**
     * The unused int parameter only gives this private overload a distinct signature; cover is
     * assumed non-null here.
     */
    private boolean equalTo(int synthetic, ImmutablePageBlockCover another) {
        return identifier == another.identifier
                && cover.equals(another.cover);
    }

    @Override
    public int hashCode() {
        // Seeded hash h = h * 33 + field, e.g. identifier 0 gives 5381 + 5381 * 32 = 177573 before
        // cover is mixed in.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + cover.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code PageBlockCover} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "PageBlockCover{"
                + "identifier=" + identifier
                + ", cover=" + cover
                + "}";
    }

    /**
     * Construct a new immutable {@code PageBlockCover} instance.
     * @param cover The value for the {@code cover} attribute
     * @return An immutable PageBlockCover instance
     */
    public static ImmutablePageBlockCover of(PageBlock cover) {
        return new ImmutablePageBlockCover(cover);
    }

    /**
     * Creates an immutable copy of a {@link PageBlockCover} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable PageBlockCover instance
     * @throws java.lang.NullPointerException if {@code instance} is null
     */
    public static ImmutablePageBlockCover copyOf(PageBlockCover instance) {
        // Any ImmutablePageBlockCover is already immutable, so it is shared rather than rebuilt.
        if (instance instanceof ImmutablePageBlockCover) {
            return (ImmutablePageBlockCover) instance;
        }
        return ImmutablePageBlockCover.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutablePageBlockCover ImmutablePageBlockCover}.
     * <pre>
     * ImmutablePageBlockCover.builder()
     *    .identifier(int) // optional {@link PageBlockCover#identifier() identifier}
     *    .cover(melnorix.tl.PageBlock) // required {@link PageBlockCover#cover() cover}
     *    .build();
     * </pre>
     * @return A new ImmutablePageBlockCover builder
     */
    public static ImmutablePageBlockCover.Builder builder() {
        return new ImmutablePageBlockCover.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePageBlockCover ImmutablePageBlockCover}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Only cover is required, so one init bit suffices; build() fails while it is still set.
         */
        private static final long INIT_BIT_COVER = 0x1L;
        /**
         * This bit lives in optBits, separate from initBits, so it may reuse the value 0x1.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private PageBlock cover;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code PageBlock} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(PageBlock instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code PageBlockCover} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(PageBlockCover instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits mask ensures identifier is copied once, from the first matching
         * supertype; every branch reads the same identifier(), so the order does not change the
         * result.
         */
        private void from(Object object) {
            long bits = 0;
            // A PageBlock or TlObject that is not a PageBlockCover supplies only identifier, so
            // cover stays unset and build() will throw.
            if (object instanceof PageBlock) {
                PageBlock instance = (PageBlock) object;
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
            if (object instanceof PageBlockCover) {
                PageBlockCover instance = (PageBlockCover) object;
                // Cover is copied unconditionally and overwrites any cover set earlier on this
                // builder.
                cover(instance.cover());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link PageBlockCover#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PageBlockCover#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            // Setting identifier marks it explicit, so the built object keeps this value even if
            // it equals the default.
            this.identifier = identifier;
            this.optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link PageBlockCover#cover() cover} attribute.
         * @param cover The value for cover 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder cover(PageBlock cover) {
            this.cover = Objects.requireNonNull(cover, "cover");
            // Clearing the bit marks cover as supplied; calling this again only replaces the
            // value.
            this.initBits &= ~INIT_BIT_COVER;
            return this;
        }

        /**
         * Builds a new {@link ImmutablePageBlockCover ImmutablePageBlockCover}.
         * @return An immutable instance of PageBlockCover
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePageBlockCover build() {
            // A nonzero initBits means cover was never set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePageBlockCover(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Lists each missing required attribute by name in the exception message.
            if ((initBits & INIT_BIT_COVER) != 0) attributes.add("cover");
            return "Cannot build PageBlockCover, some of required attributes are not set " + attributes;
        }
    }
}
