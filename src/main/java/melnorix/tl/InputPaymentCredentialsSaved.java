package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface InputPaymentCredentialsSaved extends InputPaymentCredentials {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc10eb2cf;

    String id();

    /**
     * A Netty ByteBuf keeps its own reader index, so relative reads by one user move it for every
     * holder.
     */
    ByteBuf tmpPassword();

    static ImmutableInputPaymentCredentialsSaved.Builder builder() {
        return ImmutableInputPaymentCredentialsSaved.builder();
    }
}
