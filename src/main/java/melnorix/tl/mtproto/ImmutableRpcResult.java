package melnorix.tl.mtproto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlObject;

public final class ImmutableRpcResult
        implements RpcResult {
    private final int identifier;
    private final long reqMsgId;
    private final Object result;

    /**
     * Used by of(): result must be non-null and identifier always takes the interface default, so
     * of() can never carry a custom identifier.
     */
    private ImmutableRpcResult(long reqMsgId, Object result) {
        this.reqMsgId = reqMsgId;
        this.result = Objects.requireNonNull(result, "result");
        this.identifier = RpcResult.super.identifier();
    }

    /**
     * The builder has already rejected a null result and checked both required bits. Identifier
     * falls back to the interface default only when it was never set on the builder.
     */
    private ImmutableRpcResult(ImmutableRpcResult.Builder builder) {
        this.reqMsgId = builder.reqMsgId;
        this.result = builder.result;
        this.identifier = builder.identifierIsSet()
                ? builder.identifier
                : RpcResult.super.identifier();
    }

    /**
     * Copy path for the with* methods. It does no checks because every value comes from an
     * instance that was already validated.
     */
    private ImmutableRpcResult(int identifier, long reqMsgId, Object result) {
        this.identifier = identifier;
        this.reqMsgId = reqMsgId;
        this.result = result;
    }

    /*↓↓↓ actually returns calculated value from default method ↓↓↓*/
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
    public long reqMsgId() {
        return reqMsgId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object result() {
        return result;
    }

    /**
     * Copy current immutable object with specified value for {@link #identifier() identifier} attribute. A value equality check is used to prevent copying if value is not actually changed.
     * @param value A new value for identifier
     * @return Either reused or a new copy
     */
    public final ImmutableRpcResult withIdentifier(int value) {
        // Compares primitives, so an unchanged value returns this and no new object is made.
        if (this.identifier == value) return this;
        return new ImmutableRpcResult(value, this.reqMsgId, this.result);
    }

    /**
     * Copy current immutable object with specified value for {@link #reqMsgId() reqMsgId} attribute. A value equality check is used to prevent copying if value is not actually changed.
     * @param value A new value for reqMsgId
     * @return Either reused or a new copy
     */
    public final ImmutableRpcResult withReqMsgId(long value) {
        if (this.reqMsgId == value) return this;
        return new ImmutableRpcResult(this.identifier, value, this.result);
    }

    /**
     * Copy current immutable object with specified value for {@link #result() result} attribute. A shallow reference equality check is used to prevent copying if value is not actually changed.
     * @param value A new value for result
     * @return Either reused or a new copy
     */
    public final ImmutableRpcResult withResult(Object value) {
        // The reference check comes before the null check. Passing the current result object
        // returns this; passing null still throws, because the current result is never null.
        if (this.result == value) return this;
        Object newValue = Objects.requireNonNull(value, "result");
        return new ImmutableRpcResult(this.identifier, this.reqMsgId, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRpcResult} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Only ImmutableRpcResult instances can be equal. Another RpcResult implementation with
        // the same values is not equal to this one.
        if (this == another) return true;
        return another instanceof ImmutableRpcResult
                && equalTo(0, (ImmutableRpcResult) another);
    }

    /**
     * The synthetic argument is ignored. result.equals() is safe to call here because every
     * constructor path leaves result non-null.
     */
    private boolean equalTo(int synthetic, ImmutableRpcResult another) {
        return identifier == another.identifier
                && reqMsgId == another.reqMsgId
                && result.equals(another.result);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code reqMsgId}, {@code result}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + value, since h + (h << 5) equals 33h. For example,
        // starting from 5381 with identifier 1 gives 5381 * 33 + 1 = 177574. Overflow wraps
        // silently, which is fine for a hash.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + Long.hashCode(reqMsgId);
        h += (h << 5) + result.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RpcResult} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "RpcResult{"
                + "identifier=" + identifier
                + ", reqMsgId=" + reqMsgId
                + ", result=" + result
                + "}";
    }

    /**
     * Construct a new immutable {@code RpcResult} instance.
     * @param reqMsgId The value for the {@code reqMsgId} attribute
     * @param result The value for the {@code result} attribute
     * @return An immutable RpcResult instance
     */
    public static ImmutableRpcResult of(long reqMsgId, Object result) {
        return new ImmutableRpcResult(reqMsgId, result);
    }

    /**
     * Creates an immutable copy of a {@link RpcResult} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RpcResult instance
     */
    public static ImmutableRpcResult copyOf(RpcResult instance) {
        // An existing immutable instance is returned as is, not copied, so the caller gets the
        // same reference.
        if (instance instanceof ImmutableRpcResult) {
            return (ImmutableRpcResult) instance;
        }
        return ImmutableRpcResult.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableRpcResult ImmutableRpcResult}.
     * <pre>
     * ImmutableRpcResult.builder()
     *    .reqMsgId(long) // required {@link RpcResult#reqMsgId() reqMsgId}
     *    .result(Object) // required {@link RpcResult#result() result}
     *    .identifier(int) // optional {@link RpcResult#identifier() identifier}
     *    .build();
     * </pre>
     * @return A new ImmutableRpcResult builder
     */
    public static ImmutableRpcResult.Builder builder() {
        return new ImmutableRpcResult.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRpcResult ImmutableRpcResult}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit in initBits, and its setter clears that bit.
         * OPT_BIT_IDENTIFIER shares the value 0x1 but lives in optBits, so the two bit spaces
         * never collide.
         */
        private static final long INIT_BIT_REQ_MSG_ID = 0x1L;
        private static final long INIT_BIT_RESULT = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * Starts at 0x3, meaning both reqMsgId and result are still missing. build() succeeds only
         * once this reaches 0.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private long reqMsgId;
        private Object result;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RpcResult} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RpcResult instance) {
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
         * Fill a builder with attribute values from the provided {@code MTProtoObject} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MTProtoObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * bits is local and starts at 0, so the first matching branch always copies identifier.
         * The TlObject and MTProtoObject branches then skip it. Copying identifier also sets its
         * optional bit, so a copy keeps the source's identifier instead of the default.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof RpcResult) {
                RpcResult instance = (RpcResult) object;
                // Goes through the result setter, so a null result from the source instance fails
                // here with NullPointerException.
                result(instance.result());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                reqMsgId(instance.reqMsgId());
            }
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof MTProtoObject) {
                MTProtoObject instance = (MTProtoObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link RpcResult#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RpcResult#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link RpcResult#reqMsgId() reqMsgId} attribute.
         * @param reqMsgId The value for reqMsgId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder reqMsgId(long reqMsgId) {
            this.reqMsgId = reqMsgId;
            // Clears only the reqMsgId bit. Calling the setter again overwrites the value and
            // leaves the bits unchanged.
            initBits &= ~INIT_BIT_REQ_MSG_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link RpcResult#result() result} attribute.
         * @param result The value for result 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder result(Object result) {
            this.result = Objects.requireNonNull(result, "result");
            initBits &= ~INIT_BIT_RESULT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRpcResult ImmutableRpcResult}.
         * @return An immutable instance of RpcResult
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRpcResult build() {
            // Any bit still set means a required attribute was never given. The message lists
            // those attributes by name.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRpcResult(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        /**
         * Lists attributes in a fixed order, reqMsgId before result, so the error text is stable.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_REQ_MSG_ID) != 0) attributes.add("reqMsgId");
            if ((initBits & INIT_BIT_RESULT) != 0) attributes.add("result");
            return "Cannot build RpcResult, some of required attributes are not set " + attributes;
        }
    }
}
