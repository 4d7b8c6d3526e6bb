/*
 * Immutable wallpaper without a file: id plus isDefault, dark and optional settings, which the
 * flags() override folds into one mask.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface WallPaperNoFile extends WallPaper {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe0804116;

    @Override
    long id();

    @Override
    default int flags() {
        // Each input owns its own bit; for example, isDefault true, dark false and settings
        // present gives 0x2 | 0x4 = 0x6.
        return (isDefault() ? 0x2 : 0) | (dark() ? 0x10 : 0) | (settings() != null ? 0x4 : 0);
    }

    @Override
    default boolean isDefault() {
        // Defaults to false, so bit 0x2 stays clear unless an implementation returns true.
        return false;
    }

    @Override
    default boolean dark() {
        return false;
    }

    @Override
    @Nullable
    WallPaperSettings settings();

    static ImmutableWallPaperNoFile.Builder builder() {
        return ImmutableWallPaperNoFile.builder();
    }
}
