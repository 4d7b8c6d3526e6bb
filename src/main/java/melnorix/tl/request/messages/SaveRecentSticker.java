/*
 * Immutable request naming an InputDocument with an unsave boolean and an attached switch, typed
 * to return Boolean.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputDocument;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SaveRecentSticker extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x392718f8;

    /**
     * attached maps to bit 0x1; unsave is a plain field and never enters the mask.
     */
    default int flags() {
        return (attached() ? 0x1 : 0);
    }

    default boolean attached() {
        return false;
    }

    InputDocument id();

    boolean unsave();

    static ImmutableSaveRecentSticker.Builder builder() {
        return ImmutableSaveRecentSticker.builder();
    }
}
