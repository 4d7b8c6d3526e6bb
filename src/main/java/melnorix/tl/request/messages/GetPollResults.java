/*
 * Immutable request naming a message by peer and msgId, typed to return Updates; identifier()
 * always yields the ID constant.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetPollResults extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x73bb643b;

    InputPeer peer();

    int msgId();

    static ImmutableGetPollResults.Builder builder() {
        return ImmutableGetPollResults.builder();
    }
}
