package melnorix.tl.messages;

import org.immutables.value.Value;

@Value.Immutable
public interface FeaturedStickersNotModified extends FeaturedStickers {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc6dc0c66;

    /**
     * Overrides FeaturedStickers.count(); it stays mandatory here, so build() fails without it.
     */
    @Override
    int count();

    static ImmutableFeaturedStickersNotModified.Builder builder() {
        return ImmutableFeaturedStickersNotModified.builder();
    }
}
