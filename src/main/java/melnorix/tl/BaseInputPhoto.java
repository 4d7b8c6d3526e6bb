package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

/**
 * InputPhoto variant; fileReference is a required ByteBuf next to the id and access hash.
 */
@Value.Immutable
public interface BaseInputPhoto extends InputPhoto {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3bb3b94a;

    long id();

    long accessHash();

    ByteBuf fileReference();

    static ImmutableBaseInputPhoto.Builder builder() {
        return ImmutableBaseInputPhoto.builder();
    }
}
