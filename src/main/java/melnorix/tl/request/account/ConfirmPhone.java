/*
 * Immutable Boolean-typed request carrying phoneCodeHash and phoneCode. Both strings are mandatory
 * attributes for the generated builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ConfirmPhone extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x5f2178c3;

    String phoneCodeHash();

    String phoneCode();

    static ImmutableConfirmPhone.Builder builder() {
        return ImmutableConfirmPhone.builder();
    }
}
