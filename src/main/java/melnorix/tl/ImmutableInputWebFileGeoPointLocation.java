package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value for a geo-point web file location. Every field is final and set once; the with*
 * methods return a new instance rather than changing this one.
 */
public final class ImmutableInputWebFileGeoPointLocation implements InputWebFileGeoPointLocation {
    private final int identifier;
    private final InputGeoPoint geoPoint;
    private final long accessHash;
    private final int w;
    private final int h;
    private final int zoom;
    private final int scale;

    private ImmutableInputWebFileGeoPointLocation(
            InputGeoPoint geoPoint, 
            long accessHash, 
            int w, 
            int h, 
            int zoom, 
            int scale) {
        // Only geoPoint is reference-typed, so it is the one argument that needs a null check. A
        // null here fails at construction instead of later in equals or hashCode.
        this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
        this.accessHash = accessHash;
        this.w = w;
        this.h = h;
        this.zoom = zoom;
        this.scale = scale;
        // Nothing supplies an identifier on this path, so it takes the interface's default value.
        this.identifier = InputWebFileGeoPointLocation.super.identifier();
    }

    /**
     * The builder has already null-checked geoPoint and confirmed that all required bits are set,
     * so the values are copied without further checks.
     */
    private ImmutableInputWebFileGeoPointLocation(ImmutableInputWebFileGeoPointLocation.Builder builder) {
        this.geoPoint = builder.geoPoint;
        this.accessHash = builder.accessHash;
        this.w = builder.w;
        this.h = builder.h;
        this.zoom = builder.zoom;
        this.scale = builder.scale;
        // An identifier that was set explicitly wins, even when it matches the default. Otherwise
        // the interface default applies.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = InputWebFileGeoPointLocation.super.identifier();
        }
    }

    /**
     * Copy constructor used by the with* methods. It does no validation, so callers must pass a
     * non-null geoPoint.
     */
    private ImmutableInputWebFileGeoPointLocation(
            int identifier,
            InputGeoPoint geoPoint, 
            long accessHash, 
            int w, 
            int h, 
            int zoom, 
            int scale) {
        this.identifier = identifier;
        this.geoPoint = geoPoint;
        this.accessHash = accessHash;
        this.w = w;
        this.h = h;
        this.zoom = zoom;
        this.scale = scale;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code geoPoint} attribute
     */
    @Override
    public InputGeoPoint geoPoint() {
        return geoPoint;
    }

    /**
     * @return The value of the {@code accessHash} attribute
     */
    @Override
    public long accessHash() {
        return accessHash;
    }

    /**
     * @return The value of the {@code w} attribute
     */
    @Override
    public int w() {
        return w;
    }

    /**
     * @return The value of the {@code h} attribute
     */
    @Override
    public int h() {
        return h;
    }

    /**
     * @return The value of the {@code zoom} attribute
     */
    @Override
    public int zoom() {
        return zoom;
    }

    /**
     * @return The value of the {@code scale} attribute
     */
    @Override
    public int scale() {
        return scale;
    }

    /**
     * Copy the current immutable object with a value for the {@link InputWebFileGeoPointLocation#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableInputWebFileGeoPointLocation withIdentifier(int value) {
        // Returning this when the value is equal avoids an allocation. Callers must not rely on
        // getting a new identity back.
        if (this.identifier == value) return this;
        return new ImmutableInputWebFileGeoPointLocation(value, this.geoPoint, this.accessHash, this.w, this.h, this.zoom, this.scale);
    }

    /**
     * Copy the current immutable object with a value for the {@link InputWebFileGeoPointLocation#geoPoint() geoPoint} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for geoPoint
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableInputWebFileGeoPointLocation withGeoPoint(InputGeoPoint value) {
        // This is a reference comparison, not equals. An equal but distinct geoPoint still
        // produces a new copy.
        if (this.geoPoint == value) return this;
        // The null check comes after the identity test. Because geoPoint is never null, a null
        // value cannot match it and always reaches this check.
        InputGeoPoint newValue = Objects.requireNonNull(value, "geoPoint");
        return new ImmutableInputWebFileGeoPointLocation(this.identifier, newValue, this.accessHash, this.w, this.h, this.zoom, this.scale);
    }

    /**
     * Copy the current immutable object with a value for the {@link InputWebFileGeoPointLocation#accessHash() accessHash} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessHash
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableInputWebFileGeoPointLocation withAccessHash(long value) {
        if (this.accessHash == value) return this;
        return new ImmutableInputWebFileGeoPointLocation(this.identifier, this.geoPoint, value, this.w, this.h, this.zoom, this.scale);
    }

    /**
     * Copy the current immutable object with a value for the {@link InputWebFileGeoPointLocation#w() w} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for w
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableInputWebFileGeoPointLocation withW(int value) {
        if (this.w == value) return this;
        return new ImmutableInputWebFileGeoPointLocation(this.identifier, this.geoPoint, this.accessHash, value, this.h, this.zoom, this.scale);
    }

    /**
     * Copy the current immutable object with a value for the {@link InputWebFileGeoPointLocation#h() h} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for h
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableInputWebFileGeoPointLocation withH(int value) {
        if (this.h == value) return this;
        return new ImmutableInputWebFileGeoPointLocation(this.identifier, this.geoPoint, this.accessHash, this.w, value, this.zoom, this.scale);
    }

    /**
     * Copy the current immutable object with a value for the {@link InputWebFileGeoPointLocation#zoom() zoom} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for zoom
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableInputWebFileGeoPointLocation withZoom(int value) {
        if (this.zoom == value) return this;
        return new ImmutableInputWebFileGeoPointLocation(this.identifier, this.geoPoint, this.accessHash, this.w, this.h, value, this.scale);
    }

    /**
     * Copy the current immutable object with a value for the {@link InputWebFileGeoPointLocation#scale() scale} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for scale
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableInputWebFileGeoPointLocation withScale(int value) {
        if (this.scale == value) return this;
        return new ImmutableInputWebFileGeoPointLocation(this.identifier, this.geoPoint, this.accessHash, this.w, this.h, this.zoom, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputWebFileGeoPointLocation} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this concrete class can be equal. Another implementation of the interface with the
        // same values is not equal to this one.
        return another instanceof ImmutableInputWebFileGeoPointLocation
            && equalTo(0, (ImmutableInputWebFileGeoPointLocation) another);
    }

    /**
     * The int parameter is unused and only separates this method's signature from equals.
     */
    private boolean equalTo(int synthetic, ImmutableInputWebFileGeoPointLocation another) {
        // Because geoPoint is non-null on every construction path, calling equals on it directly
        // cannot throw.
        return identifier == another.identifier
            && geoPoint.equals(another.geoPoint)
            && accessHash == another.accessHash
            && w == another.w
            && h == another.h
            && zoom == another.zoom
            && scale == another.scale;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code geoPoint}, {@code accessHash}, {@code w}, {@code h}, {@code zoom}, {@code scale}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This is the djb2-style mix, where each step is h = 33 * h + value. The first step gives
        // 5381 * 33 + identifier = 177573 + identifier. Overflow wraps silently, which is
        // acceptable for a hash.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + geoPoint.hashCode();
        // Long.hashCode folds the high and low 32 bits together, so both halves of accessHash
        // affect the result.
        h += (h << 5) + Long.hashCode(accessHash);
        // Here this.w and this.h are qualified because the local h shadows the field h. The
        // unqualified h on the left-hand side is the running hash.
        h += (h << 5) + this.w;
        h += (h << 5) + this.h;
        h += (h << 5) + this.zoom;
        h += (h << 5) + this.scale;
        return h;
    }

    /**
     * Prints the immutable value {@code InputWebFileGeoPointLocation} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InputWebFileGeoPointLocation{"
            + "identifier=" + identifier
            + ", geoPoint=" + geoPoint
            + ", accessHash=" + accessHash
            + ", w=" + w
            + ", h=" + h
            + ", zoom=" + zoom
            + ", scale=" + scale
            + "}";
    }

    /**
     * Construct a new immutable {@code InputWebFileGeoPointLocation} instance.
     * @param geoPoint The value for the {@code geoPoint} attribute 
     * @param accessHash The value for the {@code accessHash} attribute 
     * @param w The value for the {@code w} attribute 
     * @param h The value for the {@code h} attribute 
     * @param zoom The value for the {@code zoom} attribute 
     * @param scale The value for the {@code scale} attribute 
     * @return An immutable InputWebFileGeoPointLocation instance
     */
    public static ImmutableInputWebFileGeoPointLocation of(InputGeoPoint geoPoint, long accessHash, int w, int h, int zoom, int scale) {
        return new ImmutableInputWebFileGeoPointLocation(geoPoint, accessHash, w, h, zoom, scale);
    }

    /**
     * Creates an immutable copy of a {@link InputWebFileGeoPointLocation} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputWebFileGeoPointLocation instance
     */
    public static ImmutableInputWebFileGeoPointLocation copyOf(InputWebFileGeoPointLocation instance) {
        // An instance that is already immutable is returned as is, without copying. Its fields are
        // final, so sharing it is harmless.
        if (instance instanceof ImmutableInputWebFileGeoPointLocation) {
            return (ImmutableInputWebFileGeoPointLocation) instance;
        }
        return ImmutableInputWebFileGeoPointLocation.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputWebFileGeoPointLocation ImmutableInputWebFileGeoPointLocation}.
     * <pre>
     * ImmutableInputWebFileGeoPointLocation.builder()
     *    .identifier(int) // optional {@link InputWebFileGeoPointLocation#identifier() identifier}
     *    .geoPoint(melnorix.tl.InputGeoPoint) // required {@link InputWebFileGeoPointLocation#geoPoint() geoPoint}
     *    .accessHash(long) // required {@link InputWebFileGeoPointLocation#accessHash() accessHash}
     *    .w(int) // required {@link InputWebFileGeoPointLocation#w() w}
     *    .h(int) // required {@link InputWebFileGeoPointLocation#h() h}
     *    .zoom(int) // required {@link InputWebFileGeoPointLocation#zoom() zoom}
     *    .scale(int) // required {@link InputWebFileGeoPointLocation#scale() scale}
     *    .build();
     * </pre>
     * @return A new ImmutableInputWebFileGeoPointLocation builder
     */
    public static ImmutableInputWebFileGeoPointLocation.Builder builder() {
        return new ImmutableInputWebFileGeoPointLocation.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputWebFileGeoPointLocation ImmutableInputWebFileGeoPointLocation}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit. The starting mask 0x3f has all six bits set, and
         * each setter clears its own bit, so build succeeds only when the mask reaches 0.
         */
        private static final long INIT_BIT_GEO_POINT = 0x1L;
        private static final long INIT_BIT_ACCESS_HASH = 0x2L;
        private static final long INIT_BIT_W = 0x4L;
        private static final long INIT_BIT_H = 0x8L;
        private static final long INIT_BIT_ZOOM = 0x10L;
        private static final long INIT_BIT_SCALE = 0x20L;
        /**
         * The identifier is tracked separately from the required bits. It is optional, and this
         * bit only records whether to override the default.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x3fL;
        private long optBits;

        private int identifier;
        private InputGeoPoint geoPoint;
        private long accessHash;
        private int w;
        private int h;
        private int zoom;
        private int scale;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code InputWebFileLocation} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputWebFileLocation instance) {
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

        /**
         * Fill a builder with attribute values from the provided {@code InputWebFileGeoPointLocation} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputWebFileGeoPointLocation instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Every public from overload funnels into this method. The local bits value ensures the
         * identifier is copied only once, from the first interface matched, even when the object
         * implements several of them.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof InputWebFileLocation) {
                InputWebFileLocation instance = (InputWebFileLocation) object;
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
            if (object instanceof InputWebFileGeoPointLocation) {
                InputWebFileGeoPointLocation instance = (InputWebFileGeoPointLocation) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // These setters also clear their initBits, so copying from a full
                // InputWebFileGeoPointLocation makes the builder ready to build.
                w(instance.w());
                h(instance.h());
                scale(instance.scale());
                accessHash(instance.accessHash());
                zoom(instance.zoom());
                geoPoint(instance.geoPoint());
            }
        }

        /**
         * Initializes the value for the {@link InputWebFileGeoPointLocation#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputWebFileGeoPointLocation#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Setting the identifier, even to the default value, marks it as explicit so the
            // constructor will not recompute it.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link InputWebFileGeoPointLocation#geoPoint() geoPoint} attribute.
         * @param geoPoint The value for geoPoint 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder geoPoint(InputGeoPoint geoPoint) {
            this.geoPoint = Objects.requireNonNull(geoPoint, "geoPoint");
            // The bit is cleared only after requireNonNull succeeds, so a null leaves geoPoint
            // still marked as missing.
            initBits &= ~INIT_BIT_GEO_POINT;
            return this;
        }

        /**
         * Initializes the value for the {@link InputWebFileGeoPointLocation#accessHash() accessHash} attribute.
         * @param accessHash The value for accessHash 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder accessHash(long accessHash) {
            this.accessHash = accessHash;
            initBits &= ~INIT_BIT_ACCESS_HASH;
            return this;
        }

        /**
         * Initializes the value for the {@link InputWebFileGeoPointLocation#w() w} attribute.
         * @param w The value for w 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder w(int w) {
            this.w = w;
            initBits &= ~INIT_BIT_W;
            return this;
        }

        /**
         * Initializes the value for the {@link InputWebFileGeoPointLocation#h() h} attribute.
         * @param h The value for h 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder h(int h) {
            this.h = h;
            initBits &= ~INIT_BIT_H;
            return this;
        }

        /**
         * Initializes the value for the {@link InputWebFileGeoPointLocation#zoom() zoom} attribute.
         * @param zoom The value for zoom 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder zoom(int zoom) {
            this.zoom = zoom;
            initBits &= ~INIT_BIT_ZOOM;
            return this;
        }

        /**
         * Initializes the value for the {@link InputWebFileGeoPointLocation#scale() scale} attribute.
         * @param scale The value for scale 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder scale(int scale) {
            this.scale = scale;
            initBits &= ~INIT_BIT_SCALE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputWebFileGeoPointLocation ImmutableInputWebFileGeoPointLocation}.
         * @return An immutable instance of InputWebFileGeoPointLocation
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableInputWebFileGeoPointLocation build() {
            // Any remaining bit means a required setter was never called. The message names each
            // missing attribute.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInputWebFileGeoPointLocation(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * Attributes are listed in bit order. For example, a mask of 0x21 reports [geoPoint,
         * scale].
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_GEO_POINT) != 0) attributes.add("geoPoint");
            if ((initBits & INIT_BIT_ACCESS_HASH) != 0) attributes.add("accessHash");
            if ((initBits & INIT_BIT_W) != 0) attributes.add("w");
            if ((initBits & INIT_BIT_H) != 0) attributes.add("h");
            if ((initBits & INIT_BIT_ZOOM) != 0) attributes.add("zoom");
            if ((initBits & INIT_BIT_SCALE) != 0) attributes.add("scale");
            return "Cannot build InputWebFileGeoPointLocation, some of required attributes are not set " + attributes;
        }
    }
}
