package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface StatsGraphError extends StatsGraph {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbedc9822;

    /**
     * The sole attribute; this variant holds an error string instead of graph data.
     */
    String error();

    static ImmutableStatsGraphError.Builder builder() {
        return ImmutableStatsGraphError.builder();
    }
}
