/*
 * Immutable request typed as a TlMethod of DiscussionMessage, holding a required InputPeer and an
 * int msgId set through builder().
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.DiscussionMessage;

@Value.Immutable
public interface GetDiscussionMessage extends TlMethod<DiscussionMessage> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x446972fd;

    InputPeer peer();

    int msgId();

    static ImmutableGetDiscussionMessage.Builder builder() {
        return ImmutableGetDiscussionMessage.builder();
    }
}
