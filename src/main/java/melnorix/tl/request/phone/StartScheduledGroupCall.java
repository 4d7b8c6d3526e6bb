/*
 * Request value for one InputGroupCall, required before build(), answered by Updates; identifier()
 * returns ID and builder() returns the generated builder.
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;

import melnorix.tl.InputGroupCall;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface StartScheduledGroupCall extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x5680e342;

    InputGroupCall call();

    static ImmutableStartScheduledGroupCall.Builder builder() {
        return ImmutableStartScheduledGroupCall.builder();
    }
}
