/*
 * Request value holding one InputPhoneCall, required before build(), answered by a Boolean;
 * identifier() returns ID.
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;

import melnorix.tl.InputPhoneCall;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ReceivedCall extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x17d54f61;

    InputPhoneCall peer();

    static ImmutableReceivedCall.Builder builder() {
        return ImmutableReceivedCall.builder();
    }
}
