/*
 * Immutable TL value, built through its generated builder, holding optional new password settings.
 * Each null or empty field clears its bit in flags(), which is recomputed on every call rather
 * than stored.
 */
package melnorix.tl.account;

import java.util.Optional;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.PasswordKdfAlgo;
import melnorix.tl.SecureSecretSettings;
import melnorix.tl.api.TlObject;

@Value.Immutable
public interface PasswordInputSettings extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc23727c9;

    /**
     * newAlgo, newPasswordHash and hint share bit 0x1, so any one of them sets it. For example,
     * hint plus newSecureSettings gives 0x1|0x4 = 0x5.
     */
    default int flags() {
        return (newAlgo() != null ? 0x1 : 0) | (newPasswordHash().isPresent() ? 0x1 : 0) | (hint() != null ? 0x1 : 0)
                | (email() != null ? 0x2 : 0) | (newSecureSettings() != null ? 0x4 : 0);
    }

    @Nullable
    PasswordKdfAlgo newAlgo();

    Optional<ByteBuf> newPasswordHash();

    @Nullable
    String hint();

    @Nullable
    String email();

    @Nullable
    SecureSecretSettings newSecureSettings();

    static ImmutablePasswordInputSettings.Builder builder() {
        return ImmutablePasswordInputSettings.builder();
    }
}
