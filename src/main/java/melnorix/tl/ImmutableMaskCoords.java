package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for MaskCoords. Equality covers identifier as well as n, x, y and zoom, so two
 * masks with the same coordinates but different identifiers are not equal.
 */
public final class ImmutableMaskCoords implements MaskCoords {
    private final int identifier;
    private final int n;
    private final double x;
    private final double y;
    private final double zoom;

    /**
     * Used by of(): the identifier always comes from the interface default, never from the caller.
     */
    private ImmutableMaskCoords(int n, double x, double y, double zoom) {
        this.n = n;
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        // MaskCoords.super.identifier() calls the interface default directly, so the field's own
        // accessor override is not consulted while the object is half built.
        this.identifier = MaskCoords.super.identifier();
    }

    /**
     * Builder path: an identifier set explicitly on the builder wins. Otherwise the interface
     * default is used, the same as of().
     */
    private ImmutableMaskCoords(Builder builder) {
        this.n = builder.n;
        this.x = builder.x;
        this.y = builder.y;
        this.zoom = builder.zoom;
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = MaskCoords.super.identifier();
        }
    }

    /**
     * Used only by the with* methods. It copies every field as given and never recomputes the
     * identifier.
     */
    private ImmutableMaskCoords(int identifier, int n, double x, double y, double zoom) {
        this.identifier = identifier;
        this.n = n;
        this.x = x;
        this.y = y;
        this.zoom = zoom;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code n} attribute
     */
    @Override
    public int n() {
        return n;
    }

    /**
     * @return The value of the {@code x} attribute
     */
    @Override
    public double x() {
        return x;
    }

    /**
     * @return The value of the {@code y} attribute
     */
    @Override
    public double y() {
        return y;
    }

    /**
     * @return The value of the {@code zoom} attribute
     */
    @Override
    public double zoom() {
        return zoom;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MaskCoords#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMaskCoords withIdentifier(int value) {
        // Returning this when nothing changes keeps the instance and avoids an allocation. Callers
        // must not rely on getting a new object back.
        if (this.identifier == value) return this;
        return new ImmutableMaskCoords(value, this.n, this.x, this.y, this.zoom);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MaskCoords#n() n} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for n
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMaskCoords withN(int value) {
        if (this.n == value) return this;
        return new ImmutableMaskCoords(this.identifier, value, this.x, this.y, this.zoom);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MaskCoords#x() x} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for x
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMaskCoords withX(double value) {
        // Doubles are compared by bit pattern, not ==. NaN therefore counts as unchanged against
        // NaN, and 0.0 versus -0.0 counts as a change and yields a copy.
        if (Double.doubleToLongBits(this.x) == Double.doubleToLongBits(value)) return this;
        return new ImmutableMaskCoords(this.identifier, this.n, value, this.y, this.zoom);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MaskCoords#y() y} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for y
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMaskCoords withY(double value) {
        if (Double.doubleToLongBits(this.y) == Double.doubleToLongBits(value)) return this;
        return new ImmutableMaskCoords(this.identifier, this.n, this.x, value, this.zoom);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MaskCoords#zoom() zoom} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for zoom
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMaskCoords withZoom(double value) {
        if (Double.doubleToLongBits(this.zoom) == Double.doubleToLongBits(value)) return this;
        return new ImmutableMaskCoords(this.identifier, this.n, this.x, this.y, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMaskCoords} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableMaskCoords
            && equalTo(0, (ImmutableMaskCoords) another);
    }

    /**
     * The synthetic parameter is never read. The double comparisons use raw bits to agree with
     * Double.hashCode, so equal objects hash alike even for NaN.
     */
    private boolean equalTo(int synthetic, ImmutableMaskCoords another) {
        return identifier == another.identifier
            && n == another.n
            && Double.doubleToLongBits(x) == Double.doubleToLongBits(another.x)
            && Double.doubleToLongBits(y) == Double.doubleToLongBits(another.y)
            && Double.doubleToLongBits(zoom) == Double.doubleToLongBits(another.zoom);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code n}, {@code x}, {@code y}, {@code zoom}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Hash in the djb2 style: each step does h = h*33 + field. With identifier 0 and n 0, h is
        // 5381*33 = 177573 after the first field, and 177573*33 = 5859909 after the second. Int
        // overflow wraps silently.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + n;
        h += (h << 5) + Double.hashCode(x);
        h += (h << 5) + Double.hashCode(y);
        h += (h << 5) + Double.hashCode(zoom);
        return h;
    }

    /**
     * Prints the immutable value {@code MaskCoords} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MaskCoords{"
            + "identifier=" + identifier
            + ", n=" + n
            + ", x=" + x
            + ", y=" + y
            + ", zoom=" + zoom
            + "}";
    }

    /**
     * Construct a new immutable {@code MaskCoords} instance.
     * @param n The value for the {@code n} attribute
     * @param x The value for the {@code x} attribute
     * @param y The value for the {@code y} attribute
     * @param zoom The value for the {@code zoom} attribute
     * @return An immutable MaskCoords instance
     */
    public static ImmutableMaskCoords of(int n, double x, double y, double zoom) {
        return new ImmutableMaskCoords(n, x, y, zoom);
    }

    /**
     * Creates an immutable copy of a {@link MaskCoords} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MaskCoords instance
     */
    public static ImmutableMaskCoords copyOf(MaskCoords instance) {
        // An existing ImmutableMaskCoords is returned itself, not copied. Any other implementation
        // goes through the builder, so all four required attributes must be readable from it.
        if (instance instanceof ImmutableMaskCoords) {
            return (ImmutableMaskCoords) instance;
        }
        return ImmutableMaskCoords.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableMaskCoords ImmutableMaskCoords}.
     * <pre>
     * ImmutableMaskCoords.builder()
     *    .n(int) // required {@link MaskCoords#n() n}
     *    .x(double) // required {@link MaskCoords#x() x}
     *    .y(double) // required {@link MaskCoords#y() y}
     *    .zoom(double) // required {@link MaskCoords#zoom() zoom}
     *    .build();
     * </pre>
     * @return A new ImmutableMaskCoords builder
     */
    public static ImmutableMaskCoords.Builder builder() {
        return new ImmutableMaskCoords.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMaskCoords ImmutableMaskCoords}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit in initBits. 0xf starts with all four set, and each
         * setter clears its own bit.
         */
        private static final long INIT_BIT_N = 0x1L;
        private static final long INIT_BIT_X = 0x2L;
        private static final long INIT_BIT_Y = 0x4L;
        private static final long INIT_BIT_ZOOM = 0x8L;
        /**
         * optBits tracks the optional identifier separately. It shares the value 0x1 with
         * INIT_BIT_N without clashing, because it lives in a different field.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0xfL;
        private long optBits;

        private int identifier;
        private int n;
        private double x;
        private double y;
        private double zoom;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code MaskCoords} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MaskCoords instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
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
            // bits is local to one call. It only stops identifier from being copied twice when the
            // object matches more than one interface. Across calls, a later from() overwrites the
            // earlier identifier.
            long bits = 0;
            if (object instanceof MaskCoords) {
                MaskCoords instance = (MaskCoords) object;
                x(instance.x());
                // bits is still 0 here, so this copy always runs for a MaskCoords. The TlObject
                // branch below then skips the identifier.
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                y(instance.y());
                zoom(instance.zoom());
                n(instance.n());
            }
            // A plain TlObject supplies only the identifier. It leaves n, x, y and zoom unset, and
            // build() will throw unless they are set separately.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link MaskCoords#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MaskCoords#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link MaskCoords#n() n} attribute.
         * @param n The value for n 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder n(int n) {
            this.n = n;
            initBits &= ~INIT_BIT_N;
            return this;
        }

        /**
         * Initializes the value for the {@link MaskCoords#x() x} attribute.
         * @param x The value for x 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder x(double x) {
            this.x = x;
            initBits &= ~INIT_BIT_X;
            return this;
        }

        /**
         * Initializes the value for the {@link MaskCoords#y() y} attribute.
         * @param y The value for y 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder y(double y) {
            this.y = y;
            initBits &= ~INIT_BIT_Y;
            return this;
        }

        /**
         * Initializes the value for the {@link MaskCoords#zoom() zoom} attribute.
         * @param zoom The value for zoom 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder zoom(double zoom) {
            this.zoom = zoom;
            initBits &= ~INIT_BIT_ZOOM;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMaskCoords ImmutableMaskCoords}.
         * @return An immutable instance of MaskCoords
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableMaskCoords build() {
            // Any bit still set in initBits means a required setter was never called. Build fails
            // instead of producing zero coordinates.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableMaskCoords(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * Lists the missing attributes in the order n, x, y, zoom, e.g. "[x, zoom]" when only n
         * and y were set.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_N) != 0) attributes.add("n");
            if ((initBits & INIT_BIT_X) != 0) attributes.add("x");
            if ((initBits & INIT_BIT_Y) != 0) attributes.add("y");
            if ((initBits & INIT_BIT_ZOOM) != 0) attributes.add("zoom");
            return "Cannot build MaskCoords, some of required attributes are not set " + attributes;
        }
    }
}
