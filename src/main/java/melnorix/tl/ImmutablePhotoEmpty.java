package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.EmptyObject;
import melnorix.tl.api.TlObject;

/**
 * Immutable value for PhotoEmpty. It has no lazy shim: the identifier is computed directly in the
 * constructors.
 */
public final class ImmutablePhotoEmpty implements PhotoEmpty {
    private final int identifier;
    private final long id;

    /**
     * id is assigned first so that the interface's default identifier() can read it.
     */
    private ImmutablePhotoEmpty(long id) {
        this.id = id;
        this.identifier = PhotoEmpty.super.identifier();
    }

    private ImmutablePhotoEmpty(ImmutablePhotoEmpty.Builder builder) {
        this.id = builder.id;
        // An explicit builder value wins. Otherwise the interface default is used, after id has
        // been assigned.
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : PhotoEmpty.super.identifier();
    }

    /**
     * Used by the with* methods, which already hold a final identifier, so no default is computed.
     */
    private ImmutablePhotoEmpty(int identifier, long id) {
        this.identifier = identifier;
        this.id = id;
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
    public long id() {
        return id;
    }

    /**
     * Copy the current immutable object with a value for the {@link PhotoEmpty#identifier() identifier} attribute.
     * A value strict bits equality used to short circuit to return the same instance.
     * @param value A new value for identifier
     * @return A modified copy or the same instance
     */
    public final ImmutablePhotoEmpty withIdentifier(int value) {
        // An equal value returns this same instance.
        if (this.identifier == value) return this;
        return new ImmutablePhotoEmpty(value, this.id);
    }

    /**
     * Copy the current immutable object with a value for the {@link PhotoEmpty#id() id} attribute.
     * A value strict bits equality used to short circuit to return the same instance.
     * @param value A new value for id
     * @return A modified copy or the same instance
     */
    public final ImmutablePhotoEmpty withId(long value) {
        if (this.id == value) return this;
        return new ImmutablePhotoEmpty(this.identifier, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePhotoEmpty} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only other ImmutablePhotoEmpty objects can be equal.
        return another instanceof ImmutablePhotoEmpty
                && equalTo(0, (ImmutablePhotoEmpty) another);
    }

    /**
     * The synthetic parameter is ignored. Both fields are primitives compared with ==.
     */
    private boolean equalTo(int synthetic, ImmutablePhotoEmpty another) {
        return this.identifier == another.identifier
                && this.id == another.id;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code id}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same h*33 + value scheme as the other value classes, starting at 5381. Long.hashCode
        // folds id's upper and lower 32 bits with XOR.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + Long.hashCode(id);
        return h;
    }

    /**
     * Prints the immutable value {@code PhotoEmpty} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "PhotoEmpty{"
                + "identifier=" + identifier
                + ", id=" + id
                + "}";
    }

    /**
     * Construct a new immutable {@code PhotoEmpty} instance.
     * @param id The value for the {@code id} attribute
     * @return An immutable PhotoEmpty instance
     */
    public static ImmutablePhotoEmpty of(long id) {
        return new ImmutablePhotoEmpty(id);
    }

    /**
     * Creates an immutable copy of a {@link PhotoEmpty} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable PhotoEmpty instance
     */
    public static ImmutablePhotoEmpty copyOf(PhotoEmpty instance) {
        // Instances of this class are returned unchanged.
        if (instance instanceof ImmutablePhotoEmpty) {
            return (ImmutablePhotoEmpty) instance;
        }
        return ImmutablePhotoEmpty.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutablePhotoEmpty ImmutablePhotoEmpty}.
     * <pre>
     * ImmutablePhotoEmpty.builder()
     *    .identifier(int) // optional {@link PhotoEmpty#identifier() identifier}
     *    .id(long) // required {@link PhotoEmpty#id() id}
     *    .build();
     * </pre>
     * @return A new ImmutablePhotoEmpty builder
     */
    public static ImmutablePhotoEmpty.Builder builder() {
        return new ImmutablePhotoEmpty.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePhotoEmpty ImmutablePhotoEmpty}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * id is the only required attribute, so initBits starts at 0x1. The optional identifier
         * bit sits in the separate optBits mask.
         */
        private static final long INIT_BIT_ID = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private long id;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code PhotoEmpty} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePhotoEmpty.Builder from(PhotoEmpty instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Photo} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePhotoEmpty.Builder from(Photo instance) {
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
        public final ImmutablePhotoEmpty.Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code EmptyObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePhotoEmpty.Builder from(EmptyObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits make the first matching interface supply each attribute, so later
         * branches skip it. Bit 0x1 is identifier and 0x2 is id. The order PhotoEmpty, Photo,
         * TlObject, EmptyObject sets that priority.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof PhotoEmpty) {
                PhotoEmpty instance = (PhotoEmpty) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    id(instance.id());
                    bits |= 0x2L;
                }
            }
            // Both PhotoEmpty and Photo provide id(). When an object implements both, only the
            // PhotoEmpty branch's value is used.
            if (object instanceof Photo) {
                Photo instance = (Photo) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    id(instance.id());
                    bits |= 0x2L;
                }
            }
            // These branches can only supply identifier. A plain TlObject or EmptyObject therefore
            // leaves id unset, and build() fails.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof EmptyObject) {
                EmptyObject instance = (EmptyObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link PhotoEmpty#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         * @see PhotoEmpty#identifier()
         */
        public final ImmutablePhotoEmpty.Builder identifier(int identifier) {
            this.identifier = identifier;
            // Records that the value was set explicitly, so build() does not fall back to the
            // interface default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link PhotoEmpty#id() id} attribute.
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePhotoEmpty.Builder id(long id) {
            this.id = id;
            // Clearing this bit is the only thing that lets build() succeed.
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutablePhotoEmpty ImmutablePhotoEmpty}.
         * @return An immutable instance of PhotoEmpty
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePhotoEmpty build() {
            // Fails with an IllegalStateException that lists id when it was never set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePhotoEmpty(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            return "Cannot build PhotoEmpty, some of required attributes are not set " + attributes;
        }
    }
}
