package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface NotificationSoundLocal extends NotificationSound {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x830b9ae4;

    String title();

    String data();

    static ImmutableNotificationSoundLocal.Builder builder() {
        return ImmutableNotificationSoundLocal.builder();
    }
}
