package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateNotifySettings extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbec268ef;

    NotifyPeer peer();

    PeerNotifySettings notifySettings();

    static ImmutableUpdateNotifySettings.Builder builder() {
        return ImmutableUpdateNotifySettings.builder();
    }
}
