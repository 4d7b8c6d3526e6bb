package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries no data beyond its ID; receiving it is the whole notice.
 */
@Value.Immutable
public interface UpdateRecentStickers extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9a422c20;

    static ImmutableUpdateRecentStickers.Builder builder() {
        return ImmutableUpdateRecentStickers.builder();
    }
}
