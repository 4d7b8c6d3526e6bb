/*
 * Immutable request for a page of votes on one message, named by peer and id and paged by limit,
 * optionally limited to one option's bytes and resumed from an offset string; typed to return
 * VotesList.
 */
package melnorix.tl.request.messages;

import java.util.Optional;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.VotesList;

@Value.Immutable
public interface GetPollVotes extends TlMethod<VotesList> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xb86e380e;

    /**
     * Presence is tested two ways, option through Optional.isPresent and offset through a null
     * check; an option without an offset gives 0x1, and both together give 0x3.
     */
    default int flags() {
        return (option().isPresent() ? 0x1 : 0) | (offset() != null ? 0x2 : 0);
    }

    InputPeer peer();

    int id();

    Optional<ByteBuf> option();

    @Nullable
    String offset();

    int limit();

    static ImmutableGetPollVotes.Builder builder() {
        return ImmutableGetPollVotes.builder();
    }
}
