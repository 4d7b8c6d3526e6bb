/*
 * Attribute-free request typed as TlMethod<WebAuthorizations>; identifier() reports the ID
 * constant and builder() delegates to the generated ImmutableGetWebAuthorizations builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.account.WebAuthorizations;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetWebAuthorizations extends TlMethod<WebAuthorizations> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x182e6d6f;

    static ImmutableGetWebAuthorizations.Builder builder() {
        return ImmutableGetWebAuthorizations.builder();
    }
}
