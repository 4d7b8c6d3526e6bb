package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface NotifyChats extends NotifyPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc007cec3;

    static ImmutableNotifyChats.Builder builder() {
        return ImmutableNotifyChats.builder();
    }
}
