package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface NotifyUsers extends NotifyPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb4c83b4c;

    static ImmutableNotifyUsers.Builder builder() {
        return ImmutableNotifyUsers.builder();
    }
}
