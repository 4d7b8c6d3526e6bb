/*
 * Immutable request translating either a message given by peer and msgId or a given text into
 * toLang, answered with TranslatedText. flags() marks which optional inputs are present.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.TranslatedText;

@Value.Immutable
public interface TranslateText extends TlMethod<TranslatedText> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x24ce6dee;

    default int flags() {
        // peer and msgId share bit 0x1, text is 0x2 and fromLang is 0x4; e.g. text with fromLang
        // gives 0x6, and a peer alone already sets 0x1.
        return (peer() != null ? 0x1 : 0) | (msgId() != null ? 0x1 : 0) | (text() != null ? 0x2 : 0)
                | (fromLang() != null ? 0x4 : 0);
    }

    @Nullable
    InputPeer peer();

    @Nullable
    Integer msgId();

    @Nullable
    String text();

    @Nullable
    String fromLang();

    String toLang();

    static ImmutableTranslateText.Builder builder() {
        return ImmutableTranslateText.builder();
    }
}
