/*
 * Immutable TL action value referencing a group call, with an optional duration signalled through
 * flags().
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface MessageActionGroupCall extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7a0d7f42;

    /**
     * Returns 1 whenever duration is non-null, including a duration of 0, and returns 0 only when
     * it is null.
     */
    default int flags() {
        return (duration() != null ? 0x1 : 0);
    }

    InputGroupCall call();

    @Nullable
    Integer duration();

    static ImmutableMessageActionGroupCall.Builder builder() {
        return ImmutableMessageActionGroupCall.builder();
    }
}
