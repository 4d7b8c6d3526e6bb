/*
 * Request carrying two longs, an int expiresAt and a Netty ByteBuf encryptedMessage, typed as
 * TlMethod<Boolean>; identifier() returns ID, and the generated builder needs all four attributes.
 */
package melnorix.tl.request.auth;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface BindTempAuthKey extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xcdd42a05;

    long permAuthKeyId();

    long nonce();

    int expiresAt();

    ByteBuf encryptedMessage();

    static ImmutableBindTempAuthKey.Builder builder() {
        return ImmutableBindTempAuthKey.builder();
    }
}
