package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputGroupCall;
import melnorix.tl.api.TlObject;

/**
 * Get info about a group call
 */
public final class ImmutableGetGroupCall implements GetGroupCall {
    private final int identifier;
    private final InputGroupCall call;
    private final int limit;

    /**
     * Used by of(call, limit): identifier takes the interface default and call must be non-null.
     */
    private ImmutableGetGroupCall(InputGroupCall call, int limit) {
        this.call = Objects.requireNonNull(call, "call");
        this.limit = limit;
        this.identifier = GetGroupCall.super.identifier();
    }

    private ImmutableGetGroupCall(Builder builder) {
        // build() has already checked that call and limit were set, so no null check is needed
        // here.
        this.call = builder.call;
        this.limit = builder.limit;
        this.identifier = builder.identifierIsSet()
            ? builder.identifier
            : GetGroupCall.super.identifier();
    }

    /**
     * Used by with* methods with already validated values; no checks are done.
     */
    private ImmutableGetGroupCall(
        int identifier,
        InputGroupCall call,
        int limit) {
        this.identifier = identifier;
        this.call = call;
        this.limit = limit;
    }

    /**
     * {@inheritDoc} <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetGroupCall#identifier() identifier}.</em>
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * Group call
     * @return The call value
     */
    @Override
    public InputGroupCall call() {
        return call;
    }

    /**
     * Maximum number of results to return, see pagination
     * @return The limit value
     */
    @Override
    public int limit() {
        return limit;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetGroupCall#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetGroupCall withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableGetGroupCall(value, this.call, this.limit);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetGroupCall#call() call} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for call (Group call)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetGroupCall withCall(InputGroupCall value) {
        // A reference check only; an equal but different call still produces a copy, and null is
        // rejected below.
        if (this.call == value) return this;
        InputGroupCall newValue = Objects.requireNonNull(value, "call");
        return new ImmutableGetGroupCall(this.identifier, newValue, this.limit);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GetGroupCall#limit() limit} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for limit (Maximum number of results to return, see pagination)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableGetGroupCall withLimit(int value) {
        // limit is accepted as is; no range is enforced here, so zero or negative values pass
        // through.
        if (this.limit == value) return this;
        return new ImmutableGetGroupCall(this.identifier, this.call, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGetGroupCall} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableGetGroupCall
            && equalTo(0, (ImmutableGetGroupCall) another);
    }

    private boolean equalTo(int unused, ImmutableGetGroupCall another) {
        return identifier == another.identifier
            && call.equals(another.call)
            && limit == another.limit;
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code call}, {@code limit}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // djb2-style mixing: h = h*33 + attribute for each attribute in turn, starting at 5381,
        // with int overflow wrapping around.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + call.hashCode();
        h += (h << 5) + limit;
        return h;
    }

    /**
     * Prints the immutable value {@code GetGroupCall} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "GetGroupCall{"
            + "identifier=" + identifier
            + ", call=" + call
            + ", limit=" + limit
            + "}";
    }

    /**
     * Construct a new immutable {@code GetGroupCall} instance.
     * @param call The value for the {@code call} attribute
     * @param limit The value for the {@code limit} attribute
     * @return An immutable GetGroupCall instance
     */
    public static ImmutableGetGroupCall of(InputGroupCall call, int limit) {
        return new ImmutableGetGroupCall(call, limit);
    }

    /**
     * Creates an immutable copy of a {@link GetGroupCall} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GetGroupCall instance
     */
    public static ImmutableGetGroupCall copyOf(GetGroupCall instance) {
        if (instance instanceof ImmutableGetGroupCall) {
            return (ImmutableGetGroupCall) instance;
        }
        return ImmutableGetGroupCall.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableGetGroupCall ImmutableGetGroupCall}.
     * <pre>
     * ImmutableGetGroupCall.builder()
     *    .identifier(int) // optional {@link GetGroupCall#identifier() identifier}
     *    .call(melnorix.tl.InputGroupCall) // required {@link GetGroupCall#call() call}
     *    .limit(int) // required {@link GetGroupCall#limit() limit}
     *    .build();
     * </pre>
     * @return A new ImmutableGetGroupCall builder
     */
    public static ImmutableGetGroupCall.Builder builder() {
        return new ImmutableGetGroupCall.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGetGroupCall ImmutableGetGroupCall}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_CALL = 0x1L;
        private static final long INIT_BIT_LIMIT = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0x3 = call bit | limit bit; both must be cleared before build() succeeds.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private InputGroupCall call;
        private int limit;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code GetGroupCall} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(GetGroupCall instance) {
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

        /**
         * bits keeps identifier from being copied twice when the object matches both the
         * GetGroupCall and the TlObject branch.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof GetGroupCall) {
                GetGroupCall instance = (GetGroupCall) object;
                // call(...) throws if the source instance returns a null call.
                call(instance.call());
                limit(instance.limit());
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
         * Initializes the value for the {@link GetGroupCall#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link GetGroupCall#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link GetGroupCall#call() call} attribute.
         * @param call The value for call (Group call) 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder call(InputGroupCall call) {
            this.call = Objects.requireNonNull(call, "call");
            initBits &= ~INIT_BIT_CALL;
            return this;
        }

        /**
         * Initializes the value for the {@link GetGroupCall#limit() limit} attribute.
         * @param limit The value for limit (Maximum number of results to return, see pagination) 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder limit(int limit) {
            // Setting limit, even to 0, clears its bit, so an explicit zero counts as provided.
            this.limit = limit;
            initBits &= ~INIT_BIT_LIMIT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableGetGroupCall ImmutableGetGroupCall}.
         * @return An immutable instance of GetGroupCall
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGetGroupCall build() {
            // Non-zero initBits means call and/or limit are missing, and the message lists exactly
            // which ones.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableGetGroupCall(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_CALL) != 0) attributes.add("call");
            if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
            return "Cannot build GetGroupCall, some of required attributes are not set " + attributes;
        }
    }
}
