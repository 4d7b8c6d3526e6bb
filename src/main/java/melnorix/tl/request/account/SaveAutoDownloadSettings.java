/*
 * Request with required AutoDownloadSettings and low and high switches, typed as
 * TlMethod<Boolean>; flags() turns the two switches into bits.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.AutoDownloadSettings;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SaveAutoDownloadSettings extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x76f36233;

    /**
     * Bit 0x1 is low and bit 0x2 is high, so both true give 0x3; both return false as declared
     * here, which gives 0.
     */
    default int flags() {
        return (low() ? 0x1 : 0) | (high() ? 0x2 : 0);
    }

    default boolean low() {
        return false;
    }

    default boolean high() {
        return false;
    }

    AutoDownloadSettings settings();

    static ImmutableSaveAutoDownloadSettings.Builder builder() {
        return ImmutableSaveAutoDownloadSettings.builder();
    }
}
