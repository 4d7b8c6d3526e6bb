/*
 * Request holding one required long hash, typed as TlMethod<Boolean>; identifier() returns ID and
 * builder() delegates to the generated immutable builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ResetAuthorization extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xdf77f3bc;

    long hash();

    static ImmutableResetAuthorization.Builder builder() {
        return ImmutableResetAuthorization.builder();
    }
}
