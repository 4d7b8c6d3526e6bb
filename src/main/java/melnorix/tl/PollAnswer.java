package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Answer text paired with a raw ByteBuf option; PollAnswerVoters carries a field of the same name
 * and type.
 */
@Value.Immutable
public interface PollAnswer extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6ca9c2e9;

    String text();

    ByteBuf option();

    static ImmutablePollAnswer.Builder builder() {
        return ImmutablePollAnswer.builder();
    }
}
