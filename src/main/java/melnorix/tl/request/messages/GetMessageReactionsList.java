/*
 * Immutable request for a page of reactions on one message, named by peer and id and paged by
 * limit, optionally narrowed by a reaction string and resumed from an offset string; its result
 * type is MessageReactionsList.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.MessageReactionsList;

@Value.Immutable
public interface GetMessageReactionsList extends TlMethod<MessageReactionsList> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xe0ee6b77;

    /**
     * A non-null reaction sets 0x1 and a non-null offset sets 0x2, so both present gives 3 and
     * offset alone gives 2.
     */
    default int flags() {
        return (reaction() != null ? 0x1 : 0) | (offset() != null ? 0x2 : 0);
    }

    InputPeer peer();

    int id();

    @Nullable
    String reaction();

    @Nullable
    String offset();

    int limit();

    static ImmutableGetMessageReactionsList.Builder builder() {
        return ImmutableGetMessageReactionsList.builder();
    }
}
