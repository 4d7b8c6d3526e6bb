package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

/**
 * MessageUserVote variant recording one chosen option as a ByteBuf, together with the user id and
 * date.
 */
@Value.Immutable
public interface BaseMessageUserVote extends MessageUserVote {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x34d247b4;

    @Override
    long userId();

    ByteBuf option();

    @Override
    int date();

    static ImmutableBaseMessageUserVote.Builder builder() {
        return ImmutableBaseMessageUserVote.builder();
    }
}
