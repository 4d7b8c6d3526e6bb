/*
 * Immutable participant filter for mentions, built from two optional fields.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface ChannelParticipantsMentions extends ChannelParticipantsFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe04b5ceb;

    /**
     * Each present field sets its own bit. q alone gives 0x1, topMsgId alone gives 0x2, both give
     * 0x3 and neither gives 0.
     */
    default int flags() {
        return (q() != null ? 0x1 : 0) | (topMsgId() != null ? 0x2 : 0);
    }

    @Nullable
    String q();

    @Nullable
    Integer topMsgId();

    static ImmutableChannelParticipantsMentions.Builder builder() {
        return ImmutableChannelParticipantsMentions.builder();
    }
}
