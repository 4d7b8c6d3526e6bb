package melnorix.tl.account;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import reactor.util.annotation.Nullable;

import melnorix.tl.PasswordKdfAlgo;
import melnorix.tl.SecurePasswordKdfAlgo;
import melnorix.tl.api.TlEncodingUtil;
import melnorix.tl.api.TlObject;

/**
 * User password settings.
 */
public final class ImmutablePassword implements Password {
    private final int identifier;
    private final int flags;
    private final boolean hasRecovery;
    private final boolean hasSecureValues;
    private final boolean hasPassword;
    @Nullable
    private final PasswordKdfAlgo currentAlgo;
    private final ByteBuf srpB;
    @Nullable
    private final Long srpId;
    @Nullable
    private final String hint;
    @Nullable
    private final String emailUnconfirmedPattern;
    private final PasswordKdfAlgo newAlgo;
    private final SecurePasswordKdfAlgo newSecureAlgo;
    private final ByteBuf secureRandom;
    @Nullable
    private final Integer pendingResetDate;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Used only by of(): the optional attributes stay null, and secureRandom is stored as an
     * empty buffer, since secureRandom() and toString() read it without a null check.
     */
    private ImmutablePassword(PasswordKdfAlgo newAlgo, SecurePasswordKdfAlgo newSecureAlgo) {
        this.newAlgo = Objects.requireNonNull(newAlgo, "newAlgo");
        this.newSecureAlgo = Objects.requireNonNull(newSecureAlgo, "newSecureAlgo");
        this.currentAlgo = null;
        this.srpB = null;
        this.srpId = null;
        this.hint = null;
        this.emailUnconfirmedPattern = null;
        this.secureRandom = Unpooled.EMPTY_BUFFER;
        this.pendingResetDate = null;
        // Here initShim is still non-null, so these calls run the interface default initializers
        // once each and cache the results before the shim is dropped.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.hasRecovery = initShim.hasRecovery();
        this.hasSecureValues = initShim.hasSecureValues();
        this.hasPassword = initShim.hasPassword();
        // Clearing the shim switches the five defaulted accessors from the shim to the final
        // fields; it must come after every field has been assigned.
        this.initShim = null;
    }

    /**
     * Builder path: the values set explicitly in the builder are pushed into the shim first, so
     * those attributes never call their default initializer.
     */
    private ImmutablePassword(Builder builder) {
        this.currentAlgo = builder.currentAlgo;
        this.srpB = builder.srpB_build();
        this.srpId = builder.srpId;
        this.hint = builder.hint;
        this.emailUnconfirmedPattern = builder.emailUnconfirmedPattern;
        this.newAlgo = builder.newAlgo;
        this.newSecureAlgo = builder.newSecureAlgo;
        this.secureRandom = builder.secureRandom_build();
        this.pendingResetDate = builder.pendingResetDate;
        // The optBits checks decide explicit versus default. A value set to 0 or false still
        // counts as set, because only the bit is tested.
        if (builder.identifierIsSet()) {
            initShim.identifier(builder.identifier);
        }
        if (builder.flagsIsSet()) {
            initShim.flags(builder.flags);
        }
        if (builder.hasRecoveryIsSet()) {
            initShim.hasRecovery(builder.hasRecovery);
        }
        if (builder.hasSecureValuesIsSet()) {
            initShim.hasSecureValues(builder.hasSecureValues);
        }
        if (builder.hasPasswordIsSet()) {
            initShim.hasPassword(builder.hasPassword);
        }
        // Reading through the shim fills in defaults for the attributes the builder left unset. A
        // default that reads another unset attribute is resolved on demand, and a loop between
        // them throws IllegalStateException.
        this.identifier = initShim.identifier();
        this.flags = initShim.flags();
        this.hasRecovery = initShim.hasRecovery();
        this.hasSecureValues = initShim.hasSecureValues();
        this.hasPassword = initShim.hasPassword();
        this.initShim = null;
    }

    /**
     * Used by the with* copy methods. Every value is already resolved, so the shim is cleared
     * straight away and no initializer runs.
     */
    private ImmutablePassword(
            int identifier,
            int flags,
            boolean hasRecovery,
            boolean hasSecureValues,
            boolean hasPassword,
            @Nullable PasswordKdfAlgo currentAlgo,
            ByteBuf srpB,
            @Nullable Long srpId,
            @Nullable String hint,
            @Nullable String emailUnconfirmedPattern,
            PasswordKdfAlgo newAlgo,
            SecurePasswordKdfAlgo newSecureAlgo,
            ByteBuf secureRandom,
            @Nullable Integer pendingResetDate) {
        this.identifier = identifier;
        this.flags = flags;
        this.hasRecovery = hasRecovery;
        this.hasSecureValues = hasSecureValues;
        this.hasPassword = hasPassword;
        this.currentAlgo = currentAlgo;
        this.srpB = srpB;
        this.srpId = srpId;
        this.hint = hint;
        this.emailUnconfirmedPattern = emailUnconfirmedPattern;
        this.newAlgo = newAlgo;
        this.newSecureAlgo = newSecureAlgo;
        this.secureRandom = secureRandom;
        this.pendingResetDate = pendingResetDate;
        this.initShim = null;
    }

