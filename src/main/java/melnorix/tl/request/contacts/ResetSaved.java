/*
 * Parameterless immutable request obtained through the generated builder; identifier() returns the
 * ID constant and the declared result is Boolean.
 */
package melnorix.tl.request.contacts;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ResetSaved extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x879537f1;

    static ImmutableResetSaved.Builder builder() {
        return ImmutableResetSaved.builder();
    }
}
