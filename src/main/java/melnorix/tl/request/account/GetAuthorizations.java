/*
 * Immutable request with no attributes, typed to return Authorizations. The builder exists only
 * for uniformity, since build() needs no setters.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.account.Authorizations;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetAuthorizations extends TlMethod<Authorizations> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xe320c158;

    static ImmutableGetAuthorizations.Builder builder() {
        return ImmutableGetAuthorizations.builder();
    }
}
