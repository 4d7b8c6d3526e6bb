package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputDocument;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link FaveSticker}.
 */
public final class ImmutableFaveSticker implements FaveSticker {
    /**
     * identifier is the only derived attribute. It is taken from the builder when set, otherwise
     * from the FaveSticker default, with no cycle detection.
     */
    private final int identifier;
    private final InputDocument id;
    private final boolean unfave;

    private ImmutableFaveSticker(InputDocument id, boolean unfave) {
        this.id = Objects.requireNonNull(id, "id");
        this.unfave = unfave;
        // The default is computed last, after id and unfave are stored, so it sees their final
        // values if it reads them through the accessors.
        this.identifier = FaveSticker.super.identifier();
    }

    private ImmutableFaveSticker(ImmutableFaveSticker.Builder builder) {
        this.id = builder.id;
        this.unfave = builder.unfave;
        // A builder value, 0 included, wins over the default.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = FaveSticker.super.identifier();
        }
    }

    /**
     * Used by the with* methods with values already checked, so neither the default nor a null
     * check runs again.
     */
    private ImmutableFaveSticker(int identifier, InputDocument id, boolean unfave) {
        this.identifier = identifier;
        this.id = id;
        this.unfave = unfave;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public InputDocument id() {
        return id;
    }

    /**
     * @return The value of the {@code unfave} attribute
     */
    @Override
    public boolean unfave() {
        return unfave;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FaveSticker#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFaveSticker withIdentifier(int value) {
        // The with* methods copy identifier as it is. Changing id or unfave never recomputes it
        // from the default.
        if (this.identifier == value) return this;
        return new ImmutableFaveSticker(value, this.id, this.unfave);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FaveSticker#id() id} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFaveSticker withId(InputDocument value) {
        // The reference check comes first. id is never null, so withId(null) always reaches
        // requireNonNull and throws.
        if (this.id == value) return this;
        InputDocument newValue = Objects.requireNonNull(value, "id");
        return new ImmutableFaveSticker(this.identifier, newValue, this.unfave);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FaveSticker#unfave() unfave} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for unfave
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFaveSticker withUnfave(boolean value) {
        if (this.unfave == value) return this;
        return new ImmutableFaveSticker(this.identifier, this.id, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableFaveSticker} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only instances of this class compare equal, not other FaveSticker implementations.
        return another instanceof ImmutableFaveSticker
            && equalTo(0, (ImmutableFaveSticker) another);
    }

    private boolean equalTo(int synthetic, ImmutableFaveSticker another) {
        return identifier == another.identifier
            && id.equals(another.id)
            && unfave == another.unfave;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code id}, {@code unfave}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same h * 33 + x scheme seeded with 5381. After the first step h = 177573 + identifier,
        // and unfave adds 1231 for true or 1237 for false in the last step. Overflow wraps.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + id.hashCode();
        h += (h << 5) + Boolean.hashCode(unfave);
        return h;
    }

    /**
     * Prints the immutable value {@code FaveSticker} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "FaveSticker{"
            + "identifier=" + identifier
            + ", id=" + id
            + ", unfave=" + unfave
            + "}";
    }

    /**
     * Construct a new immutable {@code FaveSticker} instance.
     * @param id The value for the {@code id} attribute
     * @param unfave The value for the {@code unfave} attribute
     * @return An immutable FaveSticker instance
     */
    public static ImmutableFaveSticker of(InputDocument id, boolean unfave) {
        // Throws NullPointerException for a null id.
        return new ImmutableFaveSticker(id, unfave);
    }

    /**
     * Creates an immutable copy of a {@link FaveSticker} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable FaveSticker instance
     */
    public static ImmutableFaveSticker copyOf(FaveSticker instance) {
        if (instance instanceof ImmutableFaveSticker) {
            return (ImmutableFaveSticker) instance;
        }
        // Copies identifier from the source too, so the copy never recomputes the default.
        return ImmutableFaveSticker.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableFaveSticker ImmutableFaveSticker}.
     * <pre>
     * ImmutableFaveSticker.builder()
     *    .identifier(int) // optional {@link FaveSticker#identifier() identifier}
     *    .id(melnorix.tl.InputDocument) // required {@link FaveSticker#id() id}
     *    .unfave(boolean) // required {@link FaveSticker#unfave() unfave}
     *    .build();
     * </pre>
     * @return A new ImmutableFaveSticker builder
     */
    public static ImmutableFaveSticker.Builder builder() {
        return new ImmutableFaveSticker.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableFaveSticker ImmutableFaveSticker}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance. Instances of {@code Builder} can be reused - it is safe to call
     * {@code build} multiple times to build multiple instances.
     */
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_UNFAVE = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Both bits are set at the start. unfave is required even though it is a boolean, so build
         * fails unless unfave(false) or unfave(true) is called.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private InputDocument id;
        private boolean unfave;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code FaveSticker} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(FaveSticker instance) {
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
            // Keeps identifier from being copied twice when the object is both a FaveSticker and a
            // TlObject.
            long bits = 0;
            if (object instanceof FaveSticker) {
                FaveSticker instance = (FaveSticker) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                unfave(instance.unfave());
                // Throws NullPointerException if the source's id is null, after unfave has already
                // been copied into this builder.
                id(instance.id());
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    // For a TlObject that is not a FaveSticker, only identifier is copied. id and
                    // unfave stay required.
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link FaveSticker#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link FaveSticker#id() id} attribute.
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(InputDocument id) {
            // Null is rejected before the bit is cleared, so a failed call leaves id reported as
            // missing.
            this.id = Objects.requireNonNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link FaveSticker#unfave() unfave} attribute.
         * @param unfave The value for unfave 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder unfave(boolean unfave) {
            this.unfave = unfave;
            initBits &= ~INIT_BIT_UNFAVE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableFaveSticker ImmutableFaveSticker}.
         * @return An immutable instance of FaveSticker
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableFaveSticker build() {
            // The builder is left as is, so it can be reused for further builds.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableFaveSticker(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_UNFAVE) != 0) attributes.add("unfave");
            // For a fresh builder this reads "... not set [id, unfave]".
            return "Cannot build FaveSticker, some of required attributes are not set " + attributes;
        }
    }
}
