package melnorix.tl.request.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputStickeredMedia;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetAttachedStickers}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetAttachedStickers.builder()}.
 */
@SuppressWarnings("all")
public final class ImmutableGetAttachedStickers implements GetAttachedStickers {
    /**
     * Defaults to the interface's identifier() unless a builder sets it explicitly.
     */
    private final int identifier;
    private final InputStickeredMedia media;

    /**
     * Used by of(); the null check on media is done here because of() has no builder to check it.
     */
    private ImmutableGetAttachedStickers(InputStickeredMedia media) {
        this.media = Objects.requireNonNull(media, "media");
        this.identifier = GetAttachedStickers.super.identifier();
    }

    private ImmutableGetAttachedStickers(ImmutableGetAttachedStickers.Builder builder) {
        this.media = builder.media;
        // The interface default is used only when identifier() was never called on the builder.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : GetAttachedStickers.super.identifier();
    }

    /**
     * Skips null checks: media is either this object's field or already checked by withMedia.
     */
    private ImmutableGetAttachedStickers(int identifier, InputStickeredMedia media) {
        this.identifier = identifier;
        this.media = media;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code media} attribute
     */
    @Override
    public InputStickeredMedia media() {
        return media;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetAttachedStickers#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetAttachedStickers withIdentifier(int value) {
        // Returning this on an equal value skips the allocation.
        if (this.identifier == value) return this;
        return new ImmutableGetAttachedStickers(value, this.media);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetAttachedStickers#media() media} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for media
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetAttachedStickers withMedia(InputStickeredMedia value) {
        // A reference check, not equals(); an equal but distinct media still makes a new copy.
        if (this.media == value) return this;
        // A null value throws here, after the reference check, so passing the current media back
        // never throws.
        InputStickeredMedia newValue = Objects.requireNonNull(value, "media");
        return new ImmutableGetAttachedStickers(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGetAttachedStickers} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this exact class compares equal; other GetAttachedStickers implementations never
        // do.
        return another instanceof ImmutableGetAttachedStickers
                && equalTo(0, (ImmutableGetAttachedStickers) another);
    }

    private boolean equalTo(int synthetic, ImmutableGetAttachedStickers another) {
        // media is never null after construction, so calling equals on it cannot throw.
        return identifier == another.identifier
                && media.equals(another.media);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code media}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Computes h * 33 + field for each field, starting from 5381, with int overflow wrapping.
        // For identifier 2, h = 177575 before media is added.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + media.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GetAttachedStickers} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GetAttachedStickers{"
                + "identifier=" + identifier
                + ", media=" + media
                + "}";
    }

    /**
     * Construct a new immutable {@code GetAttachedStickers} instance.
     * @param media The value for the {@code media} attribute
     * @return An immutable GetAttachedStickers instance
     */
    public static ImmutableGetAttachedStickers of(InputStickeredMedia media) {
        return new ImmutableGetAttachedStickers(media);
    }

    /**
     * Creates an immutable copy of a {@link GetAttachedStickers} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GetAttachedStickers instance
     */
    public static ImmutableGetAttachedStickers copyOf(GetAttachedStickers instance) {
        // An instance that is already immutable is returned as is.
        if (instance instanceof ImmutableGetAttachedStickers) {
            return (ImmutableGetAttachedStickers) instance;
        }
        return ImmutableGetAttachedStickers.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableGetAttachedStickers ImmutableGetAttachedStickers}.
     *
     * @return A new ImmutableGetAttachedStickers builder
     */
    public static ImmutableGetAttachedStickers.Builder builder() {
        return new ImmutableGetAttachedStickers.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGetAttachedStickers ImmutableGetAttachedStickers}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * INIT and OPT masks both use bit 0 but in separate fields, so they do not clash.
         */
        private static final long INIT_BIT_MEDIA = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * media starts out required; build() fails until media() has cleared this bit.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private InputStickeredMedia media;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code GetAttachedStickers} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(GetAttachedStickers instance) {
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
            // bits is always 0 here and only keeps the second branch from setting identifier
            // again.
            long bits = 0;
            // Runs before the TlObject branch, so the GetAttachedStickers accessor supplies
            // identifier when both checks match.
            if (object instanceof GetAttachedStickers) {
                GetAttachedStickers instance = (GetAttachedStickers) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Throws NullPointerException if the source's media() returns null, leaving
                // identifier already set.
                media(instance.media());
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                // Reached with the bit clear only for a plain TlObject; then media stays unset and
                // build() fails.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link GetAttachedStickers#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks identifier as set, so the constructor uses it instead of the default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link GetAttachedStickers#media() media} attribute.
         * @param media The value for media 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder media(InputStickeredMedia media) {
            this.media = Objects.requireNonNull(media, "media");
            // Clearing the bit marks media as present; a null media is rejected just before, so it
            // can never be marked present.
            initBits &= ~INIT_BIT_MEDIA;
            return this;
        }

        /**
         * Builds a new {@link ImmutableGetAttachedStickers ImmutableGetAttachedStickers}.
         * @return An immutable instance of GetAttachedStickers
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGetAttachedStickers build() {
            // Refuses to build while media is unset, so every instance holds a non-null media.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableGetAttachedStickers(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Lists only the attributes still missing, for example "[media]".
            if ((initBits & INIT_BIT_MEDIA) != 0) attributes.add("media");
            return "Cannot build GetAttachedStickers, some of required attributes are not set " + attributes;
        }
    }
}
