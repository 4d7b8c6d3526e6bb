/*
 * Immutable page video block holding a video id and caption, with two switches that flags() packs
 * into a bitmask.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface PageBlockVideo extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7c8fe7b6;

    /**
     * Each switch has its own bit: autoplay gives 0x1 and loop gives 0x2, so both true yields 3
     * and neither yields 0.
     */
    default int flags() {
        return (autoplay() ? 0x1 : 0) | (loop() ? 0x2 : 0);
    }

    /**
     * This defaults to false when the builder leaves it unset, which keeps its bit clear.
     */
    default boolean autoplay() {
        return false;
    }

    default boolean loop() {
        return false;
    }

    long videoId();

    PageCaption caption();

    static ImmutablePageBlockVideo.Builder builder() {
        return ImmutablePageBlockVideo.builder();
    }
}
