package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

/**
 * InputDocument variant; fileReference is a required ByteBuf next to the id and access hash.
 */
@Value.Immutable
public interface BaseInputDocument extends InputDocument {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1abfb575;

    long id();

    long accessHash();

    ByteBuf fileReference();

    static ImmutableBaseInputDocument.Builder builder() {
        return ImmutableBaseInputDocument.builder();
    }
}
