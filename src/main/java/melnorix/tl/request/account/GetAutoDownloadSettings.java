/*
 * Immutable request with no attributes, typed to return AutoDownloadSettings. Apart from its
 * constructor id, it carries no data.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.account.AutoDownloadSettings;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetAutoDownloadSettings extends TlMethod<AutoDownloadSettings> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x56da0b3f;

    static ImmutableGetAutoDownloadSettings.Builder builder() {
        return ImmutableGetAutoDownloadSettings.builder();
    }
}
