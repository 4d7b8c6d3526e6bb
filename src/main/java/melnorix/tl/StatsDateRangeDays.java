package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface StatsDateRangeDays extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb637edaf;

    /**
     * No check that minDate <= maxDate; an inverted range builds without error.
     */
    int minDate();

    int maxDate();

    static ImmutableStatsDateRangeDays.Builder builder() {
        return ImmutableStatsDateRangeDays.builder();
    }
}
