/*
 * Request value pairing an InputPhoneCall with a ByteBuf of data, both required before build(),
 * answered by a Boolean; identifier() returns ID.
 */
package melnorix.tl.request.phone;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.InputPhoneCall;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SendSignalingData extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xff7a9383;

    InputPhoneCall peer();

    ByteBuf data();

    static ImmutableSendSignalingData.Builder builder() {
        return ImmutableSendSignalingData.builder();
    }
}
