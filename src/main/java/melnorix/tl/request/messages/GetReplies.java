/*
 * Immutable request for one message's replies, named by peer and msgId, paged by offsetId,
 * offsetDate, addOffset and limit and bounded by maxId, minId and a long hash; returns Messages.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.Messages;

@Value.Immutable
public interface GetReplies extends TlMethod<Messages> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x22ddd30c;

    InputPeer peer();

    int msgId();

    int offsetId();

    int offsetDate();

    int addOffset();

    int limit();

    int maxId();

    int minId();

    long hash();

    static ImmutableGetReplies.Builder builder() {
        return ImmutableGetReplies.builder();
    }
}
