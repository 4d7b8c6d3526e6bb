/*
 * Request holding a required phoneNumber string and CodeSettings, typed as TlMethod<SentCode>;
 * identifier() returns ID, and the generated builder needs both attributes before build().
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.CodeSettings;
import melnorix.tl.api.TlMethod;
import melnorix.tl.auth.SentCode;

@Value.Immutable
public interface SendChangePhoneCode extends TlMethod<SentCode> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x82574ae5;

    String phoneNumber();

    CodeSettings settings();

    static ImmutableSendChangePhoneCode.Builder builder() {
        return ImmutableSendChangePhoneCode.builder();
    }
}
