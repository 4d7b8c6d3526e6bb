/*
 * Request holding one required long hash, typed as TlMethod<Boolean>; identifier() returns ID and
 * builder() delegates to the generated ImmutableResetWebAuthorization builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ResetWebAuthorization extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x2d01b9ef;

    long hash();

    static ImmutableResetWebAuthorization.Builder builder() {
        return ImmutableResetWebAuthorization.builder();
    }
}
