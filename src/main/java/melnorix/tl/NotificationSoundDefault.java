package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface NotificationSoundDefault extends NotificationSound {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x97e8bebe;

    static ImmutableNotificationSoundDefault.Builder builder() {
        return ImmutableNotificationSoundDefault.builder();
    }
}
