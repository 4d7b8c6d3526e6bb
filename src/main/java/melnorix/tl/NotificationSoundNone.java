package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface NotificationSoundNone extends NotificationSound {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6f0c34df;

    static ImmutableNotificationSoundNone.Builder builder() {
        return ImmutableNotificationSoundNone.builder();
    }
}
