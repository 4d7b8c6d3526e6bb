package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface StatsPercentValue extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xcbce2fe0;

    /**
     * Both parts are raw doubles; no percentage is computed here, and total may be zero.
     */
    double part();

    double total();

    static ImmutableStatsPercentValue.Builder builder() {
        return ImmutableStatsPercentValue.builder();
    }
}
