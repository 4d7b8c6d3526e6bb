package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface SecureValueHash extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xed1ecdb0;

    SecureValueType type();

    /**
     * Paired with type(); both are mandatory, so a hash without its value type cannot be built.
     */
    ByteBuf hash();

    static ImmutableSecureValueHash.Builder builder() {
        return ImmutableSecureValueHash.builder();
    }
}
