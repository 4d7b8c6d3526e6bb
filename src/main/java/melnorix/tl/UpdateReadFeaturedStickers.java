package melnorix.tl;

import org.immutables.value.Value;

/**
 * Attribute-free, like the emoji variant; only the ID tells the two apart.
 */
@Value.Immutable
public interface UpdateReadFeaturedStickers extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x571d2742;

    static ImmutableUpdateReadFeaturedStickers.Builder builder() {
        return ImmutableUpdateReadFeaturedStickers.builder();
    }
}
