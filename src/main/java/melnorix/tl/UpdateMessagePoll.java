/*
 * Immutable poll update that always carries results and may also carry the poll itself.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface UpdateMessagePoll extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xaca1657b;

    /**
     * Returns 1 when poll is non-null and 0 otherwise; pollId and results do not affect the value.
     */
    default int flags() {
        return (poll() != null ? 0x1 : 0);
    }

    long pollId();

    @Nullable
    Poll poll();

    PollResults results();

    static ImmutableUpdateMessagePoll.Builder builder() {
        return ImmutableUpdateMessagePoll.builder();
    }
}
