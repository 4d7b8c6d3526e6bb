/*
 * Immutable Boolean-typed request holding just a required long chatId, created through the
 * generated builder.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface DeleteChat extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x5bd0ee50;

    long chatId();

    static ImmutableDeleteChat.Builder builder() {
        return ImmutableDeleteChat.builder();
    }
}
