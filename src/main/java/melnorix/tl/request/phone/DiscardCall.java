/*
 * Immutable request for ending a phone call, answered with Updates. duration, reason and
 * connectionId are all required alongside the call.
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;

import melnorix.tl.InputPhoneCall;
import melnorix.tl.PhoneCallDiscardReason;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface DiscardCall extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xb2cbc1c0;

    default int flags() {
        // video is the only flag: true gives 0x1 and the default false gives 0.
        return (video() ? 0x1 : 0);
    }

    default boolean video() {
        return false;
    }

    InputPhoneCall peer();

    int duration();

    PhoneCallDiscardReason reason();

    long connectionId();

    static ImmutableDiscardCall.Builder builder() {
        return ImmutableDiscardCall.builder();
    }
}
