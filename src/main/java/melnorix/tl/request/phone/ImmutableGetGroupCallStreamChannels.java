package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputGroupCall;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link GetGroupCallStreamChannels}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGetGroupCallStreamChannels.builder()}.
 */
public final class ImmutableGetGroupCallStreamChannels
        implements GetGroupCallStreamChannels {

    /**
     * The type id kept per instance, so a value copied from another TlObject or set on the builder
     * survives copies and takes part in equals and hashCode.
     */
    private final int identifier;
    private final InputGroupCall call;

    /**
     * Used only by of(): the id always falls back to the interface default, and a null call fails
     * at once with a NullPointerException naming "call".
     */
    private ImmutableGetGroupCallStreamChannels(InputGroupCall call) {
        this.call = Objects.requireNonNull(call, "call");
        this.identifier = GetGroupCallStreamChannels.super.identifier();
    }

    /**
     * build() has already checked that call was set, so no null check is repeated here; the id is
     * the builder's value only when it was set explicitly.
     */
    private ImmutableGetGroupCallStreamChannels(Builder builder) {
        this.call = builder.call;
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : GetGroupCallStreamChannels.super.identifier();
    }

    /**
     * Copy path for the with* methods: the arguments come from an instance that is already valid,
     * so nothing is checked again.
     */
    private ImmutableGetGroupCallStreamChannels(int identifier, InputGroupCall call) {
        this.identifier = identifier;
        this.call = call;
    }

    /**
     * Get object id
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * A conferece call
     */
    @Override
    public InputGroupCall call() {
        return call;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetGroupCallStreamChannels#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetGroupCallStreamChannels withIdentifier(int value) {
        // An unchanged id returns this, so callers must not count on getting a new object back.
        if (this.identifier == value) return this;
        return new ImmutableGetGroupCallStreamChannels(value, this.call);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetGroupCallStreamChannels#call() call} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for call
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetGroupCallStreamChannels withCall(InputGroupCall value) {
        // The reference check runs before the null check, so it cannot pass for null because call
        // is never null.
        if (this.call == value) return this;
        InputGroupCall newValue = Objects.requireNonNull(value, "call");
        return new ImmutableGetGroupCallStreamChannels(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGetGroupCallStreamChannels} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableGetGroupCallStreamChannels
                && equalTo(0, (ImmutableGetGroupCallStreamChannels) another);
    }

    /**
     * The synthetic argument is unused; call is never null, so calling equals on it directly
     * cannot throw.
     */
    private boolean equalTo(int synthetic, ImmutableGetGroupCallStreamChannels another) {
        return identifier == another.identifier
                && call.equals(another.call);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code call}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This is the djb2 pattern, h = h * 33 + field for each attribute, with int overflow left
        // to wrap. The id comes first, so two requests with the same call but different ids
        // usually hash apart.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + call.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GetGroupCallStreamChannels} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GetGroupCallStreamChannels{"
                + "identifier=" + identifier
                + ", call=" + call
                + "}";
    }

    /**
     * Construct a new immutable {@code GetGroupCallStreamChannels} instance.
     *
     * @param call The value for the {@code call} attribute
     * @return An immutable GetGroupCallStreamChannels instance
     */
    public static ImmutableGetGroupCallStreamChannels of(InputGroupCall call) {
        return new ImmutableGetGroupCallStreamChannels(call);
    }

    /**
     * Creates an immutable copy of a {@link GetGroupCallStreamChannels} value.
     * Uses accessors to get values to initialize or copy the immutable instance.
     * Uses {@code instanceof} to try to reuse the instance if possible.
     * Does not copy the instance if its type is already an immutable
     * {@code GetGroupCallStreamChannels} instance.
     * @param instance The instance to copy
     * @return A copied immutable GetGroupCallStreamChannels instance
     */
    public static ImmutableGetGroupCallStreamChannels copyOf(GetGroupCallStreamChannels instance) {
        // An instance that is already immutable is returned as it is; any other type is rebuilt
        // through the builder, which throws if its call() returns null.
        if (instance instanceof ImmutableGetGroupCallStreamChannels) {
            return (ImmutableGetGroupCallStreamChannels) instance;
        }
        return ImmutableGetGroupCallStreamChannels.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableGetGroupCallStreamChannels ImmutableGetGroupCallStreamChannels}.
     * <pre>
     * ImmutableGetGroupCallStreamChannels.builder()
     *    .identifier(int) // optional {@link GetGroupCallStreamChannels#identifier() identifier}
     *    .call(melnorix.tl.InputGroupCall) // required {@link GetGroupCallStreamChannels#call() call}
     *    .build();
     * </pre>
     * @return A new ImmutableGetGroupCallStreamChannels builder
     */
    public static ImmutableGetGroupCallStreamChannels.Builder builder() {
        return new ImmutableGetGroupCallStreamChannels.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGetGroupCallStreamChannels ImmutableGetGroupCallStreamChannels}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Init bits are required attributes and are cleared as each one is set. Opt bits are
         * optional ones and are set when supplied. The two masks live in separate words, so both
         * can be 0x1.
         */
        private static final long INIT_BIT_CALL = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts with the call bit raised, so build() fails until call(...) is run.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private InputGroupCall call;

        private Builder() {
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
         * Fill a builder with attribute values from the provided {@code melnorix.tl.request.phone.GetGroupCallStreamChannels} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(GetGroupCallStreamChannels instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits mask makes sure the id is copied only once, even when the object is both
         * a TlObject and a GetGroupCallStreamChannels. The TlObject branch runs first, so its
         * identifier() is the one taken.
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
            if (object instanceof GetGroupCallStreamChannels) {
                GetGroupCallStreamChannels instance = (GetGroupCallStreamChannels) object;
                // A null call() from the source instance throws here, so the builder is left half
                // filled.
                call(instance.call());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link GetGroupCallStreamChannels#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks the id as explicit, so build() keeps it even when it is 0 rather than using
            // the default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link GetGroupCallStreamChannels#call() call} attribute.
         * @param call The value for call 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder call(InputGroupCall call) {
            this.call = Objects.requireNonNull(call, "call");
            initBits &= ~INIT_BIT_CALL;
            return this;
        }

        /**
         * Builds a new {@link ImmutableGetGroupCallStreamChannels ImmutableGetGroupCallStreamChannels}.
         * @return An immutable instance of GetGroupCallStreamChannels
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGetGroupCallStreamChannels build() {
            // Any bit still raised means call(...) was never run; the message lists each missing
            // name.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableGetGroupCallStreamChannels(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
            return "Cannot build GetGroupCallStreamChannels, some of required attributes are not set " + attributes;
        }
    }
}
