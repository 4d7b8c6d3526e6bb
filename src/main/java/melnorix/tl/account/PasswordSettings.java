/*
 * Immutable TL value with an optional email and optional secure settings, whose presence flags()
 * reports as bits.
 */
package melnorix.tl.account;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.SecureSecretSettings;
import melnorix.tl.api.TlObject;

@Value.Immutable
public interface PasswordSettings extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9a5c33e5;

    /**
     * Null means absent here. Email alone gives 0x1, and both fields give 0x3.
     */
    default int flags() {
        return (email() != null ? 0x1 : 0) | (secureSettings() != null ? 0x2 : 0);
    }

    @Nullable
    String email();

    @Nullable
    SecureSecretSettings secureSettings();

    static ImmutablePasswordSettings.Builder builder() {
        return ImmutablePasswordSettings.builder();
    }
}
