/*
 * Immutable account password state: three booleans, several optional fields, and required
 * algorithm and random-byte fields; flags() derives one mask from which booleans are true and
 * which optional values are present.
 */
package melnorix.tl.account;

import java.util.Optional;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.PasswordKdfAlgo;
import melnorix.tl.SecurePasswordKdfAlgo;
import melnorix.tl.api.TlObject;

@Value.Immutable
public interface Password extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x185b184f;

    default int flags() {
        // hasPassword, currentAlgo, srpB and srpId all map to 0x4, so that bit is on if any of
        // them is set. Example: hasRecovery true and hint non-null with the rest absent gives 0x1
        // | 0x8 = 0x9.
        return (hasRecovery() ? 0x1 : 0) | (hasSecureValues() ? 0x2 : 0) | (hasPassword() ? 0x4 : 0)
                | (currentAlgo() != null ? 0x4 : 0) | (srpB().isPresent() ? 0x4 : 0) | (srpId() != null ? 0x4 : 0)
                | (hint() != null ? 0x8 : 0) | (emailUnconfirmedPattern() != null ? 0x10 : 0)
                | (pendingResetDate() != null ? 0x20 : 0);
    }

    default boolean hasRecovery() {
        return false;
    }

    default boolean hasSecureValues() {
        return false;
    }

    default boolean hasPassword() {
        return false;
    }

    @Nullable
    PasswordKdfAlgo currentAlgo();

    /**
     * Presence here is tested with Optional.isPresent() rather than a null check, so an empty
     * Optional clears its share of bit 0x4.
     */
    Optional<ByteBuf> srpB();

    @Nullable
    Long srpId();

    @Nullable
    String hint();

    @Nullable
    String emailUnconfirmedPattern();

    PasswordKdfAlgo newAlgo();

    SecurePasswordKdfAlgo newSecureAlgo();

    /**
     * Required field; it does not contribute to flags(), unlike the optional fields above it.
     */
    ByteBuf secureRandom();

    /**
     * Nullable; a non-null value sets bit 0x20, null leaves it clear.
     */
    @Nullable
    Integer pendingResetDate();

    static ImmutablePassword.Builder builder() {
        return ImmutablePassword.builder();
    }
}
