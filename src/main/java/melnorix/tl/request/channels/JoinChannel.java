/*
 * Declares a request to join the given channel, answered with Updates; builder() delegates to the
 * generated immutable class.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

/**
 * Join a channel/supergroup
 */
@Value.Immutable
public interface JoinChannel extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Default value returned by identifier() above.
     */
    int ID = 0x24b524c5;

    InputChannel channel();

    static ImmutableJoinChannel.Builder builder() {
        return ImmutableJoinChannel.builder();
    }
}
