/*
 * Request carrying a required InputSecureValue and a long secureSecretId, typed as
 * TlMethod<SecureValue>; identifier() returns ID and builder() delegates to the generated
 * ImmutableSaveSecureValue builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputSecureValue;
import melnorix.tl.SecureValue;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SaveSecureValue extends TlMethod<SecureValue> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x899fe31d;

    InputSecureValue value();

    long secureSecretId();

    static ImmutableSaveSecureValue.Builder builder() {
        return ImmutableSaveSecureValue.builder();
    }
}
