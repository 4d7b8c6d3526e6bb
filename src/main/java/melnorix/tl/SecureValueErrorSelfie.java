package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface SecureValueErrorSelfie extends SecureValueError {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe537ced6;

    @Override
    SecureValueType type();

    /**
     * Carries one hash, like the front and reverse side variants; only ID sets it apart.
     */
    ByteBuf fileHash();

    @Override
    String text();

    static ImmutableSecureValueErrorSelfie.Builder builder() {
        return ImmutableSecureValueErrorSelfie.builder();
    }
}
