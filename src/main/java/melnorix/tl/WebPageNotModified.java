/*
 * Immutable not-modified web page marker carrying an optional cachedPageViews count; flags()
 * reports that count's presence.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface WebPageNotModified extends WebPage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7311ca11;

    /**
     * Bit 0x1 is set only when cachedPageViews() is non-null, e.g. 42 gives 1 and null gives 0.
     */
    default int flags() {
        return (cachedPageViews() != null ? 0x1 : 0);
    }

    @Nullable
    Integer cachedPageViews();

    static ImmutableWebPageNotModified.Builder builder() {
        return ImmutableWebPageNotModified.builder();
    }
}
