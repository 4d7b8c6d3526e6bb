package melnorix.tl.messages;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface DhConfigNotModified extends DhConfig {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc0e24635;

    /**
     * Overrides DhConfig.random() and is mandatory, so this constructor never lacks the buffer.
     */
    @Override
    ByteBuf random();

    static ImmutableDhConfigNotModified.Builder builder() {
        return ImmutableDhConfigNotModified.builder();
    }
}
