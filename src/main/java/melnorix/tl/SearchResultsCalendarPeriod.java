package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface SearchResultsCalendarPeriod extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc9b0539f;

    int date();

    /**
     * No check ties minMsgId, maxMsgId and count together; do not assume min <= max.
     */
    int minMsgId();

    int maxMsgId();

    int count();

    static ImmutableSearchResultsCalendarPeriod.Builder builder() {
        return ImmutableSearchResultsCalendarPeriod.builder();
    }
}
