package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

/**
 * Immutable secure file; no attribute has a default, so the builder needs all seven set before
 * build().
 */
@Value.Immutable
public interface BaseSecureFile extends SecureFile {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7d09c27e;

    long id();

    long accessHash();

    long size();

    int dcId();

    int date();

    ByteBuf fileHash();

    ByteBuf secret();

    static ImmutableBaseSecureFile.Builder builder() {
        return ImmutableBaseSecureFile.builder();
    }
}
