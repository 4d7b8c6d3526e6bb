/*
 * Immutable pending encrypted chat request holding ids, access hash, date, the admin and
 * participant ids, and the gA byte buffer. Only the folder id is optional, and it alone drives the
 * flags word.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface EncryptedChatRequested extends EncryptedChat {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x48f1d94c;

    default int flags() {
        // Bit 0x1 is set whenever folderId is non-null, even when its value is 0. A request with
        // no folder gives 0.
        return (folderId() != null ? 0x1 : 0);
    }

    @Nullable
    Integer folderId();

    @Override
    int id();

    long accessHash();

    int date();

    long adminId();

    long participantId();

    ByteBuf gA();

    static ImmutableEncryptedChatRequested.Builder builder() {
        return ImmutableEncryptedChatRequested.builder();
    }
}
