package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputGroupCall;
import melnorix.tl.api.TlObject;

/**
 * Terminate a group call
 */
public final class ImmutableDiscardGroupCall implements DiscardGroupCall {
    /**
     * Unlike DiscardCall, the identifier default is computed once in the constructor, since it is
     * the only derived attribute and cannot form a cycle with another.
     */
    private final int identifier;
    private final InputGroupCall call;

    /**
     * Call is assigned first because the interface default for identifier may read it; a null call
     * fails here with an exception naming "call".
     */
    private ImmutableDiscardGroupCall(InputGroupCall call) {
        this.call = Objects.requireNonNull(call, "call");
        this.identifier = DiscardGroupCall.super.identifier();
    }

    /**
     * Call is non-null here since build() refuses while the call bit is still set and the setter
     * rejects null.
     */
    private ImmutableDiscardGroupCall(Builder builder) {
        this.call = builder.call;
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : DiscardGroupCall.super.identifier();
    }

    /**
     * Used by the with* methods; values are taken as given, without a default or a null check.
     */
    private ImmutableDiscardGroupCall(int identifier, InputGroupCall call) {
        this.identifier = identifier;
        this.call = call;
    }

    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * The group call
     */
    @Override
    public InputGroupCall call() {
        return call;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DiscardGroupCall#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDiscardGroupCall withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableDiscardGroupCall(value, this.call);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link DiscardGroupCall#call() call} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for call
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableDiscardGroupCall withCall(InputGroupCall value) {
        // The reference check comes before the null check, so a value identical to the current
        // call returns this without being tested for null.
        if (this.call == value) return this;
        InputGroupCall newValue = Objects.requireNonNull(value, "call");
        return new ImmutableDiscardGroupCall(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDiscardGroupCall} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDiscardGroupCall
            && equalTo(0, (ImmutableDiscardGroupCall) another);
    }

    /**
     * The int parameter is unused; call is never null in a built instance, so equals on it cannot
     * throw.
     */
    private boolean equalTo(int synthetic, ImmutableDiscardGroupCall another) {
        return identifier == another.identifier
            && call.equals(another.call);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code call}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same h * 33 + value scheme as DiscardCall; e.g. identifier 0 gives 5381 * 33 = 177573
        // before the call's hash is added.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + call.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code DiscardGroupCall} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "DiscardGroupCall{"
            + "identifier=" + identifier
            + ", call=" + call
            + "}";
    }

    /**
     * Construct a new immutable {@code DiscardGroupCall} instance.
     *
     * @param call The value for the {@code call} attribute
     * @return An immutable DiscardGroupCall instance
     */
    public static ImmutableDiscardGroupCall of(InputGroupCall call) {
        return new ImmutableDiscardGroupCall(call);
    }

    /**
     * Creates an immutable copy of a {@link DiscardGroupCall} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable DiscardGroupCall instance
     */
    public static ImmutableDiscardGroupCall copyOf(DiscardGroupCall instance) {
        if (instance instanceof ImmutableDiscardGroupCall) {
            return (ImmutableDiscardGroupCall) instance;
        }
        return ImmutableDiscardGroupCall.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableDiscardGroupCall ImmutableDiscardGroupCall}.
     * <pre>
     * ImmutableDiscardGroupCall.builder()
     *    .identifier(int) // optional {@link DiscardGroupCall#identifier() identifier}
     *    .call(melnorix.tl.InputGroupCall) // required {@link DiscardGroupCall#call() call}
     *    .build();
     * </pre>
     * @return A new ImmutableDiscardGroupCall builder
     */
    public static ImmutableDiscardGroupCall.Builder builder() {
        return new ImmutableDiscardGroupCall.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDiscardGroupCall ImmutableDiscardGroupCall}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_CALL = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts with the bit for the single required attribute, call, set; build() throws until
         * call() clears it.
         */
        private long initBits = 0x1L;
        private long optBits;

        private int identifier;
        private InputGroupCall call;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code DiscardGroupCall} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DiscardGroupCall instance) {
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
         * The DiscardGroupCall branch runs first here, so when both types apply its identifier is
         * kept and the TlObject branch is skipped by the bits mask.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof DiscardGroupCall) {
                DiscardGroupCall instance = (DiscardGroupCall) object;
                call(instance.call());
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
        }

        /**
         * Initializes the value for the {@link DiscardGroupCall#identifier() identifier} attribute.
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link DiscardGroupCall#call() call} attribute.
         * @param call The value for call 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder call(InputGroupCall call) {
            this.call = Objects.requireNonNull(call, "call");
            initBits &= ~INIT_BIT_CALL;
            return this;
        }

        /**
         * Builds a new {@link ImmutableDiscardGroupCall ImmutableDiscardGroupCall}.
         * @return An immutable instance of DiscardGroupCall
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableDiscardGroupCall build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDiscardGroupCall(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
            return "Cannot build DiscardGroupCall, some of required attributes are not set " + attributes;
        }
    }
}
