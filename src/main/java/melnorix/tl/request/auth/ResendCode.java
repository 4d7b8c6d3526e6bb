/*
 * Immutable TlMethod value parameterized by SentCode, carrying a phone number and a code hash
 * string; identifier() reports ID and builder() delegates to the generated Immutables builder.
 */
package melnorix.tl.request.auth;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.auth.SentCode;

@Value.Immutable
public interface ResendCode extends TlMethod<SentCode> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x3ef1a9bf;

    String phoneNumber();

    String phoneCodeHash();

    static ImmutableResendCode.Builder builder() {
        return ImmutableResendCode.builder();
    }
}
