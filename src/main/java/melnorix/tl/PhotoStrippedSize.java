package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

/**
 * Same shape as PhotoPathSize, with type plus ByteBuf bytes; only the constructor ID tells them
 * apart.
 */
@Value.Immutable
public interface PhotoStrippedSize extends PhotoSize {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe0b0bc2e;

    @Override
    String type();

    ByteBuf bytes();

    static ImmutablePhotoStrippedSize.Builder builder() {
        return ImmutablePhotoStrippedSize.builder();
    }
}
