/*
 * Immutable chat-participant update that also exposes qts through QtsUpdate. flags() is derived
 * from its three nullable fields.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface UpdateChatParticipant extends QtsUpdate, Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd087663a;

    /**
     * Bits 0x1, 0x2 and 0x4 mark a non-null prevParticipant, newParticipant and invite. For
     * example, a new participant plus an invite gives 2 | 4 = 6.
     */
    default int flags() {
        return (prevParticipant() != null ? 0x1 : 0) | (newParticipant() != null ? 0x2 : 0)
                | (invite() != null ? 0x4 : 0);
    }

    long chatId();

    int date();

    long actorId();

    long userId();

    @Nullable
    ChatParticipant prevParticipant();

    @Nullable
    ChatParticipant newParticipant();

    @Nullable
    ExportedChatInvite invite();

    @Override
    int qts();

    static ImmutableUpdateChatParticipant.Builder builder() {
        return ImmutableUpdateChatParticipant.builder();
    }
}
