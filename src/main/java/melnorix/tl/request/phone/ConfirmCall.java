/*
 * Immutable request answered with PhoneCall, addressed to an InputPhoneCall and carrying a ByteBuf
 * value, a long keyFingerprint and the PhoneCallProtocol. All four attributes are required; there
 * is no flags word.
 */
package melnorix.tl.request.phone;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.InputPhoneCall;
import melnorix.tl.PhoneCallProtocol;
import melnorix.tl.api.TlMethod;
import melnorix.tl.phone.PhoneCall;

@Value.Immutable
public interface ConfirmCall extends TlMethod<PhoneCall> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x2efe1722;

    InputPhoneCall peer();

    ByteBuf gA();

    long keyFingerprint();

    PhoneCallProtocol protocol();

    static ImmutableConfirmCall.Builder builder() {
        return ImmutableConfirmCall.builder();
    }
}
