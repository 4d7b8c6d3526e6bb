package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

/**
 * All four attributes are required, so this type derives no flags().
 */
@Value.Immutable
public interface UpdateBotShippingQuery extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb5aefd7d;

    long queryId();

    long userId();

    ByteBuf payload();

    PostAddress shippingAddress();

    static ImmutableUpdateBotShippingQuery.Builder builder() {
        return ImmutableUpdateBotShippingQuery.builder();
    }
}
