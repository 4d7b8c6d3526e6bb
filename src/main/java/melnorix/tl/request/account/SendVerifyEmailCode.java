/*
 * Request with one required email string, typed as TlMethod<SentEmailCode>; identifier() returns
 * ID and builder() delegates to the generated ImmutableSendVerifyEmailCode builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.account.SentEmailCode;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SendVerifyEmailCode extends TlMethod<SentEmailCode> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x7011509f;

    String email();

    static ImmutableSendVerifyEmailCode.Builder builder() {
        return ImmutableSendVerifyEmailCode.builder();
    }
}
