/*
 * Immutable request typed as a TlMethod of ChatFull that holds just a required long chatId.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.ChatFull;

@Value.Immutable
public interface GetFullChat extends TlMethod<ChatFull> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xaeb00b34;

    long chatId();

    static ImmutableGetFullChat.Builder builder() {
        return ImmutableGetFullChat.builder();
    }
}
