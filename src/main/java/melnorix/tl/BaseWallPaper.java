/*
 * Immutable TL value for a wallpaper whose flags word is computed on each call from four booleans
 * and whether settings is present.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface BaseWallPaper extends WallPaper {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa437c3ed;

    @Override
    long id();

    @Override
    default int flags() {
        // Bits are creator 0x1, isDefault 0x2, settings present 0x4, pattern 0x8 and dark 0x10.
        // For example, a dark pattern with settings gives 0x8|0x10|0x4 = 0x1c.
        return (creator() ? 0x1 : 0) | (isDefault() ? 0x2 : 0) | (pattern() ? 0x8 : 0) | (dark() ? 0x10 : 0)
                | (settings() != null ? 0x4 : 0);
    }

    default boolean creator() {
        return false;
    }

    @Override
    default boolean isDefault() {
        return false;
    }

    default boolean pattern() {
        return false;
    }

    @Override
    default boolean dark() {
        return false;
    }

    long accessHash();

    String slug();

    Document document();

    /**
     * A null value here clears bit 0x4 in flags().
     */
    @Override
    @Nullable
    WallPaperSettings settings();

    static ImmutableBaseWallPaper.Builder builder() {
        return ImmutableBaseWallPaper.builder();
    }
}
