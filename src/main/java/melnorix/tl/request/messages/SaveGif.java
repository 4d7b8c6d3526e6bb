/*
 * Immutable request naming an InputDocument together with a boolean unsave switch, typed to return
 * Boolean.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputDocument;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SaveGif extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x327a30cb;

    InputDocument id();

    boolean unsave();

    static ImmutableSaveGif.Builder builder() {
        return ImmutableSaveGif.builder();
    }
}
