package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

/**
 * Immutable error constructor; type, hash and text have no defaults, so build() fails without
 * them.
 */
@Value.Immutable
public interface BaseSecureValueError extends SecureValueError {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x869d758f;

    @Override
    SecureValueType type();

    ByteBuf hash();

    @Override
    String text();

    static ImmutableBaseSecureValueError.Builder builder() {
        return ImmutableBaseSecureValueError.builder();
    }
}
