/*
 * Immutable MTProto-level request answered with Pong, carrying a long pingId and an int
 * disconnectDelay. It implements both TlMethod and MTProtoObject and has no flags word.
 */
package melnorix.tl.request.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlMethod;
import melnorix.tl.mtproto.Pong;

@Value.Immutable
public interface PingDelayDisconnect extends TlMethod<Pong>, MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf3427b8c;

    long pingId();

    int disconnectDelay();

    static ImmutablePingDelayDisconnect.Builder builder() {
        return ImmutablePingDelayDisconnect.builder();
    }
}
