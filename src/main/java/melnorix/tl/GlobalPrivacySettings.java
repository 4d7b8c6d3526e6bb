/*
 * Immutable global privacy setting whose single field is a tri-state Boolean: null, true or false.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface GlobalPrivacySettings extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbea2f424;

    default int flags() {
        // The bit tracks presence, not value: an explicit false still sets 0x1, and only null
        // gives 0.
        return (archiveAndMuteNewNoncontactPeers() != null ? 0x1 : 0);
    }

    @Nullable
    Boolean archiveAndMuteNewNoncontactPeers();

    static ImmutableGlobalPrivacySettings.Builder builder() {
        return ImmutableGlobalPrivacySettings.builder();
    }
}
