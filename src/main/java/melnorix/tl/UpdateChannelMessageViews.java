package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateChannelMessageViews extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf226ac08;

    long channelId();

    /**
     * id() and views() share the type int; set them by builder name to avoid swapping them.
     */
    int id();

    int views();

    static ImmutableUpdateChannelMessageViews.Builder builder() {
        return ImmutableUpdateChannelMessageViews.builder();
    }
}
