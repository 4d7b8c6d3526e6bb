/*
 * Immutable legacy photo file location holding photo id, access hash, file reference bytes, volume
 * id, local id and secret; it has no flags word and no optional attributes.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface InputPhotoLegacyFileLocation extends InputFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd83466f3;

    long id();

    long accessHash();

    ByteBuf fileReference();

    long volumeId();

    int localId();

    long secret();

    static ImmutableInputPhotoLegacyFileLocation.Builder builder() {
        return ImmutableInputPhotoLegacyFileLocation.builder();
    }
}
