/*
 * Parameterless request typed as TlMethod<GlobalPrivacySettings>; it only reports the ID constant
 * through identifier() and creates instances through the generated
 * ImmutableGetGlobalPrivacySettings builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.GlobalPrivacySettings;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetGlobalPrivacySettings extends TlMethod<GlobalPrivacySettings> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xeb2b4cf6;

    static ImmutableGetGlobalPrivacySettings.Builder builder() {
        return ImmutableGetGlobalPrivacySettings.builder();
    }
}
