package melnorix.tl;

import org.immutables.value.Value;

/**
 * ChannelParticipant variant holding only a user id and an int date, with no flags.
 */
@Value.Immutable
public interface BaseChannelParticipant extends ChannelParticipant {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc00c07c0;

    long userId();

    int date();

    static ImmutableBaseChannelParticipant.Builder builder() {
        return ImmutableBaseChannelParticipant.builder();
    }
}