    /**
     * The shim is non-null only while a constructor runs. It is volatile so an accessor that reads
     * it after construction sees the null and uses the plain field.
     */
    private transient volatile InitShim initShim = new InitShim();

    // Lazily computes defaulted attributes during construction and detects initializer cycles.
    private final class InitShim {
        private byte identifierBuildStage = STAGE_UNINITIALIZED;
        private int identifier;

        int identifier() {
            // Reentering while this attribute is still being computed means a cycle, so this
            // throws instead of recursing without end.
            if (identifierBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (identifierBuildStage == STAGE_UNINITIALIZED) {
                identifierBuildStage = STAGE_INITIALIZING;
                this.identifier = identifierInitialize();
                identifierBuildStage = STAGE_INITIALIZED;
            }
            return this.identifier;
        }

        /**
         * An explicit value skips the initializer completely.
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
                this.flags = flagsInitialize();
                flagsBuildStage = STAGE_INITIALIZED;
            }
            return this.flags;
        }

        void flags(int flags) {
            this.flags = flags;
            flagsBuildStage = STAGE_INITIALIZED;
        }

        private byte hasRecoveryBuildStage = STAGE_UNINITIALIZED;
        private boolean hasRecovery;

        boolean hasRecovery() {
            if (hasRecoveryBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (hasRecoveryBuildStage == STAGE_UNINITIALIZED) {
                hasRecoveryBuildStage = STAGE_INITIALIZING;
                this.hasRecovery = hasRecoveryInitialize();
                hasRecoveryBuildStage = STAGE_INITIALIZED;
            }
            return this.hasRecovery;
        }

        void hasRecovery(boolean hasRecovery) {
            this.hasRecovery = hasRecovery;
            hasRecoveryBuildStage = STAGE_INITIALIZED;
        }

        private byte hasSecureValuesBuildStage = STAGE_UNINITIALIZED;
        private boolean hasSecureValues;

        boolean hasSecureValues() {
            if (hasSecureValuesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (hasSecureValuesBuildStage == STAGE_UNINITIALIZED) {
                hasSecureValuesBuildStage = STAGE_INITIALIZING;
                this.hasSecureValues = hasSecureValuesInitialize();
                hasSecureValuesBuildStage = STAGE_INITIALIZED;
            }
            return this.hasSecureValues;
        }

        void hasSecureValues(boolean hasSecureValues) {
            this.hasSecureValues = hasSecureValues;
            hasSecureValuesBuildStage = STAGE_INITIALIZED;
        }

        private byte hasPasswordBuildStage = STAGE_UNINITIALIZED;
        private boolean hasPassword;

        boolean hasPassword() {
            if (hasPasswordBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (hasPasswordBuildStage == STAGE_UNINITIALIZED) {
                hasPasswordBuildStage = STAGE_INITIALIZING;
                this.hasPassword = hasPasswordInitialize();
                hasPasswordBuildStage = STAGE_INITIALIZED;
            }
            return this.hasPassword;
        }

        void hasPassword(boolean hasPassword) {
            this.hasPassword = hasPassword;
            hasPasswordBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute that is mid-initialization when the cycle is found, so the message
         * names the whole loop and not only the attribute that tripped it.
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (identifierBuildStage == STAGE_INITIALIZING) attributes.add("identifier");
            if (flagsBuildStage == STAGE_INITIALIZING) attributes.add("flags");
            if (hasRecoveryBuildStage == STAGE_INITIALIZING) attributes.add("hasRecovery");
            if (hasSecureValuesBuildStage == STAGE_INITIALIZING) attributes.add("hasSecureValues");
            if (hasPasswordBuildStage == STAGE_INITIALIZING) attributes.add("hasPassword");
            return "Cannot build Password, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Delegates to the interface default. Through the shim this runs while the object is being
     * built, so that default must not depend on fields still unassigned.
     */
    private int identifierInitialize() {
        return Password.super.identifier();
    }

    private int flagsInitialize() {
        return Password.super.flags();
    }

    private boolean hasRecoveryInitialize() {
        return Password.super.hasRecovery();
    }

    private boolean hasSecureValuesInitialize() {
        return Password.super.hasSecureValues();
    }

    private boolean hasPasswordInitialize() {
        return Password.super.hasPassword();
    }

    /**
     * {@inheritDoc}
     * @return The value of the {@code identifier} attribute
     */
    @Override
    public int identifier() {
        // Copied to a local so the null check and the call both see the same reference.
        InitShim shim = this.initShim;
        return shim != null ? shim.identifier() : this.identifier;
    }

    /**
     * {@inheritDoc}
     * @return The value of the {@code flags} attribute
     */
    @Override
    public int flags() {
        InitShim shim = this.initShim;
        return shim != null ? shim.flags() : this.flags;
    }

    /**
     * {@inheritDoc}
     * @return The value of the {@code hasRecovery} attribute
     */
    @Override
    public boolean hasRecovery() {
        InitShim shim = this.initShim;
        return shim != null ? shim.hasRecovery() : this.hasRecovery;
    }

    /**
     * {@inheritDoc}
     * @return The value of the {@code hasSecureValues} attribute
     */
    @Override
    public boolean hasSecureValues() {
        InitShim shim = this.initShim;
        return shim != null ? shim.hasSecureValues() : this.hasSecureValues;
    }

    /**
     * {@inheritDoc}
     * @return The value of the {@code hasPassword} attribute
     */
    @Override
    public boolean hasPassword() {
        InitShim shim = this.initShim;
        return shim != null ? shim.hasPassword() : this.hasPassword;
    }

    /**
     * {@inheritDoc}
     * @return The value of the {@code currentAlgo} attribute
     */
    @Override
    @Nullable
    public PasswordKdfAlgo currentAlgo() {
        return currentAlgo;
    }

    /**
     * {@inheritDoc}
     * @return The value of the {@code srpB} attribute
     */
    @Override
    public Optional<ByteBuf> srpB() {
        // Returns a duplicate, so a caller that moves its reader index does not change the stored
        // buffer. The bytes are shared, so writing through the duplicate does change them.
        return Optional.ofNullable(srpB).map(ByteBuf::duplicate);
    }

    /**
     * {@inheritDoc}
     * @return The value of the {@code srpId} attribute
     */
    @Override
    @Nullable
    public Long srpId() {
        return srpId;
    }

    /**
     * {@inheritDoc}
     * @return The value of the {@code hint} attribute
     */
    @Override
    @Nullable
    public String hint() {
        return hint;
    }

    /**
     * {@inheritDoc}
     * @return The value of the {@code emailUnconfirmedPattern} attribute
     */
    @Override
    @Nullable
    public String emailUnconfirmedPattern() {
        return emailUnconfirmedPattern;
    }

    /**
     * {@inheritDoc}
     * @return The value of the {@code newAlgo} attribute
     */
    @Override
    public PasswordKdfAlgo newAlgo() {
        return newAlgo;
    }

    /**
     * {@inheritDoc}
     * @return The value of the {@code newSecureAlgo} attribute
     */
    @Override
    public SecurePasswordKdfAlgo newSecureAlgo() {
        return newSecureAlgo;
    }

    /**
     * {@inheritDoc}
     * @return The value of the {@code secureRandom} attribute
     */
    @Override
    public ByteBuf secureRandom() {
        // On an instance made by of(), secureRandom is an empty buffer.
        return secureRandom.duplicate();
    }

    /**
     * {@inheritDoc}
     * @return The value of the {@code pendingResetDate} attribute
     */
    @Override
    @Nullable
    public Integer pendingResetDate() {
        return pendingResetDate;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Password#identifier() identifier} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for identifier
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePassword withIdentifier(int value) {
        // Returns the same instance when nothing changes, so callers cannot rely on the result
        // being a new object.
        if (this.identifier == value) return this;
        return new ImmutablePassword(value, this.flags, this.hasRecovery, this.hasSecureValues, this.hasPassword, this.currentAlgo, this.srpB, this.srpId, this.hint, this.emailUnconfirmedPattern, this.newAlgo, this.newSecureAlgo, this.secureRandom, this.pendingResetDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Password#flags() flags} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for flags
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePassword withFlags(int value) {
        if (this.flags == value) return this;
        return new ImmutablePassword(this.identifier, value, this.hasRecovery, this.hasSecureValues, this.hasPassword, this.currentAlgo, this.srpB, this.srpId, this.hint, this.emailUnconfirmedPattern, this.newAlgo, this.newSecureAlgo, this.secureRandom, this.pendingResetDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Password#hasRecovery() hasRecovery} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for hasRecovery
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePassword withHasRecovery(boolean value) {
        if (this.hasRecovery == value) return this;
        return new ImmutablePassword(this.identifier, this.flags, value, this.hasSecureValues, this.hasPassword, this.currentAlgo, this.srpB, this.srpId, this.hint, this.emailUnconfirmedPattern, this.newAlgo, this.newSecureAlgo, this.secureRandom, this.pendingResetDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Password#hasSecureValues() hasSecureValues} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for hasSecureValues
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePassword withHasSecureValues(boolean value) {
        if (this.hasSecureValues == value) return this;
        return new ImmutablePassword(this.identifier, this.flags, this.hasRecovery, value, this.hasPassword, this.currentAlgo, this.srpB, this.srpId, this.hint, this.emailUnconfirmedPattern, this.newAlgo, this.newSecureAlgo, this.secureRandom, this.pendingResetDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Password#hasPassword() hasPassword} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for hasPassword
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePassword withHasPassword(boolean value) {
        if (this.hasPassword == value) return this;
        return new ImmutablePassword(this.identifier, this.flags, this.hasRecovery, this.hasSecureValues, value, this.currentAlgo, this.srpB, this.srpId, this.hint, this.emailUnconfirmedPattern, this.newAlgo, this.newSecureAlgo, this.secureRandom, this.pendingResetDate);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Password#currentAlgo() currentAlgo} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for currentAlgo
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePassword withCurrentAlgo(@Nullable PasswordKdfAlgo value) {
        // Compares references and not equals(), so an equal but distinct algo object still
        // produces a copy.
        if (this.currentAlgo == value) return this;
        return new ImmutablePassword(this.identifier, this.flags, this.hasRecovery, this.hasSecureValues, this.hasPassword, value, this.srpB, this.srpId, this.hint, this.emailUnconfirmedPattern, this.newAlgo, this.newSecureAlgo, this.secureRandom, this.pendingResetDate);
    }

    /**
     * A present buffer is copied to unpooled memory before the check. The copy is never the stored
     * reference, so a present value always produces a new instance. Only an empty Optional on an
     * absent srpB returns this.
     */
    public ImmutablePassword withSrpB(Optional<ByteBuf> value) {
        ByteBuf newValue = value.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
        if (this.srpB == newValue) return this;
        return new ImmutablePassword(this.identifier, this.flags, this.hasRecovery, this.hasSecureValues, this.hasPassword, this.currentAlgo, newValue, this.srpId, this.hint, this.emailUnconfirmedPattern, this.newAlgo, this.newSecureAlgo, this.secureRandom, this.pendingResetDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Password#srpB() srpB} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for srpB
     * @return A modified copy of the {@code this} object
     */
    public ImmutablePassword withSrpB(ByteBuf value) {
        // The copy happens before the check, so the reference test here does not return this for
        // any passed buffer.
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.srpB == newValue) return this;
        return new ImmutablePassword(this.identifier, this.flags, this.hasRecovery, this.hasSecureValues, this.hasPassword, this.currentAlgo, newValue, this.srpId, this.hint, this.emailUnconfirmedPattern, this.newAlgo, this.newSecureAlgo, this.secureRandom, this.pendingResetDate);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Password#srpId() srpId} attribute.
     * An equality check is used on the inner nullable attribute value to prevent copying of the same value by returning {@code this}.
     * @param value The value for srpId
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePassword withSrpId(@Nullable Long value) {
        if (Objects.equals(this.srpId, value)) return this;
        return new ImmutablePassword(this.identifier, this.flags, this.hasRecovery, this.hasSecureValues, this.hasPassword, this.currentAlgo, this.srpB, value, this.hint, this.emailUnconfirmedPattern, this.newAlgo, this.newSecureAlgo, this.secureRandom, this.pendingResetDate);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Password#hint() hint} attribute.
     * An equality check is used on the inner nullable attribute value to prevent copying of the same value by returning {@code this}.
     * @param value The value for hint
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePassword withHint(@Nullable String value) {
        if (Objects.equals(this.hint, value)) return this;
        return new ImmutablePassword(this.identifier, this.flags, this.hasRecovery, this.hasSecureValues, this.hasPassword, this.currentAlgo, this.srpB, this.srpId, value, this.emailUnconfirmedPattern, this.newAlgo, this.newSecureAlgo, this.secureRandom, this.pendingResetDate);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Password#emailUnconfirmedPattern() emailUnconfirmedPattern} attribute.
     * An equality check is used on the inner nullable attribute value to prevent copying of the same value by returning {@code this}.
     * @param value The value for emailUnconfirmedPattern
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePassword withEmailUnconfirmedPattern(@Nullable String value) {
        if (Objects.equals(this.emailUnconfirmedPattern, value)) return this;
        return new ImmutablePassword(this.identifier, this.flags, this.hasRecovery, this.hasSecureValues, this.hasPassword, this.currentAlgo, this.srpB, this.srpId, this.hint, value, this.newAlgo, this.newSecureAlgo, this.secureRandom, this.pendingResetDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Password#newAlgo() newAlgo} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for newAlgo
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePassword withNewAlgo(PasswordKdfAlgo value) {
        // The reference check comes before the null check, so passing null when newAlgo is null
        // returns this without throwing. That state cannot come from the builder.
        if (this.newAlgo == value) return this;
        PasswordKdfAlgo newValue = Objects.requireNonNull(value, "newAlgo");
        return new ImmutablePassword(this.identifier, this.flags, this.hasRecovery, this.hasSecureValues, this.hasPassword, this.currentAlgo, this.srpB, this.srpId, this.hint, this.emailUnconfirmedPattern, newValue, this.newSecureAlgo, this.secureRandom, this.pendingResetDate);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Password#newSecureAlgo() newSecureAlgo} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for newSecureAlgo
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePassword withNewSecureAlgo(SecurePasswordKdfAlgo value) {
        if (this.newSecureAlgo == value) return this;
        SecurePasswordKdfAlgo newValue = Objects.requireNonNull(value, "newSecureAlgo");
        return new ImmutablePassword(this.identifier, this.flags, this.hasRecovery, this.hasSecureValues, this.hasPassword, this.currentAlgo, this.srpB, this.srpId, this.hint, this.emailUnconfirmedPattern, this.newAlgo, newValue, this.secureRandom, this.pendingResetDate);
    }

    /**
     * Always copies, so as with withSrpB this returns a new instance whenever it is called.
     */
    public ImmutablePassword withSecureRandom(ByteBuf value) {
        ByteBuf newValue = TlEncodingUtil.copyAsUnpooled(value);
        if (this.secureRandom == newValue) return this;
        return new ImmutablePassword(this.identifier, this.flags, this.hasRecovery, this.hasSecureValues, this.hasPassword, this.currentAlgo, this.srpB, this.srpId, this.hint, this.emailUnconfirmedPattern, this.newAlgo, this.newSecureAlgo, newValue, this.pendingResetDate);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Password#pendingResetDate() pendingResetDate} attribute.
     * An equality check is used on the inner nullable attribute value to prevent copying of the same value by returning {@code this}.
     * @param value The value for pendingResetDate
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePassword withPendingResetDate(@Nullable Integer value) {
        if (Objects.equals(this.pendingResetDate, value)) return this;
        return new ImmutablePassword(this.identifier, this.flags, this.hasRecovery, this.hasSecureValues, this.hasPassword, this.currentAlgo, this.srpB, this.srpId, this.hint, this.emailUnconfirmedPattern, this.newAlgo, this.newSecureAlgo, this.secureRandom, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePassword} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only ImmutablePassword takes part in equality. Another Password implementation with the
        // same values is never equal to this one.
        return another instanceof ImmutablePassword
            && equalTo(0, (ImmutablePassword) another);
    }

    /**
     * The buffers are compared through duplicates. ByteBuf equality looks at the readable bytes
     * only, so buffers with equal content are equal.
     */
    private boolean equalTo(int synthetic, ImmutablePassword another) {
        return identifier == another.identifier
            && flags == another.flags
            && hasRecovery == another.hasRecovery
            && hasSecureValues == another.hasSecureValues
            && hasPassword == another.hasPassword
            && Objects.equals(currentAlgo, another.currentAlgo)
            && srpB().equals(another.srpB())
            && Objects.equals(srpId, another.srpId)
            && Objects.equals(hint, another.hint)
            && Objects.equals(emailUnconfirmedPattern, another.emailUnconfirmedPattern)
            && newAlgo.equals(another.newAlgo)
            && newSecureAlgo.equals(another.newSecureAlgo)
            && secureRandom().equals(another.secureRandom())
            && Objects.equals(pendingResetDate, another.pendingResetDate);
    }

    /**
     * Computes a hash code from attributes: {@code identifier}, {@code flags}, {@code hasRecovery}, {@code hasSecureValues}, {@code hasPassword}, {@code currentAlgo}, {@code srpB}, {@code srpId}, {@code hint}, {@code emailUnconfirmedPattern}, {@code newAlgo}, {@code newSecureAlgo}, {@code secureRandom}, {@code pendingResetDate}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // A djb2-style hash: h += (h << 5) + x is h * 33 + x. It starts at 5381, so the first step
        // gives 5381 * 33 + identifier = 177573 + identifier. Integer overflow just wraps around.
        int h = 5381;
        h += (h << 5) + identifier;
        h += (h << 5) + flags;
        h += (h << 5) + Boolean.hashCode(hasRecovery);
        h += (h << 5) + Boolean.hashCode(hasSecureValues);
        h += (h << 5) + Boolean.hashCode(hasPassword);
        h += (h << 5) + Objects.hashCode(currentAlgo);
        h += (h << 5) + srpB().hashCode();
        h += (h << 5) + Objects.hashCode(srpId);
        h += (h << 5) + Objects.hashCode(hint);
        h += (h << 5) + Objects.hashCode(emailUnconfirmedPattern);
        h += (h << 5) + newAlgo.hashCode();
        h += (h << 5) + newSecureAlgo.hashCode();
        h += (h << 5) + secureRandom().hashCode();
        h += (h << 5) + Objects.hashCode(pendingResetDate);
        return h;
    }

    /**
     * Prints the immutable value {@code Password} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // The buffers are printed as hex. srpB appears as Optional[...] or Optional.empty.
        return "Password{"
            + "identifier=" + identifier
            + ", flags=" + flags
            + ", hasRecovery=" + hasRecovery
            + ", hasSecureValues=" + hasSecureValues
            + ", hasPassword=" + hasPassword
            + ", currentAlgo=" + currentAlgo
            + ", srpB=" + srpB().map(ByteBufUtil::hexDump).toString()
            + ", srpId=" + srpId
            + ", hint=" + hint
            + ", emailUnconfirmedPattern=" + emailUnconfirmedPattern
            + ", newAlgo=" + newAlgo
            + ", newSecureAlgo=" + newSecureAlgo
            + ", secureRandom=" + ByteBufUtil.hexDump(secureRandom)
            + ", pendingResetDate=" + pendingResetDate
            + "}";
    }

    /**
     * Construct a new immutable {@code Password} instance.
     * @param newAlgo The value for the {@code newAlgo} attribute
     * @param newSecureAlgo The value for the {@code newSecureAlgo} attribute
     * @return An immutable Password instance
     */
    public static ImmutablePassword of(PasswordKdfAlgo newAlgo, SecurePasswordKdfAlgo newSecureAlgo) {
        // Skips the builder, so nothing checks that secureRandom is present.
        return new ImmutablePassword(newAlgo, newSecureAlgo);
    }

    /**
     * Creates an immutable copy of a {@link Password} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable Password instance
     */
    public static ImmutablePassword copyOf(Password instance) {
        // Returns an existing immutable instance without copying. Any other implementation is
        // rebuilt field by field, and its buffers are copied to unpooled memory.
        if (instance instanceof ImmutablePassword) {
            return (ImmutablePassword) instance;
        }
        return ImmutablePassword.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutablePassword ImmutablePassword}.
     * <pre>
     * ImmutablePassword.builder()
     *    .identifier(int) // optional {@link Password#identifier() identifier}
     *    .flags(int) // optional {@link Password#flags() flags}
     *    .hasRecovery(boolean) // optional {@link Password#hasRecovery() hasRecovery}
     *    .hasSecureValues(boolean) // optional {@link Password#hasSecureValues() hasSecureValues}
     *    .hasPassword(boolean) // optional {@link Password#hasPassword() hasPassword}
     *    .currentAlgo(melnorix.tl.PasswordKdfAlgo | null) // optional {@link Password#currentAlgo() currentAlgo}
     *    .srpB(io.netty.buffer.ByteBuf) // optional {@link Password#srpB() srpB}
     *    .srpId(Long | null) // optional {@link Password#srpId() srpId}
     *    .hint(String | null) // optional {@link Password#hint() hint}
     *    .emailUnconfirmedPattern(String | null) // optional {@link Password#emailUnconfirmedPattern() emailUnconfirmedPattern}
     *    .newAlgo(melnorix.tl.PasswordKdfAlgo) // required {@link Password#newAlgo() newAlgo}
     *    .newSecureAlgo(melnorix.tl.SecurePasswordKdfAlgo) // required {@link Password#newSecureAlgo() newSecureAlgo}
     *    .secureRandom(io.netty.buffer.ByteBuf) // required {@link Password#secureRandom() secureRandom}
     *    .pendingResetDate(Integer | null) // optional {@link Password#pendingResetDate() pendingResetDate}
     *    .build();
     * </pre>
     * @return A new ImmutablePassword builder
     */
    public static ImmutablePassword.Builder builder() {
        return new ImmutablePassword.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePassword ImmutablePassword}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * The INIT and OPT masks use the same bit values but are kept in separate words, initBits
         * and optBits, so they never clash.
         */
        private static final long INIT_BIT_NEW_ALGO = 0x1L;
        private static final long INIT_BIT_NEW_SECURE_ALGO = 0x2L;
        private static final long OPT_BIT_IDENTIFIER = 0x1L;
        private static final long OPT_BIT_FLAGS = 0x2L;
        private static final long OPT_BIT_HAS_RECOVERY = 0x4L;
        private static final long OPT_BIT_HAS_SECURE_VALUES = 0x8L;
        private static final long OPT_BIT_HAS_PASSWORD = 0x10L;
        /**
         * Both required bits start set. newAlgo and newSecureAlgo each clear their own bit, and
         * build() allows only a zero word.
         */
        private long initBits = 0x3;
        private long optBits;

        private ByteBuf srpB_value = null;
        private ByteBuf secureRandom_value = null;
        private int identifier;
        private int flags;
        private boolean hasRecovery;
        private boolean hasSecureValues;
        private boolean hasPassword;
        private PasswordKdfAlgo currentAlgo;
        private Long srpId;
        private String hint;
        private String emailUnconfirmedPattern;
        private PasswordKdfAlgo newAlgo;
        private SecurePasswordKdfAlgo newSecureAlgo;
        private Integer pendingResetDate;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TlObject} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TlObject instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Password} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Password instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * The local bits word makes sure identifier is copied only once when the object is both a
         * TlObject and a Password. A Password goes through the TlObject branch first, so its
         * identifier comes from there.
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
            if (object instanceof Password) {
                Password instance = (Password) object;
                newAlgo(instance.newAlgo());
                if ((bits & 0x1L) == 0) {
                    identifier(instance.identifier());
                    bits |= 0x1L;
                }
                // Null optional values are skipped, so copying does not clear a value already set
                // on this builder.
                PasswordKdfAlgo currentAlgoValue = instance.currentAlgo();
                if (currentAlgoValue != null) {
                    currentAlgo(currentAlgoValue);
                }
                Long srpIdValue = instance.srpId();
                if (srpIdValue != null) {
                    srpId(srpIdValue);
                }
                // The Optional overload is chosen, so an absent srpB on the source overwrites any
                // srpB already set here with null.
                srpB(instance.srpB());
                flags(instance.flags());
                hasPassword(instance.hasPassword());
                newSecureAlgo(instance.newSecureAlgo());
                Integer pendingResetDateValue = instance.pendingResetDate();
                if (pendingResetDateValue != null) {
                    pendingResetDate(pendingResetDateValue);
                }
                String emailUnconfirmedPatternValue = instance.emailUnconfirmedPattern();
                if (emailUnconfirmedPatternValue != null) {
                    emailUnconfirmedPattern(emailUnconfirmedPatternValue);
                }
                // Copies the source buffer to unpooled memory. This throws if the source
                // secureRandom is null.
                secureRandom(instance.secureRandom());
                String hintValue = instance.hint();
                if (hintValue != null) {
                    hint(hintValue);
                }
                hasRecovery(instance.hasRecovery());
                hasSecureValues(instance.hasSecureValues());
            }
        }

        /**
         * Initializes the value for the {@link Password#identifier() identifier} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Password#identifier() identifier}.</em>
         * @param identifier The value for identifier 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder identifier(int identifier) {
            this.identifier = identifier;
            optBits |= OPT_BIT_IDENTIFIER;
            return this;
        }

        /**
         * Initializes the value for the {@link Password#flags() flags} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Password#flags() flags}.</em>
         * @param flags The value for flags 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(int flags) {
            this.flags = flags;
            optBits |= OPT_BIT_FLAGS;
            return this;
        }

        /**
         * Initializes the value for the {@link Password#hasRecovery() hasRecovery} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Password#hasRecovery() hasRecovery}.</em>
         * @param hasRecovery The value for hasRecovery 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder hasRecovery(boolean hasRecovery) {
            this.hasRecovery = hasRecovery;
            optBits |= OPT_BIT_HAS_RECOVERY;
            return this;
        }

        /**
         * Initializes the value for the {@link Password#hasSecureValues() hasSecureValues} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Password#hasSecureValues() hasSecureValues}.</em>
         * @param hasSecureValues The value for hasSecureValues 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder hasSecureValues(boolean hasSecureValues) {
            this.hasSecureValues = hasSecureValues;
            optBits |= OPT_BIT_HAS_SECURE_VALUES;
            return this;
        }

        /**
         * Initializes the value for the {@link Password#hasPassword() hasPassword} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Password#hasPassword() hasPassword}.</em>
         * @param hasPassword The value for hasPassword 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder hasPassword(boolean hasPassword) {
            this.hasPassword = hasPassword;
            optBits |= OPT_BIT_HAS_PASSWORD;
            return this;
        }

        /**
         * Initializes the optional value {@link Password#currentAlgo() currentAlgo} to currentAlgo.
         * @param currentAlgo The value for currentAlgo
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder currentAlgo(@Nullable PasswordKdfAlgo currentAlgo) {
            this.currentAlgo = currentAlgo;
            return this;
        }

        /**
         * Stores an unpooled copy of the provided value for the {@link Password#srpB() srpB} attribute.
         * @param value The value for srpB
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder srpB(@Nullable ByteBuf value) {
            // The builder keeps its own unpooled copy, so later changes to the caller's buffer are
            // not seen by the built object.
            srpB_value = value != null ? TlEncodingUtil.copyAsUnpooled(value) : null;
            return this;
        }

        /**
         * Stores an unpooled copy of the provided value for the {@link Password#srpB() srpB} attribute.
         * @param value The value for srpB
         * @return {@code this} builder for use in a chained invocation
         */
        public Builder srpB(Optional<ByteBuf> value) {
            srpB_value = value.map(TlEncodingUtil::copyAsUnpooled).orElse(null);
            return this;
        }

        /**
         * Initializes the optional value {@link Password#srpId() srpId} to srpId.
         * @param srpId The value for srpId
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder srpId(@Nullable Long srpId) {
            this.srpId = srpId;
            return this;
        }

        /**
         * Initializes the optional value {@link Password#hint() hint} to hint.
         * @param hint The value for hint
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder hint(@Nullable String hint) {
            this.hint = hint;
            return this;
        }

        /**
         * Initializes the optional value {@link Password#emailUnconfirmedPattern() emailUnconfirmedPattern} to emailUnconfirmedPattern.
         * @param emailUnconfirmedPattern The value for emailUnconfirmedPattern
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder emailUnconfirmedPattern(@Nullable String emailUnconfirmedPattern) {
            this.emailUnconfirmedPattern = emailUnconfirmedPattern;
            return this;
        }

        /**
         * Initializes the value for the {@link Password#newAlgo() newAlgo} attribute.
         * @param newAlgo The value for newAlgo 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder newAlgo(PasswordKdfAlgo newAlgo) {
            this.newAlgo = Objects.requireNonNull(newAlgo, "newAlgo");
            initBits &= ~INIT_BIT_NEW_ALGO;
            return this;
        }

        /**
         * Initializes the value for the {@link Password#newSecureAlgo() newSecureAlgo} attribute.
         * @param newSecureAlgo The value for newSecureAlgo 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder newSecureAlgo(SecurePasswordKdfAlgo newSecureAlgo) {
            this.newSecureAlgo = Objects.requireNonNull(newSecureAlgo, "newSecureAlgo");
            initBits &= ~INIT_BIT_NEW_SECURE_ALGO;
            return this;
        }

        /**
         * Unlike srpB, this takes no null, and build() requires it to be set. The copy call is
         * made directly, so a null argument reaches copyAsUnpooled.
         */
        public Builder secureRandom(ByteBuf value) {
            secureRandom_value = TlEncodingUtil.copyAsUnpooled(value);
            return this;
        }

        /**
         * Initializes the optional value {@link Password#pendingResetDate() pendingResetDate} to pendingResetDate.
         * @param pendingResetDate The value for pendingResetDate
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder pendingResetDate(@Nullable Integer pendingResetDate) {
            this.pendingResetDate = pendingResetDate;
            return this;
        }

        /**
         * Builds a new {@link ImmutablePassword ImmutablePassword}.
         * @return An immutable instance of Password
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutablePassword build() {
            // Only newAlgo and newSecureAlgo are checked here. A missing secureRandom fails later
            // in the constructor with a bare NullPointerException that carries no attribute list.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePassword(this);
        }

        private boolean identifierIsSet() {
            return (optBits & OPT_BIT_IDENTIFIER) != 0;
        }

        private boolean flagsIsSet() {
            return (optBits & OPT_BIT_FLAGS) != 0;
        }

        private boolean hasRecoveryIsSet() {
            return (optBits & OPT_BIT_HAS_RECOVERY) != 0;
        }

        private boolean hasSecureValuesIsSet() {
            return (optBits & OPT_BIT_HAS_SECURE_VALUES) != 0;
        }

        private boolean hasPasswordIsSet() {
            return (optBits & OPT_BIT_HAS_PASSWORD) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_NEW_ALGO) != 0) attributes.add("newAlgo");
            if ((initBits & INIT_BIT_NEW_SECURE_ALGO) != 0) attributes.add("newSecureAlgo");
            return "Cannot build Password, some of required attributes are not set " + attributes;
        }

        /**
         * srpB may be absent, so it is passed on as null.
         */
        private ByteBuf srpB_build() {
            return srpB_value;
        }

        private ByteBuf secureRandom_build() {
            // secureRandom is required but has no init bit. This check is the only place that
            // enforces it.
            return Objects.requireNonNull(secureRandom_value);
        }
    }
}
