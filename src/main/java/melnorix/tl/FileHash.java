package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * offset is a long and can exceed Integer.MAX_VALUE, while limit stays within int range.
 */
@Value.Immutable
public interface FileHash extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf39b035c;

    long offset();

    int limit();

    ByteBuf hash();

    static ImmutableFileHash.Builder builder() {
        return ImmutableFileHash.builder();
    }
}
