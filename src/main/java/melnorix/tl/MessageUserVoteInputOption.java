package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageUserVoteInputOption extends MessageUserVote {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3ca5b0ec;

    @Override
    long userId();

    @Override
    int date();

    static ImmutableMessageUserVoteInputOption.Builder builder() {
        return ImmutableMessageUserVoteInputOption.builder();
    }
}
