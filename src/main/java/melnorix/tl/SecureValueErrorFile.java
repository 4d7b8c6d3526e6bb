package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface SecureValueErrorFile extends SecureValueError {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7a700873;

    @Override
    SecureValueType type();

    /**
     * A single hash buffer; SecureValueErrorFiles uses a List under the same accessor name.
     */
    ByteBuf fileHash();

    @Override
    String text();

    static ImmutableSecureValueErrorFile.Builder builder() {
        return ImmutableSecureValueErrorFile.builder();
    }
}
