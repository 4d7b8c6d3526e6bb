/*
 * Request holding a required hash string and CodeSettings, typed as TlMethod<SentCode>; here hash
 * is a String rather than the long used elsewhere in this package, and identifier() returns ID.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.CodeSettings;
import melnorix.tl.api.TlMethod;
import melnorix.tl.auth.SentCode;

@Value.Immutable
public interface SendConfirmPhoneCode extends TlMethod<SentCode> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x1b3faa88;

    String hash();

    CodeSettings settings();

    static ImmutableSendConfirmPhoneCode.Builder builder() {
        return ImmutableSendConfirmPhoneCode.builder();
    }
}
