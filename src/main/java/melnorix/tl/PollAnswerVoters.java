/*
 * Immutable per-option vote tally that pairs an option's raw bytes with a voter count. It has two
 * switches that flags() packs into a mask.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface PollAnswerVoters extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3b6ddad2;

    /**
     * Chosen gives 0x1 and correct gives 0x2. For example, an option the user picked that is also
     * correct gives 3.
     */
    default int flags() {
        return (chosen() ? 0x1 : 0) | (correct() ? 0x2 : 0);
    }

    default boolean chosen() {
        return false;
    }

    default boolean correct() {
        return false;
    }

    /**
     * The option is kept as raw bytes in a ByteBuf.
     */
    ByteBuf option();

    int voters();

    static ImmutablePollAnswerVoters.Builder builder() {
        return ImmutablePollAnswerVoters.builder();
    }
}
