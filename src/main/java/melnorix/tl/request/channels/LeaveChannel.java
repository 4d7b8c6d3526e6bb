/*
 * Immutable request carrying one channel, created through the Immutables-generated builder;
 * identifier() returns the ID constant and the type argument declares an Updates result.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface LeaveChannel extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf836aa95;

    InputChannel channel();

    static ImmutableLeaveChannel.Builder builder() {
        return ImmutableLeaveChannel.builder();
    }
}
