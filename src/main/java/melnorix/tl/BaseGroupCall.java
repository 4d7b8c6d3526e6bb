/*
 * Immutable GroupCall variant with id, access hash, counts, limit and version, eight booleans and
 * five nullable values; flags() turns both kinds into one bitmask.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface BaseGroupCall extends GroupCall {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd597650c;

    /**
     * The booleans set joinMuted 0x2, canChangeJoinMuted 0x4, joinDateAsc 0x40,
     * scheduleStartSubscribed 0x100, canStartVideo 0x200, recordVideoActive 0x800, rtmpStream
     * 0x1000 and listenersHidden 0x2000. A non-null title sets 0x8, streamDcId 0x10,
     * recordStartDate 0x20, scheduleDate 0x80 and unmutedVideoCount 0x400. Bit 0x1 is never set
     * here, and joinMuted plus a title gives 0xA.
     */
    default int flags() {
        return (joinMuted() ? 0x2 : 0) | (canChangeJoinMuted() ? 0x4 : 0) | (joinDateAsc() ? 0x40 : 0)
                | (scheduleStartSubscribed() ? 0x100 : 0) | (canStartVideo() ? 0x200 : 0)
                | (recordVideoActive() ? 0x800 : 0) | (rtmpStream() ? 0x1000 : 0) | (listenersHidden() ? 0x2000 : 0)
                | (title() != null ? 0x8 : 0) | (streamDcId() != null ? 0x10 : 0)
                | (recordStartDate() != null ? 0x20 : 0) | (scheduleDate() != null ? 0x80 : 0)
                | (unmutedVideoCount() != null ? 0x400 : 0);
    }

    /**
     * All eight booleans default to false unless an implementation overrides them.
     */
    default boolean joinMuted() {
        return false;
    }

    default boolean canChangeJoinMuted() {
        return false;
    }

    default boolean joinDateAsc() {
        return false;
    }

    default boolean scheduleStartSubscribed() {
        return false;
    }

    default boolean canStartVideo() {
        return false;
    }

    default boolean recordVideoActive() {
        return false;
    }

    default boolean rtmpStream() {
        return false;
    }

    default boolean listenersHidden() {
        return false;
    }

    @Override
    long id();

    @Override
    long accessHash();

    int participantsCount();

    /**
     * Null leaves bit 0x8 clear; each nullable below clears its own bit the same way.
     */
    @Nullable
    String title();

    @Nullable
    Integer streamDcId();

    @Nullable
    Integer recordStartDate();

    @Nullable
    Integer scheduleDate();

    @Nullable
    Integer unmutedVideoCount();

    int unmutedVideoLimit();

    int version();

    static ImmutableBaseGroupCall.Builder builder() {
        return ImmutableBaseGroupCall.builder();
    }
}
