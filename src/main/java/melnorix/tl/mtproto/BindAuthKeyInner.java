/*
 * Immutable MTProto constructor holding a nonce, temporary and permanent auth key ids, a temporary
 * session id and an int expiresAt. All five are primitives, so the builder never accepts null for
 * them.
 */
package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface BindAuthKeyInner extends MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x75a3f765;

    long nonce();

    long tempAuthKeyId();

    long permAuthKeyId();

    long tempSessionId();

    int expiresAt();

    static ImmutableBindAuthKeyInner.Builder builder() {
        return ImmutableBindAuthKeyInner.builder();
    }
}
