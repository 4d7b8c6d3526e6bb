/*
 * Immutable request on a peer and an int msgId whose optional data payload, nullable password and
 * game switch are summarised in flags.
 */
package melnorix.tl.request.messages;

import java.util.Optional;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputCheckPasswordSRP;
import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.BotCallbackAnswer;

@Value.Immutable
public interface GetBotCallbackAnswer extends TlMethod<BotCallbackAnswer> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x9342ca07;

    default int flags() {
        // The bits are data present 0x1, game 0x2 and a non-null password 0x4; data is an
        // Optional, which the builder leaves empty when unset, so it is tested with isPresent
        // rather than a null check.
        return (game() ? 0x2 : 0) | (data().isPresent() ? 0x1 : 0) | (password() != null ? 0x4 : 0);
    }

    default boolean game() {
        return false;
    }

    InputPeer peer();

    int msgId();

    Optional<ByteBuf> data();

    @Nullable
    InputCheckPasswordSRP password();

    static ImmutableGetBotCallbackAnswer.Builder builder() {
        return ImmutableGetBotCallbackAnswer.builder();
    }
}
