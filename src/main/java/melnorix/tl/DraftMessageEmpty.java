/*
 * Immutable empty draft whose only content is an optional date. of() returns an instance with no
 * fields set.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface DraftMessageEmpty extends DraftMessage, EmptyObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1b0c841a;

    @Override
    default int flags() {
        // Bit 0x1 tracks only whether date is non-null, not its value; a draft made by of() gives
        // 0.
        return (date() != null ? 0x1 : 0);
    }

    @Nullable
    Integer date();

    static ImmutableDraftMessageEmpty.Builder builder() {
        return ImmutableDraftMessageEmpty.builder();
    }

    static ImmutableDraftMessageEmpty of() {
        return ImmutableDraftMessageEmpty.of();
    }
}
