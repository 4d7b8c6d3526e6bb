/*
 * Request with one int authorizationTtlDays attribute, typed as TlMethod<Boolean>; identifier()
 * returns ID and builder() delegates to the generated immutable builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetAuthorizationTTL extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xbf899aa0;

    int authorizationTtlDays();

    static ImmutableSetAuthorizationTTL.Builder builder() {
        return ImmutableSetAuthorizationTTL.builder();
    }
}
