package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

/**
 * Size entry that carries its bytes payload inline, alongside type, w and h.
 */
@Value.Immutable
public interface PhotoCachedSize extends PhotoSize {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x021e1ad6;

    @Override
    String type();

    int w();

    int h();

    ByteBuf bytes();

    static ImmutablePhotoCachedSize.Builder builder() {
        return ImmutablePhotoCachedSize.builder();
    }
}
