package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface NotifyBroadcasts extends NotifyPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd612e8ef;

    static ImmutableNotifyBroadcasts.Builder builder() {
        return ImmutableNotifyBroadcasts.builder();
    }
}
