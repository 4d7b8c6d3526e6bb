package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

/**
 * Every attribute is required: id, accessHash, the fileReference buffer and thumbSize.
 */
@Value.Immutable
public interface InputDocumentFileLocation extends InputFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbad07584;

    long id();

    long accessHash();

    ByteBuf fileReference();

    String thumbSize();

    static ImmutableInputDocumentFileLocation.Builder builder() {
        return ImmutableInputDocumentFileLocation.builder();
    }
}
