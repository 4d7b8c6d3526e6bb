/*
 * Immutable request typed as a TlMethod of Updates that couples a long chatId with an
 * InputChatPhoto; the generated builder makes both mandatory.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputChatPhoto;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface EditChatPhoto extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x35ddd674;

    long chatId();

    InputChatPhoto photo();

    static ImmutableEditChatPhoto.Builder builder() {
        return ImmutableEditChatPhoto.builder();
    }
}
