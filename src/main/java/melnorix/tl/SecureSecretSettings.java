/*
 * Immutable value that pairs a key derivation algorithm with secret bytes and a numeric secret id.
 * It is created through the generated builder and reports a fixed constructor id.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface SecureSecretSettings extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1527bcac;

    SecurePasswordKdfAlgo secureAlgo();

    ByteBuf secureSecret();

    long secureSecretId();

    static ImmutableSecureSecretSettings.Builder builder() {
        return ImmutableSecureSecretSettings.builder();
    }
}
