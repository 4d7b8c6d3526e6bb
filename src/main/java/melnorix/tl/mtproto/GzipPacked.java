package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface GzipPacked extends MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3072cfa1;

    /**
     * Held as a ByteBuf; reading it advances the reader index, so duplicate() lets you peek
     * without consuming.
     */
    ByteBuf packedData();

    static ImmutableGzipPacked.Builder builder() {
        return ImmutableGzipPacked.builder();
    }
}
