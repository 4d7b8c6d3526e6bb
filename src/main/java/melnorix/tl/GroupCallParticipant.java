/*
 * Immutable snapshot of one participant in a group call. It holds a peer, a join date and a
 * source, plus ten boolean switches and six nullable fields. flags() folds all of these into one
 * bitmask, so it must stay in step with any field that is added or renamed.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface GroupCallParticipant extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xeba636fe;

    default int flags() {
        // The terms are not in bit order, but each uses a distinct bit: muted 0x1, left 0x2,
        // canSelfUnmute 0x4, activeDate 0x8, justJoined 0x10, versioned 0x20, video 0x40, volume
        // 0x80, min 0x100, mutedByYou 0x200, volumeByAdmin 0x400, about 0x800, self 0x1000,
        // raiseHandRating 0x2000, presentation 0x4000, videoJoined 0x8000. Because no bits
        // overlap, the OR loses nothing. For example, a muted participant with a volume set gives
        // 0x1 | 0x80 = 0x81.
        return (muted() ? 0x1 : 0) | (left() ? 0x2 : 0) | (canSelfUnmute() ? 0x4 : 0) | (justJoined() ? 0x10 : 0)
                | (versioned() ? 0x20 : 0) | (min() ? 0x100 : 0) | (mutedByYou() ? 0x200 : 0)
                | (volumeByAdmin() ? 0x400 : 0) | (self() ? 0x1000 : 0) | (videoJoined() ? 0x8000 : 0)
                | (activeDate() != null ? 0x8 : 0) | (volume() != null ? 0x80 : 0) | (about() != null ? 0x800 : 0)
                | (raiseHandRating() != null ? 0x2000 : 0) | (video() != null ? 0x40 : 0)
                | (presentation() != null ? 0x4000 : 0);
    }

    default boolean muted() {
        return false;
    }

    default boolean left() {
        return false;
    }

    default boolean canSelfUnmute() {
        return false;
    }

    default boolean justJoined() {
        return false;
    }

    default boolean versioned() {
        return false;
    }

    default boolean min() {
        return false;
    }

    default boolean mutedByYou() {
        return false;
    }

    default boolean volumeByAdmin() {
        return false;
    }

    default boolean self() {
        return false;
    }

    default boolean videoJoined() {
        return false;
    }

    Peer peer();

    int date();

    @Nullable
    Integer activeDate();

    int source();

    @Nullable
    Integer volume();

    @Nullable
    String about();

    @Nullable
    Long raiseHandRating();

    @Nullable
    GroupCallParticipantVideo video();

    @Nullable
    GroupCallParticipantVideo presentation();

    static ImmutableGroupCallParticipant.Builder builder() {
        return ImmutableGroupCallParticipant.builder();
    }
}
