/*
 * Immutable TL value holding graph JSON data plus an optional zoom token, with builder() creating
 * instances.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface BaseStatsGraph extends StatsGraph {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8ea464b6;

    default int flags() {
        // Bit 0x1 is set only when zoomToken is non-null, so an absent token gives flags 0.
        return (zoomToken() != null ? 0x1 : 0);
    }

    DataJSON json();

    @Nullable
    String zoomToken();

    static ImmutableBaseStatsGraph.Builder builder() {
        return ImmutableBaseStatsGraph.builder();
    }
}
