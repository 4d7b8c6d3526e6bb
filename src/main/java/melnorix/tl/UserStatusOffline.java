package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UserStatusOffline extends UserStatus {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x008c703f;

    /**
     * Required int; with no flags field here, it is always present.
     */
    int wasOnline();

    static ImmutableUserStatusOffline.Builder builder() {
        return ImmutableUserStatusOffline.builder();
    }
}
