/*
 * Immutable notify-settings value whose flags() word is computed from which optional fields are
 * present rather than stored.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface InputPeerNotifySettings extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xdf1f002b;

    /**
     * Bits mark presence, not value: showPreviews 0x1, silent 0x2, muteUntil 0x4, sound 0x8;
     * silent=false plus a muteUntil gives 0x2|0x4 = 0x6.
     */
    default int flags() {
        return (showPreviews() != null ? 0x1 : 0) | (silent() != null ? 0x2 : 0) | (muteUntil() != null ? 0x4 : 0)
                | (sound() != null ? 0x8 : 0);
    }

    @Nullable
    Boolean showPreviews();

    @Nullable
    Boolean silent();

    @Nullable
    Integer muteUntil();

    @Nullable
    NotificationSound sound();

    static ImmutableInputPeerNotifySettings.Builder builder() {
        return ImmutableInputPeerNotifySettings.builder();
    }
}
