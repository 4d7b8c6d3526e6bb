/*
 * Immutable request typed as a TlMethod of Chats with an InputUser, a long maxId and an int limit,
 * all mandatory in the generated builder.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputUser;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.Chats;

@Value.Immutable
public interface GetCommonChats extends TlMethod<Chats> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xe40ca104;

    InputUser userId();

    long maxId();

    int limit();

    static ImmutableGetCommonChats.Builder builder() {
        return ImmutableGetCommonChats.builder();
    }
}
