package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateChannelWebPage extends PtsUpdate, Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x2f2ba99f;

    long channelId();

    WebPage webpage();

    /**
     * pts and ptsCount are overridden to satisfy PtsUpdate, and both are required ints.
     */
    @Override
    int pts();

    @Override
    int ptsCount();

    static ImmutableUpdateChannelWebPage.Builder builder() {
        return ImmutableUpdateChannelWebPage.builder();
    }
}
