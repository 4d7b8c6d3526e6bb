package melnorix.tl;

import org.immutables.value.Value;

/**
 * No attributes beyond its ID; the type itself carries the whole notice.
 */
@Value.Immutable
public interface UpdateReadFeaturedEmojiStickers extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xfb4c496c;

    static ImmutableUpdateReadFeaturedEmojiStickers.Builder builder() {
        return ImmutableUpdateReadFeaturedEmojiStickers.builder();
    }
}
