/*
 * Immutable request holding a peer, an int msgId and an int readMaxId bound, typed to return
 * Boolean; built via builder().
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ReadDiscussion extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf731a9f4;

    InputPeer peer();

    int msgId();

    int readMaxId();

    static ImmutableReadDiscussion.Builder builder() {
        return ImmutableReadDiscussion.builder();
    }
}
