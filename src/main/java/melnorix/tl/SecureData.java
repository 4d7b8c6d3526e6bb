package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface SecureData extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8aeabec3;

    ByteBuf data();

    /**
     * Relative reads advance readerIndex; use getBytes or duplicate() to inspect without
     * consuming.
     */
    ByteBuf dataHash();

    ByteBuf secret();

    static ImmutableSecureData.Builder builder() {
        return ImmutableSecureData.builder();
    }
}
