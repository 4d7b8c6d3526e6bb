/*
 * Immutable error value holding a list of file hashes with the value type and text. It has the
 * same shape as the multi-file error, so only the constructor id tells the two apart.
 */
package melnorix.tl;

import java.util.List;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface SecureValueErrorTranslationFiles extends SecureValueError {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x34636dd8;

    @Override
    SecureValueType type();

    List<ByteBuf> fileHash();

    @Override
    String text();

    static ImmutableSecureValueErrorTranslationFiles.Builder builder() {
        return ImmutableSecureValueErrorTranslationFiles.builder();
    }
}
