/*
 * Immutable notification settings in which all six fields are nullable, so null means unset.
 * flags() turns field presence into a bitmask.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface PeerNotifySettings extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa83b0426;

    /**
     * Presence bits are showPreviews 0x1, silent 0x2, muteUntil 0x4, iosSound 0x8, androidSound
     * 0x10 and otherSound 0x20. A Boolean false still counts as present, so silent set to false
     * still sets 0x2.
     */
    default int flags() {
        return (showPreviews() != null ? 0x1 : 0) | (silent() != null ? 0x2 : 0) | (muteUntil() != null ? 0x4 : 0)
                | (iosSound() != null ? 0x8 : 0) | (androidSound() != null ? 0x10 : 0)
                | (otherSound() != null ? 0x20 : 0);
    }

    /**
     * The type is a boxed Boolean so that null, meaning absent, stays distinct from an explicit
     * false.
     */
    @Nullable
    Boolean showPreviews();

    @Nullable
    Boolean silent();

    @Nullable
    Integer muteUntil();

    @Nullable
    NotificationSound iosSound();

    @Nullable
    NotificationSound androidSound();

    @Nullable
    NotificationSound otherSound();

    static ImmutablePeerNotifySettings.Builder builder() {
        return ImmutablePeerNotifySettings.builder();
    }
}
