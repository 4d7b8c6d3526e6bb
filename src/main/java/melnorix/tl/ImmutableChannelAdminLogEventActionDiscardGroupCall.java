package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Group call was discarded
 * <p>
 * Constructor for {@link ChannelAdminLogEventActionDiscardGroupCall}.
 */
public final class ImmutableChannelAdminLogEventActionDiscardGroupCall implements ChannelAdminLogEventActionDiscardGroupCall {
    /**
     * identifier is always set on construction, either from a builder that had it set or from the
     * interface's default identifier().
     */
    private final int identifier;
    private final InputGroupCall call;

    /**
     * Used by of(); call must be non-null and identifier takes the interface default, so of(x)
     * equals a builder built with only call(x).
     */
    private ImmutableChannelAdminLogEventActionDiscardGroupCall(InputGroupCall call) {
        this.call = Objects.requireNonNull(call, "call");
        this.identifier = ChannelAdminLogEventActionDiscardGroupCall.super.identifier();
    }

    /**
     * Only reached from build(), which has already checked that call was set; call is not
     * null-checked again because the builder setter rejects null.
     */
    private ImmutableChannelAdminLogEventActionDiscardGroupCall(Builder builder) {
        this.call = builder.call;
        // An identifier set explicitly on the builder wins over the interface default, even when
        // it equals that default.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = ChannelAdminLogEventActionDiscardGroupCall.super.identifier();
        }
    }

    /**
     * Used by the with* copy methods; no checks here, so callers must pass a non-null call, as
     * withCall does.
     */
    private ImmutableChannelAdminLogEventActionDiscardGroupCall(int identifier, InputGroupCall call) {
        this.identifier = identifier;
        this.call = call;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code call} attribute
     */
    @Override
    public InputGroupCall call() {
        return call;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionDiscardGroupCall#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionDiscardGroupCall withIdentifier(int value) {
        // Primitive comparison; an unchanged identifier returns this instead of allocating a copy.
        if (this.identifier == value) return this;
        return new ImmutableChannelAdminLogEventActionDiscardGroupCall(value, this.call);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ChannelAdminLogEventActionDiscardGroupCall#call() call} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for call
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableChannelAdminLogEventActionDiscardGroupCall withCall(InputGroupCall value) {
        // Reference check comes before the null check, so passing the current instance returns
        // this; a null value always throws because call is never null.
        if (this.call == value) return this;
        InputGroupCall newValue = Objects.requireNonNull(value, "call");
        return new ImmutableChannelAdminLogEventActionDiscardGroupCall(this.identifier, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableChannelAdminLogEventActionDiscardGroupCall} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableChannelAdminLogEventActionDiscardGroupCall
            && equalTo(0, (ImmutableChannelAdminLogEventActionDiscardGroupCall) another);
    }

    /**
     * The int parameter is unused and only gives this helper a signature distinct from equals.
     */
    private boolean equalTo(int synthetic, ImmutableChannelAdminLogEventActionDiscardGroupCall another) {
        // call is never null in a built instance, so calling equals on it directly cannot throw.
        return identifier == another.identifier
            && call.equals(another.call);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code call}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h * 33 + value; with identifier 0 the first step gives 5381 + 172192
        // = 177573 before call is mixed in.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + call.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code ChannelAdminLogEventActionDiscardGroupCall} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ChannelAdminLogEventActionDiscardGroupCall{"
            + "identifier=" + identifier
            + ", call=" + call
            + "}";
    }

    /**
     * Construct a new immutable {@code ChannelAdminLogEventActionDiscardGroupCall} instance.
     * @param call The value for the {@code call} attribute
     * @return An immutable ChannelAdminLogEventActionDiscardGroupCall instance
     */
    public static ImmutableChannelAdminLogEventActionDiscardGroupCall of(InputGroupCall call) {
        return new ImmutableChannelAdminLogEventActionDiscardGroupCall(call);
    }

    /**
     * Creates an immutable copy of a {@link ChannelAdminLogEventActionDiscardGroupCall} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ChannelAdminLogEventActionDiscardGroupCall instance
     */
    public static ImmutableChannelAdminLogEventActionDiscardGroupCall copyOf(ChannelAdminLogEventActionDiscardGroupCall instance) {
        // An existing immutable instance is returned as is, so copyOf never copies objects of this
        // class.
        if (instance instanceof ImmutableChannelAdminLogEventActionDiscardGroupCall) {
            return (ImmutableChannelAdminLogEventActionDiscardGroupCall) instance;
        }
        // For other implementations the builder reads both accessors; a null call() makes the
        // builder's setter throw.
        return ImmutableChannelAdminLogEventActionDiscardGroupCall.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableChannelAdminLogEventActionDiscardGroupCall ImmutableChannelAdminLogEventActionDiscardGroupCall}.
     * <pre>
     * ImmutableChannelAdminLogEventActionDiscardGroupCall.builder()
     *    .identifier(int) // optional {@link ChannelAdminLogEventActionDiscardGroupCall#identifier() identifier}
     *    .call(melnorix.tl.InputGroupCall) // required {@link ChannelAdminLogEventActionDiscardGroupCall#call() call}
     *    .build();
     * </pre>
     * @return A new ImmutableChannelAdminLogEventActionDiscardGroupCall builder
     */
    public static ImmutableChannelAdminLogEventActionDiscardGroupCall.Builder builder() {
        return new ImmutableChannelAdminLogEventActionDiscardGroupCall.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableChannelAdminLogEventActionDiscardGroupCall ImmutableChannelAdminLogEventActionDiscardGroupCall}.
     * Initialize attributes and then invoke the {@link #build()} method to create an immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * INIT and OPT bits live in separate words, so both use 0x1L without clashing.
         */
        private static final long INIT_BIT_CALL = 0x1L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts with the call bit set; call() clears it and build() refuses while any required
         * bit remains.
         */
        private long initBits = 0x1L;
        /**
         * Tracks optional attributes that were set; zero means identifier falls back to the
         * interface default.
         */
        private long optBits;

        private int identifier;
        private InputGroupCall call;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent value attributes will be ignored.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            objectFrom(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventActionDiscardGroupCall} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent value attributes will be ignored.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelAdminLogEventActionDiscardGroupCall instance) {
            Objects.requireNonNull(instance, "instance");
            objectFrom(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code ChannelAdminLogEventAction} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent value attributes will be ignored.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ChannelAdminLogEventAction instance) {
            Objects.requireNonNull(instance, "instance");
            objectFrom(instance);
            return this;
        }

        /**
         * The local bits make identifier copied once per call even when the object matches several
         * of the checked types.
         */
        private void objectFrom(Object object) {
            long bits = 0;
            // Every path reads identifier() from the same object, so the first matching branch
            // decides the value and later branches skip it.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof ChannelAdminLogEventActionDiscardGroupCall) {
                ChannelAdminLogEventActionDiscardGroupCall instance = (ChannelAdminLogEventActionDiscardGroupCall) object;
                // call is copied only when the object is this action type; other sources leave
                // call unset and build() then fails.
                call(instance.call());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof ChannelAdminLogEventAction) {
                ChannelAdminLogEventAction instance = (ChannelAdminLogEventAction) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionDiscardGroupCall#identifier() identifier} attribute.
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Setting identifier marks it as explicit, so build() keeps it instead of using the
            // default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link ChannelAdminLogEventActionDiscardGroupCall#call() call} attribute.
         * @param call The value for call
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder call(InputGroupCall call) {
            this.call = Objects.requireNonNull(call, "call");
            // Clearing the bit is idempotent, so calling call() twice just replaces the value.
            initBits &= ~INIT_BIT_CALL;
            return this;
        }

        /**
         * Builds a new {@link ImmutableChannelAdminLogEventActionDiscardGroupCall ImmutableChannelAdminLogEventActionDiscardGroupCall}.
         * @return An immutable instance of ChannelAdminLogEventActionDiscardGroupCall
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableChannelAdminLogEventActionDiscardGroupCall build() {
            // Any bit still set names a required attribute that was never provided.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableChannelAdminLogEventActionDiscardGroupCall(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
            return "Cannot build ChannelAdminLogEventActionDiscardGroupCall, some of required attributes are not set " + attributes;
        }
    }
}
