package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * ByteBuf attributes are mutable Netty buffers; relative reads move readerIndex, so contents are
 * not frozen.
 */
@Value.Immutable
public interface SecureCredentialsEncrypted extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x33f0ea47;

    ByteBuf data();

    ByteBuf hash();

    ByteBuf secret();

    static ImmutableSecureCredentialsEncrypted.Builder builder() {
        return ImmutableSecureCredentialsEncrypted.builder();
    }
}
