package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

/**
 * InputFileLocation variant with a long volumeId, an int localId, a long secret and a byte-buffer
 * reference.
 */
@Value.Immutable
public interface BaseInputFileLocation extends InputFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xdfdaabe1;

    long volumeId();

    int localId();

    long secret();

    ByteBuf fileReference();

    static ImmutableBaseInputFileLocation.Builder builder() {
        return ImmutableBaseInputFileLocation.builder();
    }
}
