/*
 * Immutable EncryptedChat variant holding a chat id, access hash, date, admin and participant ids,
 * a key fingerprint and a raw byte buffer.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface BaseEncryptedChat extends EncryptedChat {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x61f0d4c7;

    @Override
    int id();

    long accessHash();

    int date();

    long adminId();

    long participantId();

    /**
     * Raw bytes are kept as a Netty ByteBuf rather than an array.
     */
    ByteBuf gAOrB();

    long keyFingerprint();

    static ImmutableBaseEncryptedChat.Builder builder() {
        return ImmutableBaseEncryptedChat.builder();
    }
}
