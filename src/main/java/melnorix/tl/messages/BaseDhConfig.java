package melnorix.tl.messages;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface BaseDhConfig extends DhConfig {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x2c221edd;

    int g();

    ByteBuf p();

    int version();

    /**
     * Overrides DhConfig.random(), so readers holding any DhConfig get this buffer. All four
     * attributes are mandatory.
     */
    @Override
    ByteBuf random();

    static ImmutableBaseDhConfig.Builder builder() {
        return ImmutableBaseDhConfig.builder();
    }
}
