package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Old stickerset thumbnail format (photosize).
 */
public final class ImmutableInputStickerSetThumbLegacy implements InputStickerSetThumbLegacy {
    /**
     * This is the value of the interface default or an explicit override, and it counts in equals
     * and hashCode.
     */
    private final int identifier;
    private final InputStickerSet stickerset;
    private final long volumeId;
    private final int localId;

    /**
     * Used by of(); only stickerset is null-checked, because volumeId and localId are primitives.
     */
    private ImmutableInputStickerSetThumbLegacy(
            InputStickerSet stickerset,
            long volumeId,
            int localId) {
        this.stickerset = Objects.requireNonNull(stickerset, "stickerset");
        this.volumeId = volumeId;
        this.localId = localId;
        // The interface default is called directly so that it is not routed through the overriding
        // accessor, which reads this field.
        this.identifier = InputStickerSetThumbLegacy.super.identifier();
    }

    /**
     * The builder guarantees that all three required fields were set before this runs.
     */
    private ImmutableInputStickerSetThumbLegacy(Builder builder) {
        this.stickerset = builder.stickerset;
        this.volumeId = builder.volumeId;
        this.localId = builder.localId;
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : InputStickerSetThumbLegacy.super.identifier();
    }

    /**
     * Copy constructor for the with* methods; it does no validation.
     */
    private ImmutableInputStickerSetThumbLegacy(
            int identifier,
            InputStickerSet stickerset,
            long volumeId,
            int localId) {
        this.identifier = identifier;
        this.stickerset = stickerset;
        this.volumeId = volumeId;
        this.localId = localId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InputStickerSet stickerset() {
        return stickerset;
    }

    /**
     * Volume ID
     */
    @Override
    public long volumeId() {
        return volumeId;
    }

    /**
     * Local ID
     */
    @Override
    public int localId() {
        return localId;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputStickerSetThumbLegacy#identifier() identifier} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputStickerSetThumbLegacy withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableInputStickerSetThumbLegacy(value, this.stickerset, this.volumeId, this.localId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputStickerSetThumbLegacy#stickerset() stickerset} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for stickerset
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputStickerSetThumbLegacy withStickerset(InputStickerSet value) {
        // A reference identical to the current value returns this before the null check runs.
        if (this.stickerset == value) return this;
        InputStickerSet newValue = Objects.requireNonNull(value, "stickerset");
        return new ImmutableInputStickerSetThumbLegacy(this.identifier, newValue, this.volumeId, this.localId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputStickerSetThumbLegacy#volumeId() volumeId} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for volumeId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputStickerSetThumbLegacy withVolumeId(long value) {
        // The long is compared with ==, so any different value, 0 included, makes a new instance.
        if (this.volumeId == value) return this;
        return new ImmutableInputStickerSetThumbLegacy(this.identifier, this.stickerset, value, this.localId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InputStickerSetThumbLegacy#localId() localId} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for localId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInputStickerSetThumbLegacy withLocalId(int value) {
        if (this.localId == value) return this;
        return new ImmutableInputStickerSetThumbLegacy(this.identifier, this.stickerset, this.volumeId, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInputStickerSetThumbLegacy} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInputStickerSetThumbLegacy
            && equalTo(0, (ImmutableInputStickerSetThumbLegacy) another);
    }

    /**
     * All four attributes must match, and identifier is included, so instances that differ only in
     * identifier are not equal.
     */
    private boolean equalTo(int synthetic, ImmutableInputStickerSetThumbLegacy another) {
        return identifier == another.identifier
            && stickerset.equals(another.stickerset)
            && volumeId == another.volumeId
            && localId == another.localId;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code stickerset}, {@code volumeId}, {@code localId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // volumeId goes in through Long.hashCode, which folds its high and low 32 bits together;
        // the other attributes use the same *33 step as elsewhere.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + stickerset.hashCode();
        h += (h << 5) + Long.hashCode(volumeId);
        h += (h << 5) + localId;
        return h;
    }

    /**
     * Prints the immutable value {@code InputStickerSetThumbLegacy} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InputStickerSetThumbLegacy{"
            + "identifier=" + identifier
            + ", stickerset=" + stickerset
            + ", volumeId=" + volumeId
            + ", localId=" + localId
            + "}";
    }

    /**
     * Construct a new immutable {@code InputStickerSetThumbLegacy} instance.
     * @param stickerset The value for the {@code stickerset} attribute
     * @param volumeId The value for the {@code volumeId} attribute
     * @param localId The value for the {@code localId} attribute
     * @return An immutable InputStickerSetThumbLegacy instance
     */
    public static ImmutableInputStickerSetThumbLegacy of(InputStickerSet stickerset, long volumeId, int localId) {
        return new ImmutableInputStickerSetThumbLegacy(stickerset, volumeId, localId);
    }

    /**
     * Creates an immutable copy of a {@link InputStickerSetThumbLegacy} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InputStickerSetThumbLegacy instance
     */
    public static ImmutableInputStickerSetThumbLegacy copyOf(InputStickerSetThumbLegacy instance) {
        // Already immutable, so it is returned without copying.
        if (instance instanceof ImmutableInputStickerSetThumbLegacy) {
            return (ImmutableInputStickerSetThumbLegacy) instance;
        }
        return ImmutableInputStickerSetThumbLegacy.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInputStickerSetThumbLegacy ImmutableInputStickerSetThumbLegacy}.
     * <pre>
     * ImmutableInputStickerSetThumbLegacy.builder()
     *    .identifier(int) // optional {@link InputStickerSetThumbLegacy#identifier() identifier}
     *    .stickerset(melnorix.tl.InputStickerSet) // required {@link InputStickerSetThumbLegacy#stickerset() stickerset}
     *    .volumeId(long) // required {@link InputStickerSetThumbLegacy#volumeId() volumeId}
     *    .localId(int) // required {@link InputStickerSetThumbLegacy#localId() localId}
     *    .build();
     * </pre>
     * @return A new ImmutableInputStickerSetThumbLegacy builder
     */
    public static ImmutableInputStickerSetThumbLegacy.Builder builder() {
        return new ImmutableInputStickerSetThumbLegacy.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInputStickerSetThumbLegacy ImmutableInputStickerSetThumbLegacy}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * One bit per required attribute: stickerset 0x1, volumeId 0x2, localId 0x4, and 0x7 means
         * none are set yet.
         */
        private static final long INIT_BIT_STICKERSET = 0x1L;
        private static final long INIT_BIT_VOLUME_ID = 0x2L;
        private static final long INIT_BIT_LOCAL_ID = 0x4L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private long initBits = 0x7L;
        private long optBits;

        private int identifier;
        private InputStickerSet stickerset;
        private long volumeId;
        private int localId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.InputFileLocation} instance.
         * Regular attribute values will be copied, which may eagerly evaluate derived values
         * as well as {@link InputStickerSetThumbLegacy#identifier() identifier} attribute.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputFileLocation instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.InputStickerSetThumbLegacy} instance.
         * Regular attribute values will be copied, which may eagerly evaluate derived values
         * as well as the {@link InputStickerSetThumbLegacy#identifier() identifier} attribute.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InputStickerSetThumbLegacy instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Checks run from the general views to this specific type; identifier is taken from the
         * first view that matches, and the bits mask stops later views from overwriting it.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof InputFileLocation) {
                InputFileLocation instance = (InputFileLocation) object;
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
            if (object instanceof InputStickerSetThumbLegacy) {
                InputStickerSetThumbLegacy instance = (InputStickerSetThumbLegacy) object;
                // Only this branch fills the required attributes; an InputFileLocation that is not
                // an InputStickerSetThumbLegacy leaves them unset, and build() then fails.
                volumeId(instance.volumeId());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                stickerset(instance.stickerset());
                localId(instance.localId());
            }
        }

        /**
         * Initializes the value for the {@link InputStickerSetThumbLegacy#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InputStickerSetThumbLegacy#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link InputStickerSetThumbLegacy#stickerset() stickerset} attribute.
         * @param stickerset The value for stickerset 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder stickerset(InputStickerSet stickerset) {
            this.stickerset = Objects.requireNonNull(stickerset, "stickerset");
            initBits &= ~INIT_BIT_STICKERSET;
            return this;
        }

        /**
         * Initializes the value for the {@link InputStickerSetThumbLegacy#volumeId() volumeId} attribute.
         * @param volumeId The value for volumeId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder volumeId(long volumeId) {
            this.volumeId = volumeId;
            // A volumeId of 0 is accepted; the presence bit, not the value, records that it was
            // set.
            initBits &= ~INIT_BIT_VOLUME_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link InputStickerSetThumbLegacy#localId() localId} attribute.
         * @param localId The value for localId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder localId(int localId) {
            this.localId = localId;
            initBits &= ~INIT_BIT_LOCAL_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInputStickerSetThumbLegacy ImmutableInputStickerSetThumbLegacy}.
         * @return An immutable instance of InputStickerSetThumbLegacy
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableInputStickerSetThumbLegacy build() {
            // For example, with only stickerset set the message lists [volumeId, localId].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInputStickerSetThumbLegacy(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_STICKERSET) != 0) attributes.add("stickerset");
            if ((initBits & INIT_BIT_VOLUME_ID) != 0) attributes.add("volumeId");
            if ((initBits & INIT_BIT_LOCAL_ID) != 0) attributes.add("localId");
            return "Cannot build InputStickerSetThumbLegacy, some of required attributes are not set " + attributes;
        }
    }
}
