package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface InputPhotoFileLocation extends InputFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x40181ffe;

    long id();

    long accessHash();

    /**
     * Required ByteBuf. Reading it relatively advances its reader index for every holder of this
     * object.
     */
    ByteBuf fileReference();

    String thumbSize();

    static ImmutableInputPhotoFileLocation.Builder builder() {
        return ImmutableInputPhotoFileLocation.builder();
    }
}
