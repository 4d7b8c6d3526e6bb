/*
 * Request pairing a required InputDocument id with a primitive unsave boolean, typed as
 * TlMethod<SavedRingtone>; the generated builder needs both, and identifier() returns ID.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputDocument;
import melnorix.tl.account.SavedRingtone;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SaveRingtone extends TlMethod<SavedRingtone> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x3dea5b03;

    InputDocument id();

    boolean unsave();

    static ImmutableSaveRingtone.Builder builder() {
        return ImmutableSaveRingtone.builder();
    }
}
