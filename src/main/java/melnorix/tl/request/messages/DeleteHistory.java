/*
 * Immutable request over a peer and an int maxId, with two switches and two optional dates folded
 * into one flags word.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.AffectedHistory;

@Value.Immutable
public interface DeleteHistory extends TlMethod<AffectedHistory> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xb08f922a;

    /**
     * Each input owns its own bit: justClear 0x1, revoke 0x2, a non-null minDate 0x4 and a
     * non-null maxDate 0x8; for example revoke plus maxDate gives 0xA.
     */
    default int flags() {
        return (justClear() ? 0x1 : 0) | (revoke() ? 0x2 : 0) | (minDate() != null ? 0x4 : 0)
                | (maxDate() != null ? 0x8 : 0);
    }

    default boolean justClear() {
        return false;
    }

    default boolean revoke() {
        return false;
    }

    InputPeer peer();

    int maxId();

    @Nullable
    Integer minDate();

    @Nullable
    Integer maxDate();

    static ImmutableDeleteHistory.Builder builder() {
        return ImmutableDeleteHistory.builder();
    }
}
