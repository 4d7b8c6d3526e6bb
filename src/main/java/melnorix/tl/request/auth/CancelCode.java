/*
 * Immutable TlMethod value parameterized by Boolean, carrying a phone number and a code hash
 * string; identifier() reports ID and builder() delegates to the generated ImmutableCancelCode.
 */
package melnorix.tl.request.auth;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface CancelCode extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x1f040578;

    String phoneNumber();

    String phoneCodeHash();

    static ImmutableCancelCode.Builder builder() {
        return ImmutableCancelCode.builder();
    }
}
