/*
 * Request carrying one required GlobalPrivacySettings, which is also its TlMethod type argument;
 * identifier() returns ID and builder() delegates to the generated builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.GlobalPrivacySettings;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetGlobalPrivacySettings extends TlMethod<GlobalPrivacySettings> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x1edaaac2;

    GlobalPrivacySettings settings();

    static ImmutableSetGlobalPrivacySettings.Builder builder() {
        return ImmutableSetGlobalPrivacySettings.builder();
    }
}
