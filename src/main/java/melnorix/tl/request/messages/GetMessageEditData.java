/*
 * Immutable request naming one message by peer and int id, typed to return MessageEditData;
 * identifier() always returns the ID constant declared beside it.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.MessageEditData;

@Value.Immutable
public interface GetMessageEditData extends TlMethod<MessageEditData> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xfda68d36;

    InputPeer peer();

    int id();

    static ImmutableGetMessageEditData.Builder builder() {
        return ImmutableGetMessageEditData.builder();
    }
}
