package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

/**
 * Size variant holding type and a ByteBuf payload, but unlike PhotoCachedSize it has no w or h.
 */
@Value.Immutable
public interface PhotoPathSize extends PhotoSize {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd8214d41;

    @Override
    String type();

    ByteBuf bytes();

    static ImmutablePhotoPathSize.Builder builder() {
        return ImmutablePhotoPathSize.builder();
    }
}
