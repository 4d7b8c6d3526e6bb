/*
 * Immutable TlMethod value parameterized by Authorization, holding flags, apiId, apiHash and
 * botAuthToken; identifier() reports ID.
 */
package melnorix.tl.request.auth;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.auth.Authorization;

@Value.Immutable
public interface ImportBotAuthorization extends TlMethod<Authorization> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x67a3ff2c;

    /**
     * Unlike the computed flags() of other requests here, this one is abstract, so the caller
     * supplies it.
     */
    int flags();

    int apiId();

    String apiHash();

    String botAuthToken();

    static ImmutableImportBotAuthorization.Builder builder() {
        return ImmutableImportBotAuthorization.builder();
    }
}
