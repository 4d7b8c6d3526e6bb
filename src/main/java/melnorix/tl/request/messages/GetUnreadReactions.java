/*
 * Immutable request for a peer paged by offsetId, addOffset and limit and bounded by maxId and
 * minId, with no date or hash field; typed to return Messages.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.Messages;

@Value.Immutable
public interface GetUnreadReactions extends TlMethod<Messages> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xe85bae1a;

    InputPeer peer();

    int offsetId();

    int addOffset();

    int limit();

    int maxId();

    int minId();

    static ImmutableGetUnreadReactions.Builder builder() {
        return ImmutableGetUnreadReactions.builder();
    }
}
