/*
 * Immutable uploaded secure file: id, part count, MD5 checksum string, and file hash and secret
 * held as Netty byte buffers.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface InputSecureFileUploaded extends InputSecureFile {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3334b0f0;

    /**
     * Redeclared so this type's id() is the one InputSecureFile requires.
     */
    @Override
    long id();

    int parts();

    String md5Checksum();

    ByteBuf fileHash();

    ByteBuf secret();

    static ImmutableInputSecureFileUploaded.Builder builder() {
        return ImmutableInputSecureFileUploaded.builder();
    }
}
