package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

/**
 * Same attributes as SecureValueErrorFile; only ID distinguishes the two constructors.
 */
@Value.Immutable
public interface SecureValueErrorFrontSide extends SecureValueError {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x00be3dfa;

    @Override
    SecureValueType type();

    ByteBuf fileHash();

    @Override
    String text();

    static ImmutableSecureValueErrorFrontSide.Builder builder() {
        return ImmutableSecureValueErrorFrontSide.builder();
    }
}
