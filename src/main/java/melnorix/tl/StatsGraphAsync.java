package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface StatsGraphAsync extends StatsGraph {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x4a27eb2d;

    /**
     * Mandatory; this variant carries only the token, with no graph data.
     */
    String token();

    static ImmutableStatsGraphAsync.Builder builder() {
        return ImmutableStatsGraphAsync.builder();
    }
}
