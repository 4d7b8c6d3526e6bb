package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageMediaPoll extends MessageMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x4bd6e798;

    Poll poll();

    PollResults results();

    static ImmutableMessageMediaPoll.Builder builder() {
        return ImmutableMessageMediaPoll.builder();
    }
}
