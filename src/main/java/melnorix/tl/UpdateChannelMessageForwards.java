package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateChannelMessageForwards extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd29a27f4;

    long channelId();

    /**
     * id() and forwards() are both ints, so a swap still compiles; set them by builder name.
     */
    int id();

    int forwards();

    static ImmutableUpdateChannelMessageForwards.Builder builder() {
        return ImmutableUpdateChannelMessageForwards.builder();
    }
}
