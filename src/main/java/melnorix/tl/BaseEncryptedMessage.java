/*
 * Immutable EncryptedMessage variant: random id, chat id, date and raw ByteBuf payload from the
 * supertype, plus an attached EncryptedFile.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface BaseEncryptedMessage extends EncryptedMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xed18c118;

    @Override
    long randomId();

    @Override
    int chatId();

    @Override
    int date();

    @Override
    ByteBuf bytes();

    /**
     * The only member not overriding the supertype; it is required and carries no nullable marker.
     */
    EncryptedFile file();

    static ImmutableBaseEncryptedMessage.Builder builder() {
        return ImmutableBaseEncryptedMessage.builder();
    }
}
