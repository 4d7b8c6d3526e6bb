package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface StatsAbsValueAndPrev extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xcb43acde;

    /**
     * Doubles, so NaN and infinities are representable; nothing here rejects them.
     */
    double current();

    double previous();

    static ImmutableStatsAbsValueAndPrev.Builder builder() {
        return ImmutableStatsAbsValueAndPrev.builder();
    }
}
