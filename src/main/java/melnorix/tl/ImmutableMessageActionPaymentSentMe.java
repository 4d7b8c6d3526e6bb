package melnorix.tl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * Receipt
 */
public final class ImmutableMessageActionPaymentSentMe
        implements MessageActionPaymentSentMe {

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private final int identifier;
    private final int flags;
    private final boolean recurringInit;
    private final boolean recurringUsed;
    private final String currency;
    private final long totalAmount;
    private final ByteBuf payload;
    private final @Nullable PaymentRequestedInfo info;
    private final @Nullable String shippingOptionId;
    private final PaymentCharge charge;


    private ImmutableMessageActionPaymentSentMe(String currency, long totalAmount, PaymentCharge charge) {
        this.currency = Objects.requireNonNull(currency, "currency");
        this.totalAmount = totalAmount;
        this.charge = Objects.requireNonNull(charge, "charge");
        this.payload = Unpooled.EMPTY_BUFFER;
        this.info = null;
        this.shippingOptionId = null;
        // This constructor has no builder values, so all four shim attributes come from the
        // interface defaults. Nulling initShim afterwards must stay last, because the accessors
        // above rely on it.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.recurringInit = initShim.recurringInit();
        this.recurringUsed = initShim.recurringUsed();
        this.initShim = null;
    }

    /**
     * The builder has already checked currency, totalAmount and charge. payloadBuild throws
     * NullPointerException here if no payload was ever set.
     */
    private ImmutableMessageActionPaymentSentMe(Builder builder) {
        this.currency = builder.currency;
        this.totalAmount = builder.totalAmount;
        this.payload = builder.payloadBuild();
        this.info = builder.info;
        this.shippingOptionId = builder.shippingOptionId;
        this.charge = builder.charge;
        // Explicitly set optional values are pushed into the shim before any default is read. A
        // default that depends on an explicitly set attribute then sees the builder's value.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.recurringInitIsSet()) {
            initShim.recurringInit(builder.recurringInit);
        }
        if (builder.recurringUsedIsSet()) {
            initShim.recurringUsed(builder.recurringUsed);
        }
        // Reading through the shim resolves every unset attribute from its interface default, in
        // this fixed order.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.recurringInit = initShim.recurringInit();
        this.recurringUsed = initShim.recurringUsed();
        this.initShim = null;
    }

    /**
     * Used by the with* copies. Every value is taken as given, with no null checks and no
     * defaulting. Callers pass already validated fields.
     */
    private ImmutableMessageActionPaymentSentMe(
            int identifier,
            int flags,
            boolean recurringInit,
            boolean recurringUsed,
            String currency,
            long totalAmount,
            ByteBuf payload,
            @Nullable PaymentRequestedInfo info,
            @Nullable String shippingOptionId,
            PaymentCharge charge) {
        this.identifier = identifier;
        this.flags = flags;
        this.recurringInit = recurringInit;
        this.recurringUsed = recurringUsed;
        this.currency = currency;
        this.totalAmount = totalAmount;
        this.payload = payload;
        this.info = info;
        this.shippingOptionId = shippingOptionId;
        this.charge = charge;
        this.initShim = null;
    }

    /**
     * Holds lazily computed defaults for identifier, flags, recurringInit and recurringUsed only
     * while a constructor runs. Every constructor sets it to null at the end, so accessors fall
     * back to the final fields. It is volatile so a reader sees either the shim or null, never a
     * half-set reference.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Tracks each defaulted attribute through three stages. An initializer that reads an attribute
     * still being computed sees STAGE_INITIALIZING and fails instead of recursing forever.
     */
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Reached only when identifierInitialize indirectly calls identifier() again. The
            // message lists every attribute caught in the cycle.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                // The stage is marked before the interface default is called, so a re-entrant call
                // is detected rather than looping.
                identifierBuildStage = STAGE_INITIALIZING;
                identifier = ImmutableMessageActionPaymentSentMe.this.identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * A value supplied through the builder skips the default initializer completely, because
         * the stage goes straight to STAGE_INITIALIZED.
         */
        void identifier(int identifier) {
            this.identifier = identifier;
            identifierBuildStage = STAGE_INITIALIZED;
        }

        private byte flagsBuildStage = STAGE_UNINITIALIZED;
        private int flags;

        int flags() {
            if (flagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (flagsBuildStage == STAGE_UNINITIALIZED) {
                flagsBuildStage = STAGE_INITIALIZING;
                flags = ImmutableMessageActionPaymentSentMe.this.flagsInitialize();
                flagsBuildStage = STAGE_INITIALIZED;
            }
            return this.flags;
        }

        void flags(int flags) {
            this.flags = flags;
            flagsBuildStage = STAGE_INITIALIZED;
        }

        private byte recurringInitBuildStage = STAGE_UNINITIALIZED;
        private boolean recurringInit;

        boolean recurringInit() {
            if (recurringInitBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (recurringInitBuildStage == STAGE_UNINITIALIZED) {
                recurringInitBuildStage = STAGE_INITIALIZING;
                recurringInit = ImmutableMessageActionPaymentSentMe.this.recurringInitInitialize();
                recurringInitBuildStage = STAGE_INITIALIZED;
            }
            return this.recurringInit;
        }

        void recurringInit(boolean recurringInit) {
            this.recurringInit = recurringInit;
            recurringInitBuildStage = STAGE_INITIALIZED;
        }

        private byte recurringUsedBuildStage = STAGE_UNINITIALIZED;
        private boolean recurringUsed;

        boolean recurringUsed() {
            if (recurringUsedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (recurringUsedBuildStage == STAGE_UNINITIALIZED) {
                recurringUsedBuildStage = STAGE_INITIALIZING;
                recurringUsed = ImmutableMessageActionPaymentSentMe.this.recurringUsedInitialize();
                recurringUsedBuildStage = STAGE_INITIALIZED;
            }
            return this.recurringUsed;
        }

        void recurringUsed(boolean recurringUsed) {
            this.recurringUsed = recurringUsed;
            recurringUsedBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute whose stage is STAGE_INITIALIZING at that moment. For example, if
         * flags' default reads identifier, whose default reads flags, the message names both.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (recurringInitBuildStage == STAGE_INITIALIZING) attributes.add("recurringInit");
            if (recurringUsedBuildStage == STAGE_INITIALIZING) attributes.add("recurringUsed");
            return "Cannot build MessageActionPaymentSentMe, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Calls the default body declared on MessageActionPaymentSentMe. That interface method can
     * therefore depend on other accessors of this instance, which go through the shim during
     * construction.
     */
    private int identifierInitialize() {
        return MessageActionPaymentSentMe.super.identifier();
    }

    private int flagsInitialize() {
        return MessageActionPaymentSentMe.super.flags();
    }

    private boolean recurringInitInitialize() {
        return MessageActionPaymentSentMe.super.recurringInit();
    }

    private boolean recurringUsedInitialize() {
        return MessageActionPaymentSentMe.super.recurringUsed();
    }

    /**
     * @return The identifier of this object.
     */
    @Override
    public int identifier() {
        // After construction the shim is always null, so this reads the stored field. The shim
        // branch is taken only for calls made from within a constructor.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.identifier()
                : this.identifier;
    }

    /**
     * @return The value of flags.
     */
    @Override
    public int flags() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.flags()
                : this.flags;
    }

    /**
     * Whether this is a recurring payment initialization.
     *
     * @return The value of {@code recurringInit}.
     */
    @Override
    public boolean recurringInit() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.recurringInit()
                : this.recurringInit;
    }

    /**
     * Whether this is a recurring payment.
     *
     * @return The value of {@code recurringUsed}.
     */
    @Override
    public boolean recurringUsed() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.recurringUsed()
                : this.recurringUsed;
    }

    /**
     * Currency code.
     *
     * @return The value of the {@code currency} attribute
     */
    @Override
    public String currency() {
        return currency;
    }

    /**
     * Total price in the smallest units of the currency.
     *
     * @return The value of the {@code totalAmount} attribute
     */
    @Override
    public long totalAmount() {
        return totalAmount;
    }

    /**
     * Bot specified invoice payload.
     *
     * @return The value of the {@code payload} attribute
     */
    @Override
    public ByteBuf payload() {
        // Returns a duplicate so a caller moving reader or writer indices does not disturb the
        // stored buffer. The bytes themselves are shared, not copied.
        return payload.duplicate();
    }

    /**
     * Order info provided by the user.
     *
     * @return The optional value of the {@code info} attribute
     */
    @Override
    public @Nullable PaymentRequestedInfo info() {
        return info;
    }

    /**
     * Identifier of the shipping option chosen by the user.
     *
     * @return The optional value of the {@code shippingOptionId} attribute
     */
    @Override
    public @Nullable String shippingOptionId() {
        return shippingOptionId;
    }

    /**
     * Payment charge information.
     *
     * @return The value of the {@code charge} attribute
     */
    @Override
    public PaymentCharge charge() {
        return charge;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MessageAction#identifier() identifier} attribute.
     * A value strict equality check (using ==) is used to determine whether to reuse the
     * current instance or create a new one.
     *
     * @param value A new value for identifier
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionPaymentSentMe withIdentifier(int value) {
        // The comparison reads the field directly. This is valid because with* methods are only
        // callable on a fully constructed instance.
        if (this.identifier == value) return this;
        return new ImmutableMessageActionPaymentSentMe(
                value,
                this.flags,
                this.recurringInit,
                this.recurringUsed,
                this.currency,
                this.totalAmount,
                this.payload,
                this.info,
                this.shippingOptionId,
                this.charge);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MessageActionPaymentSentMe#flags() flags} attribute.
     * A value strict equality check (using ==) is used to determine whether to reuse the
     * current instance or create a new one.
     *
     * @param value A new value for flags
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionPaymentSentMe withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutableMessageActionPaymentSentMe(
                this.identifier,
                value,
                this.recurringInit,
                this.recurringUsed,
                this.currency,
                this.totalAmount,
                this.payload,
                this.info,
                this.shippingOptionId,
                this.charge);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MessageActionPaymentSentMe#recurringInit() recurringInit} attribute.
     * A value strict equality check (using ==) is used to determine whether to reuse the
     * current instance or create a new one.
     *
     * @param value A new value for recurringInit
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionPaymentSentMe withRecurringInit(boolean value) {
        if (this.recurringInit == value) return this;
        return new ImmutableMessageActionPaymentSentMe(
                this.identifier,
                this.flags,
                value,
                this.recurringUsed,
                this.currency,
                this.totalAmount,
                this.payload,
                this.info,
                this.shippingOptionId,
                this.charge);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MessageActionPaymentSentMe#recurringUsed() recurringUsed} attribute.
     * A value strict equality check (using ==) is used to determine whether to reuse the
     * current instance or create a new one.
     *
     * @param value A new value for recurringUsed
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionPaymentSentMe withRecurringUsed(boolean value) {
        if (this.recurringUsed == value) return this;
        return new ImmutableMessageActionPaymentSentMe(
                this.identifier,
                this.flags,
                this.recurringInit,
                value,
                this.currency,
                this.totalAmount,
                this.payload,
                this.info,
                this.shippingOptionId,
                this.charge);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MessageActionPaymentSentMe#currency() currency} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for currency
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionPaymentSentMe withCurrency(String value) {
        String newValue = Objects.requireNonNull(value, "currency");
        if (this.currency.equals(newValue)) return this;
        return new ImmutableMessageActionPaymentSentMe(
                this.identifier,
                this.flags,
                this.recurringInit,
                this.recurringUsed,
                newValue,
                this.totalAmount,
                this.payload,
                this.info,
                this.shippingOptionId,
                this.charge);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MessageActionPaymentSentMe#totalAmount() totalAmount} attribute.
     * A value strict equality check (using ==) is used to determine whether to reuse the
     * current instance or create a new one.
     *
     * @param value A new value for totalAmount
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionPaymentSentMe withTotalAmount(long value) {
        if (this.totalAmount == value) return this;
        return new ImmutableMessageActionPaymentSentMe(
                this.identifier,
                this.flags,
                this.recurringInit,
                this.recurringUsed,
                this.currency,
                value,
                this.payload,
                this.info,
                this.shippingOptionId,
                this.charge);
    }

    /**
     * Copy the current immutable object with an unpooled copy of the given payload.
     *
     * @param value A new value for payload
     * @return A modified copy or the {@code this} object
     */
    public ImmutableMessageActionPaymentSentMe withPayload(ByteBuf value) {
        // The incoming buffer is copied first, so the reference check below compares the fresh
        // copy against the stored buffer.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.payload == newValue) return this;
        return new ImmutableMessageActionPaymentSentMe(
                this.identifier,
                this.flags,
                this.recurringInit,
                this.recurringUsed,
                this.currency,
                this.totalAmount,
                newValue,
                this.info,
                this.shippingOptionId,
                this.charge);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link MessageActionPaymentSentMe#info() info} attribute.
     * A value strict equality check (using ==) is used to determine whether to reuse the
     * current instance or create a new one.
     *
     * @param value The value for info
     * @return A modified copy or {@code this} object
     */
    public final ImmutableMessageActionPaymentSentMe withInfo(@Nullable PaymentRequestedInfo value) {
        if (this.info == value) return this;
        return new ImmutableMessageActionPaymentSentMe(
                this.identifier,
                this.flags,
                this.recurringInit,
                this.recurringUsed,
                this.currency,
                this.totalAmount,
                this.payload,
                value,
                this.shippingOptionId,
                this.charge);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link MessageActionPaymentSentMe#shippingOptionId() shippingOptionId} attribute.
     * An equality check is used on inner value to determine whether to reuse the
     * current instance or create a new one.
     *
     * @param value The value for shippingOptionId
     * @return A modified copy or {@code this} object
     */
    public final ImmutableMessageActionPaymentSentMe withShippingOptionId(@Nullable String value) {
        // Uses Objects.equals, so two nulls or two equal strings return this.
        if (Objects.equals(this.shippingOptionId, value)) return this;
        return new ImmutableMessageActionPaymentSentMe(
                this.identifier,
                this.flags,
                this.recurringInit,
                this.recurringUsed,
                this.currency,
                this.totalAmount,
                this.payload,
                this.info,
                value,
                this.charge);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MessageActionPaymentSentMe#charge() charge} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for charge
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableMessageActionPaymentSentMe withCharge(PaymentCharge value) {
        // The reference check runs before the null check, so a null value compared against a
        // non-null charge still reaches requireNonNull and throws.
        if (this.charge == value) return this;
        PaymentCharge newValue = Objects.requireNonNull(value, "charge");
        return new ImmutableMessageActionPaymentSentMe(
                this.identifier,
                this.flags,
                this.recurringInit,
                this.recurringUsed,
                this.currency,
                this.totalAmount,
                this.payload,
                this.info,
                this.shippingOptionId,
                newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMessageActionPaymentSentMe} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this concrete class can be equal. Another MessageActionPaymentSentMe implementation
        // with the same values compares unequal.
        return another instanceof ImmutableMessageActionPaymentSentMe
                && equalTo(0, (ImmutableMessageActionPaymentSentMe) another);
    }

    private boolean equalTo(int synthetic, ImmutableMessageActionPaymentSentMe another) {
        // payload is compared through duplicates, so ByteBuf equality looks at the readable bytes
        // and leaves the stored indices untouched.
        return identifier == another.identifier
                && flags == another.flags
                && recurringInit == another.recurringInit
                && recurringUsed == another.recurringUsed
                && currency.equals(another.currency)
                && totalAmount == another.totalAmount
                && payload().equals(another.payload())
                && Objects.equals(info, another.info)
                && Objects.equals(shippingOptionId, another.shippingOptionId)
                && charge.equals(another.charge);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code recurringInit}, {@code recurringUsed}, {@code currency}, {@code totalAmount}, {@code payload}, {@code info}, {@code shippingOptionId}, {@code charge}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h * 33 + value, starting from 5381. For example, with identifier 0
        // the first step gives 5381 + 172192 = 177573. The fields must be hashed in the same set
        // as equalTo uses, so equal objects hash alike.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(recurringInit);
        h += (h << 5) + Boolean.hashCode(recurringUsed);
        h += (h << 5) + currency.hashCode();
        h += (h << 5) + Long.hashCode(totalAmount);
        // Hashes the readable bytes of a duplicate, matching the comparison done in equalTo.
        h += (h << 5) + payload().hashCode();
        h += (h << 5) + Objects.hashCode(info);
        h += (h << 5) + Objects.hashCode(shippingOptionId);
        h += (h << 5) + charge.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code MessageActionPaymentSentMe} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "MessageActionPaymentSentMe{"
                + "identifier=" + identifier
                + ", flags=" + flags
                + ", recurringInit=" + recurringInit
                + ", recurringUsed=" + recurringUsed
                + ", currency=" + currency
                + ", totalAmount=" + totalAmount
                + ", payload=" + ByteBufUtil.hexDump(payload)
                + ", info=" + info
                + ", shippingOptionId=" + shippingOptionId
                + ", charge=" + charge
                + "}";
    }

    /**
     * Construct a new immutable {@code MessageActionPaymentSentMe} instance.
     *
     * @param currency The value for the {@code currency} attribute
     * @param totalAmount The value for the {@code totalAmount} attribute
     * @param charge The value for the {@code charge} attribute
     * @return An immutable MessageActionPaymentSentMe instance
     */
    public static ImmutableMessageActionPaymentSentMe of(String currency, long totalAmount, PaymentCharge charge) {
        // Only currency, totalAmount and charge are taken here. The four defaulted attributes come
        // from the interface, and info and shippingOptionId stay null.
        return new ImmutableMessageActionPaymentSentMe(currency, totalAmount, charge);
    }

    /**
     * Creates an immutable copy of a {@link MessageActionPaymentSentMe} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable MessageActionPaymentSentMe instance
     */
    public static ImmutableMessageActionPaymentSentMe copyOf(MessageActionPaymentSentMe instance) {
        // An instance of this class is returned unchanged rather than rebuilt.
        if (instance instanceof ImmutableMessageActionPaymentSentMe) {
            return (ImmutableMessageActionPaymentSentMe) instance;
        }
        return ImmutableMessageActionPaymentSentMe.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableMessageActionPaymentSentMe ImmutableMessageActionPaymentSentMe}.
     * <pre>
     * ImmutableMessageActionPaymentSentMe.builder()
     *    .identifier(int) // optional {@link MessageAction#identifier() identifier}
     *    .flags(int) // optional {@link MessageActionPaymentSentMe#flags() flags}
     *    .recurringInit(boolean) // optional {@link MessageActionPaymentSentMe#recurringInit() recurringInit}
     *    .recurringUsed(boolean) // optional {@link MessageActionPaymentSentMe#recurringUsed() recurringUsed}
     *    .currency(String) // required {@link MessageActionPaymentSentMe#currency() currency}
     *    .totalAmount(long) // required {@link MessageActionPaymentSentMe#totalAmount() totalAmount}
     *    .payload(io.netty.buffer.ByteBuf) // required {@link MessageActionPaymentSentMe#payload() payload}
     *    .info(melnorix.tl.PaymentRequestedInfo) // optional {@link MessageActionPaymentSentMe#info() info}
     *    .shippingOptionId(String | null) // optional {@link MessageActionPaymentSentMe#shippingOptionId() shippingOptionId}
     *    .charge(melnorix.tl.PaymentCharge) // required {@link MessageActionPaymentSentMe#charge() charge}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableMessageActionPaymentSentMe builder
     */
    public static ImmutableMessageActionPaymentSentMe.Builder builder() {
        return new ImmutableMessageActionPaymentSentMe.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMessageActionPaymentSentMe ImmutableMessageActionPaymentSentMe}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     *
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * initBits starts at 0x7 with one bit per required attribute. Each setter clears its bit,
         * and build() requires the value to reach 0. payload is checked separately in
         * payloadBuild.
         */
        private static final long INIT_BIT_CURRENCY = 0x1L;
        private static final long INIT_BIT_TOTAL_AMOUNT = 0x2L;
        private static final long INIT_BIT_CHARGE = 0x4L;
        /**
         * optBits records which defaulted attributes were set explicitly. An unset bit means the
         * constructor asks the interface default instead.
         */
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_RECURRING_INIT = 0x4L;
        private static final long OPT_BIT_RECURRING_USED = 0x8L;
        private long initBits = 0x7L;
        private long optBits;

        private ByteBuf payloadValue = null;
        private int identifier;
        private int flags;
        private boolean recurringInit;
        private boolean recurringUsed;
        private String currency;
        private long totalAmount;
        private PaymentRequestedInfo info;
        private @Nullable String shippingOptionId;
        private PaymentCharge charge;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code MessageAction} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MessageAction instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code MessageActionPaymentSentMe} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MessageActionPaymentSentMe instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * bits makes sure identifier is copied only once, even when the object implements several
         * of MessageAction, MessageActionPaymentSentMe and TlObject.
         */
        private void from(Object object) {
            long bits = 0;
            if (object instanceof MessageAction) {
                MessageAction instance = (MessageAction) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
            }
            if (object instanceof MessageActionPaymentSentMe) {
                MessageActionPaymentSentMe instance = (MessageActionPaymentSentMe) object;
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                totalAmount(instance.totalAmount());
                charge(instance.charge());
                // Goes through the builder's payload setter, so the source buffer is copied as
                // unpooled. The copy does not keep a reference to a pooled buffer owned by the
                // source.
                payload(instance.payload());
                flags(instance.flags());
                currency(instance.currency());
                String shippingOptionIdValue = instance.shippingOptionId();
                // A null source value is skipped, so an earlier value set on this builder is kept
                // rather than cleared.
                if (shippingOptionIdValue != null) {
                    shippingOptionId(shippingOptionIdValue);
                }
                recurringUsed(instance.recurringUsed());
                recurringInit(instance.recurringInit());
                PaymentRequestedInfo infoValue = instance.info();
                // As with shippingOptionId, a null info leaves any earlier builder value in place.
                if (infoValue != null) {
                    info(infoValue);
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
         * Initializes the value for the {@link MessageAction#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageAction#identifier() identifier}.</em>
         *
         * @param identifier The value for identifier
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageActionPaymentSentMe#flags() flags} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionPaymentSentMe#flags() flags}.</em>
         *
         * @param flags The value for flags
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageActionPaymentSentMe#recurringInit() recurringInit} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionPaymentSentMe#recurringInit() recurringInit}.</em>
         *
         * @param recurringInit The value for recurringInit
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder recurringInit(boolean recurringInit) {
            this.recurringInit = recurringInit;
            optBits |= OPT_BIT_RECURRING_INIT;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageActionPaymentSentMe#recurringUsed() recurringUsed} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MessageActionPaymentSentMe#recurringUsed() recurringUsed}.</em>
         *
         * @param recurringUsed The value for recurringUsed
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder recurringUsed(boolean recurringUsed) {
            this.recurringUsed = recurringUsed;
            optBits |= OPT_BIT_RECURRING_USED;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageActionPaymentSentMe#currency() currency} attribute.
         *
         * @param currency The value for currency
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder currency(String currency) {
            // Rejects null immediately, so build() never sees a cleared INIT_BIT_CURRENCY with a
            // null currency.
            this.currency = Objects.requireNonNull(currency, "currency");
            initBits &= ~INIT_BIT_CURRENCY;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageActionPaymentSentMe#totalAmount() totalAmount} attribute.
         *
         * @param totalAmount The value for totalAmount
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder totalAmount(long totalAmount) {
            this.totalAmount = totalAmount;
            initBits &= ~INIT_BIT_TOTAL_AMOUNT;
            return this;
        }

        /**
         * Stores an unpooled copy of the given buffer as the payload.
         *
         * @param value The value for payload
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder payload(ByteBuf value) {
            // The builder keeps its own unpooled copy. Later changes to the caller's buffer or its
            // release do not affect the built object.
            this.payloadValue = TlEncodingUtil.copyAsUnpooled(value);
            return this;
        }

        /**
         * Initializes the optional value {@link MessageActionPaymentSentMe#info() info} to info.
         *
         * @param info The value for info
         * @return {@code this} builder for chained invocation
         */
        public final Builder info(@Nullable PaymentRequestedInfo info) {
            // null is allowed and does not touch any tracking bits, so info is never required.
            this.info = info;
            return this;
        }

        /**
         * Initializes the optional value {@link MessageActionPaymentSentMe#shippingOptionId() shippingOptionId} to shippingOptionId.
         *
         * @param shippingOptionId The value for shippingOptionId
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder shippingOptionId(@Nullable String shippingOptionId) {
            this.shippingOptionId = shippingOptionId;
            return this;
        }

        /**
         * Initializes the value for the {@link MessageActionPaymentSentMe#charge() charge} attribute.
         *
         * @param charge The value for charge
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder charge(PaymentCharge charge) {
            this.charge = Objects.requireNonNull(charge, "charge");
            initBits &= ~INIT_BIT_CHARGE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMessageActionPaymentSentMe ImmutableMessageActionPaymentSentMe}.
         *
         * @return An immutable instance of MessageActionPaymentSentMe
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableMessageActionPaymentSentMe build() {
            // Any remaining bit means a required attribute was never set. The exception lists the
            // missing names, for example "[currency, charge]" when initBits is 0x5.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableMessageActionPaymentSentMe(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean recurringInitIsSet() {
            return (optBits & OPT_BIT_RECURRING_INIT) != 0;
        }

        private boolean recurringUsedIsSet() {
            return (optBits & OPT_BIT_RECURRING_USED) != 0;
        }

        /**
         * Checks the bits in the order currency, totalAmount, charge, so the listed names follow
         * that order.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
            if ((initBits & INIT_BIT_TOTAL_AMOUNT) != 0) attributes.add("totalAmount");
            if ((initBits & INIT_BIT_CHARGE) != 0) attributes.add("charge");
            return "Cannot build MessageActionPaymentSentMe, some of required attributes are not set " + attributes;
        }

        /**
         * This is the only check that a payload was set, since payload has no init bit. It runs
         * inside the constructor, not in build().
         */
        private ByteBuf payloadBuild() {
            return Objects.requireNonNull(payloadValue);
        }
    }
}
