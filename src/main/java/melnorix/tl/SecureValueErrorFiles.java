/*
 * Immutable error that covers several files at once. It holds a list of file hashes with the value
 * type and text, and it reports a fixed constructor id.
 */
package melnorix.tl;

import java.util.List;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface SecureValueErrorFiles extends SecureValueError {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x666220e9;

    @Override
    SecureValueType type();

    List<ByteBuf> fileHash();

    @Override
    String text();

    static ImmutableSecureValueErrorFiles.Builder builder() {
        return ImmutableSecureValueErrorFiles.builder();
    }
}
