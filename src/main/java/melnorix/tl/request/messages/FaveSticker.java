/*
 * Immutable Boolean-typed request holding a required InputDocument id and a required boolean
 * unfave, which is an attribute rather than a flags bit.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputDocument;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface FaveSticker extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xb9ffc55b;

    InputDocument id();

    boolean unfave();

    static ImmutableFaveSticker.Builder builder() {
        return ImmutableFaveSticker.builder();
    }
}
