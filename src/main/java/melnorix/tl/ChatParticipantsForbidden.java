/*
 * Immutable participant list variant carrying only the chat id and an optional own participant
 * entry.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface ChatParticipantsForbidden extends ChatParticipants {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8763d3e1;

    /**
     * The mask is 0x1 when selfParticipant is present and 0 otherwise.
     */
    default int flags() {
        return (selfParticipant() != null ? 0x1 : 0);
    }

    @Override
    long chatId();

    @Nullable
    ChatParticipant selfParticipant();

    static ImmutableChatParticipantsForbidden.Builder builder() {
        return ImmutableChatParticipantsForbidden.builder();
    }
}
