/*
 * Immutable request value for reading a peer's message history, paged by offsetId, offsetDate,
 * addOffset and limit and bounded by maxId, minId and a long hash; its TlMethod result type is
 * Messages.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.Messages;

@Value.Immutable
public interface GetHistory extends TlMethod<Messages> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x4423e6c5;

    InputPeer peer();

    int offsetId();

    int offsetDate();

    int addOffset();

    int limit();

    int maxId();

    int minId();

    long hash();

    /**
     * Entry point for building a request; hands back the builder of the Immutables-generated
     * ImmutableGetHistory.
     */
    static ImmutableGetHistory.Builder builder() {
        return ImmutableGetHistory.builder();
    }
}
