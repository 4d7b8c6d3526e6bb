package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface RecentMeUrlStickerSet extends RecentMeUrl {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbc0a57dc;

    @Override
    String url();

    /**
     * Named like StickerSetCovered's own accessor, so the inner StickerSet is reached through
     * set().set().
     */
    StickerSetCovered set();

    static ImmutableRecentMeUrlStickerSet.Builder builder() {
        return ImmutableRecentMeUrlStickerSet.builder();
    }
}
