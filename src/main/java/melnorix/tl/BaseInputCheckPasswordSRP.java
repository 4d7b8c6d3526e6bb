package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

/**
 * InputCheckPasswordSRP variant carrying srpId plus two ByteBuf values; all three are required.
 */
@Value.Immutable
public interface BaseInputCheckPasswordSRP extends InputCheckPasswordSRP {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd27ff082;

    long srpId();

    ByteBuf a();

    ByteBuf m1();

    static ImmutableBaseInputCheckPasswordSRP.Builder builder() {
        return ImmutableBaseInputCheckPasswordSRP.builder();
    }
}
