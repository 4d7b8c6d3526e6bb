package melnorix.tl;

import org.immutables.value.Value;

/**
 * Variant carrying only the inherited url, so build() needs nothing but url set.
 */
@Value.Immutable
public interface RecentMeUrlUnknown extends RecentMeUrl {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x46e1d13d;

    @Override
    String url();

    static ImmutableRecentMeUrlUnknown.Builder builder() {
        return ImmutableRecentMeUrlUnknown.builder();
    }
}
