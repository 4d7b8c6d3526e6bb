/*
 * Immutable record of an encrypted chat that has ended, holding the chat id and a history-deleted
 * switch.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface EncryptedChatDiscarded extends EncryptedChat {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1e1c7c45;

    default int flags() {
        // historyDeleted maps to bit 0x1; the default false gives a flags word of 0.
        return (historyDeleted() ? 0x1 : 0);
    }

    default boolean historyDeleted() {
        return false;
    }

    @Override
    int id();

    static ImmutableEncryptedChatDiscarded.Builder builder() {
        return ImmutableEncryptedChatDiscarded.builder();
    }
}
