/*
 * Immutable error value holding one file hash with the value type and text. Its constructor id is
 * what tells it apart from the error variants of the same shape.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface SecureValueErrorReverseSide extends SecureValueError {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x868a2aa5;

    @Override
    SecureValueType type();

    ByteBuf fileHash();

    @Override
    String text();

    static ImmutableSecureValueErrorReverseSide.Builder builder() {
        return ImmutableSecureValueErrorReverseSide.builder();
    }
}
