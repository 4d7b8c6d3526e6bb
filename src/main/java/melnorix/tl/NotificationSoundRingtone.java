package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface NotificationSoundRingtone extends NotificationSound {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xff6c8049;

    long id();

    static ImmutableNotificationSoundRingtone.Builder builder() {
        return ImmutableNotificationSoundRingtone.builder();
    }
}
