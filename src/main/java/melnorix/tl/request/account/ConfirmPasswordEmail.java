/*
 * Immutable Boolean-typed request holding one code string. The generated builder rejects build()
 * if code is missing.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ConfirmPasswordEmail extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x8fdf1920;

    String code();

    static ImmutableConfirmPasswordEmail.Builder builder() {
        return ImmutableConfirmPasswordEmail.builder();
    }
}
