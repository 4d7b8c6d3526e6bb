/*
 * Immutable Updates-typed request carrying a long chatId and a title string, both required before
 * the builder will produce an instance.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface EditChatTitle extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x73783ffd;

    long chatId();

    String title();

    static ImmutableEditChatTitle.Builder builder() {
        return ImmutableEditChatTitle.builder();
    }
}
