package melnorix.tl.request.bots;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.DataJSON;
import melnorix.tl.api.TlObject;

/**
 * Immutable implementation of {@link SendCustomRequest}.
 */
public final class ImmutableSendCustomRequest implements SendCustomRequest {
    /**
     * The identifier comes either from the interface default or from an explicit value set through
     * the builder or withIdentifier.
     */
    private final int identifier;
    private final String customMethod;
    private final DataJSON params;

    /** @see SendCustomRequest */
    @SuppressWarnings("unused")
    private ImmutableSendCustomRequest(String customMethod, DataJSON params) {
        // The public of() factory relies on these checks to reject null arguments.
        this.customMethod = Objects.requireNonNull(customMethod, "customMethod");
        this.params = Objects.requireNonNull(params, "params");
        this.identifier = SendCustomRequest.super.identifier();
    }

    /** @see SendCustomRequest */
    @SuppressWarnings("unused")
    private ImmutableSendCustomRequest(ImmutableSendCustomRequest.Builder builder) {
        this.customMethod = builder.customMethod;
        this.params = builder.params;
        // The optional bit is what separates an explicit 0 from an identifier that was never set.
        if (builder.identifierIsSet()) {
            this.identifier = builder.identifier;
        } else {
            this.identifier = SendCustomRequest.super.identifier();
        }
    }

    /**
     * There is no validation here; callers pass fields that are already non-null.
     */
    private ImmutableSendCustomRequest(int identifier,
            String customMethod,
            DataJSON params) {
        this.identifier = identifier;
        this.customMethod = customMethod;
        this.params = params;
    }

    /**
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        return identifier;
    }

    /**
     * @return The value of the {@code customMethod} attribute
     */
    @Override
    public String customMethod() {
        return customMethod;
    }

    /**
     * @return The value of the {@code params} attribute
     */
    @Override
    public DataJSON params() {
        return params;
    }

    /**
     * Copy the current immutable object with a value for the {@link SendCustomRequest#identifier() identifier} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSendCustomRequest withIdentifier(int value) {
        if (this.identifier == value) return this;
        return new ImmutableSendCustomRequest(value, this.customMethod, this.params);
    }

    /**
     * Copy the current immutable object with a value for the {@link SendCustomRequest#customMethod() customMethod} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for customMethod
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSendCustomRequest withCustomMethod(String value) {
        String newValue = Objects.requireNonNull(value, "customMethod");
        // The null check comes before equals so that a null argument throws instead of comparing
        // false.
        if (this.customMethod.equals(newValue)) return this;
        return new ImmutableSendCustomRequest(this.identifier, newValue, this.params);
    }

    /**
     * Copy the current immutable object with a value for the {@link SendCustomRequest#params() params} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for params
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSendCustomRequest withParams(DataJSON value) {
        // A reference check only: a distinct but equal params object still produces a new copy,
        // and null gets past this line only to be rejected on the next.
        if (this.params == value) return this;
        DataJSON newValue = Objects.requireNonNull(value, "params");
        return new ImmutableSendCustomRequest(this.identifier, this.customMethod, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSendCustomRequest} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Equality is limited to this concrete class, not to every SendCustomRequest.
        return another instanceof ImmutableSendCustomRequest
            && equalTo(0, (ImmutableSendCustomRequest) another);
    }

    private boolean equalTo(int synthetic, ImmutableSendCustomRequest another) {
        return identifier == another.identifier
            && customMethod.equals(another.customMethod)
            && params.equals(another.params);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code customMethod}, {@code params}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Hashing is 33 * h + field over identifier, customMethod and params, in that order;
        // reordering the fields changes every hash value.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + customMethod.hashCode();
        h += (h << 5) + params.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SendCustomRequest{"
            + "identifier=" + identifier
            + ", customMethod=" + customMethod
            + ", params=" + params
            + "}";
    }

    /**
     * Construct a new immutable {@code SendCustomRequest} instance.
     * @param customMethod The value for the {@code customMethod} attribute
     * @param params The value for the {@code params} attribute
     * @return An immutable SendCustomRequest instance
     */
    public static ImmutableSendCustomRequest of(String customMethod, DataJSON params) {
        return new ImmutableSendCustomRequest(customMethod, params);
    }

    /**
     * Creates an immutable copy of a {@link SendCustomRequest} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SendCustomRequest instance
     */
    public static ImmutableSendCustomRequest copyOf(SendCustomRequest instance) {
        // An instance of this class is returned unchanged instead of being copied.
        if (instance instanceof ImmutableSendCustomRequest) {
            return (ImmutableSendCustomRequest) instance;
        }
        return ImmutableSendCustomRequest.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSendCustomRequest ImmutableSendCustomRequest}.
     * <pre>
     * ImmutableSendCustomRequest.builder()
     *    .identifier(int) // optional {@link SendCustomRequest#identifier() identifier}
     *    .customMethod(String) // required {@link SendCustomRequest#customMethod() customMethod}
     *    .params(melnorix.tl.DataJSON) // required {@link SendCustomRequest#params() params}
     *    .build();
     * </pre>
     * @return A new ImmutableSendCustomRequest builder
     */
    public static ImmutableSendCustomRequest.Builder builder() {
        return new ImmutableSendCustomRequest.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSendCustomRequest ImmutableSendCustomRequest}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_CUSTOM_METHOD = 0x1L;
        private static final long INIT_BIT_PARAMS = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        /**
         * 0x3 marks customMethod (0x1) and params (0x2) as still missing.
         */
        private long initBits = 0x3L;
        private long optBits;

        private int identifier;
        private String customMethod;
        private DataJSON params;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code melnorix.tl.request.bots.SendCustomRequest} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SendCustomRequest instance) {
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
            // bits is reset on each call, so each from() copies the identifier exactly once, from
            // the first matching branch.
            long bits = 0;
            if (object instanceof SendCustomRequest) {
                SendCustomRequest instance = (SendCustomRequest) object;
                // params is copied before the identifier here; this order has no effect, because
                // each setter touches only its own field and bit.
                params(instance.params());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                customMethod(instance.customMethod());
            }
            // A TlObject that is not a SendCustomRequest supplies only the identifier, and build
            // then fails on the missing required fields.
            if (object instanceof TlObject) {
                TlObject instance = (TlObject) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link SendCustomRequest#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SendCustomRequest#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            // Marks the identifier as explicit even when the value equals the default.
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link SendCustomRequest#customMethod() customMethod} attribute.
         * @param customMethod The value for customMethod 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder customMethod(String customMethod) {
            this.customMethod = Objects.requireNonNull(customMethod, "customMethod");
            initBits &= ~INIT_BIT_CUSTOM_METHOD;
            return this;
        }

        /**
         * Initializes the value for the {@link SendCustomRequest#params() params} attribute.
         * @param params The value for params 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder params(DataJSON params) {
            this.params = Objects.requireNonNull(params, "params");
            initBits &= ~INIT_BIT_PARAMS;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSendCustomRequest ImmutableSendCustomRequest}.
         * @return An immutable instance of SendCustomRequest
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSendCustomRequest build() {
            // Build fails if customMethod or params was never set, and the message names each
            // missing one.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSendCustomRequest(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_CUSTOM_METHOD) != 0) attributes.add("customMethod");
            if ((initBits & INIT_BIT_PARAMS) != 0) attributes.add("params");
            return "Cannot build SendCustomRequest, some of required attributes are not set " + attributes;
        }
    }
}
