/*
 * Request with a single required InputPrivacyKey attribute, typed as TlMethod<PrivacyRules>;
 * identifier() returns ID and builder() returns the generated ImmutableGetPrivacy builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputPrivacyKey;
import melnorix.tl.account.PrivacyRules;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetPrivacy extends TlMethod<PrivacyRules> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xdadbc950;

    InputPrivacyKey key();

    static ImmutableGetPrivacy.Builder builder() {
        return ImmutableGetPrivacy.builder();
    }
}
