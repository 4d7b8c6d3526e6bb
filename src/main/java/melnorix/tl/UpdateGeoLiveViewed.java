package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateGeoLiveViewed extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x871fb939;

    /**
     * peer and msgId are both required; there are no optional fields, so no flags().
     */
    Peer peer();

    int msgId();

    static ImmutableUpdateGeoLiveViewed.Builder builder() {
        return ImmutableUpdateGeoLiveViewed.builder();
    }
}
