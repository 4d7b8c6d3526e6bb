/*
 * Request value addressed to an InputUser, carrying an int random id, a ByteBuf hash and a
 * PhoneCallProtocol, answered by PhoneCall.
 */
package melnorix.tl.request.phone;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.InputUser;
import melnorix.tl.PhoneCallProtocol;
import melnorix.tl.api.TlMethod;
import melnorix.tl.phone.PhoneCall;

@Value.Immutable
public interface RequestCall extends TlMethod<PhoneCall> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x42ff96ed;

    /**
     * Only video sets bit 0x1; when it keeps its default of false, flags() is 0.
     */
    default int flags() {
        return (video() ? 0x1 : 0);
    }

    default boolean video() {
        return false;
    }

    InputUser userId();

    int randomId();

    ByteBuf gAHash();

    PhoneCallProtocol protocol();

    static ImmutableRequestCall.Builder builder() {
        return ImmutableRequestCall.builder();
    }
}
