/*
 * Immutable wallpaper settings with two booleans and six optional integer fields; flags() builds
 * one mask from which booleans are true and which integers are non-null.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface WallPaperSettings extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1dc1bca4;

    default int flags() {
        // secondBackgroundColor and rotation both map to 0x10, so that bit is set if either is
        // non-null. Example: blur true and backgroundColor non-null with everything else off gives
        // 0x2 | 0x1 = 0x3.
        return (blur() ? 0x2 : 0) | (motion() ? 0x4 : 0) | (backgroundColor() != null ? 0x1 : 0)
                | (secondBackgroundColor() != null ? 0x10 : 0) | (thirdBackgroundColor() != null ? 0x20 : 0)
                | (fourthBackgroundColor() != null ? 0x40 : 0) | (intensity() != null ? 0x8 : 0)
                | (rotation() != null ? 0x10 : 0);
    }

    default boolean blur() {
        // Defaults to false, leaving bit 0x2 clear.
        return false;
    }

    default boolean motion() {
        // Defaults to false, leaving bit 0x4 clear.
        return false;
    }

    @Nullable
    Integer backgroundColor();

    @Nullable
    Integer secondBackgroundColor();

    @Nullable
    Integer thirdBackgroundColor();

    @Nullable
    Integer fourthBackgroundColor();

    @Nullable
    Integer intensity();

    @Nullable
    Integer rotation();

    static ImmutableWallPaperSettings.Builder builder() {
        return ImmutableWallPaperSettings.builder();
    }
}
