/*
 * Attribute-free request whose TlMethod type argument is ContentSettings; identifier() exposes the
 * ID constant and builder() hands construction to the generated immutable builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.account.ContentSettings;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetContentSettings extends TlMethod<ContentSettings> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x8b9b4dae;

    static ImmutableGetContentSettings.Builder builder() {
        return ImmutableGetContentSettings.builder();
    }
}
