/*
 * Immutable Boolean-typed request with an int chatId and a flags word.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface DiscardEncryption extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf393aea0;

    /**
     * Bit 0x1 follows deleteHistory(), which returns false as declared here, so the default word
     * is 0.
     */
    default int flags() {
        return (deleteHistory() ? 0x1 : 0);
    }

    default boolean deleteHistory() {
        return false;
    }

    int chatId();

    static ImmutableDiscardEncryption.Builder builder() {
        return ImmutableDiscardEncryption.builder();
    }
}
