package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface StatsGroupTopPoster extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9d04af9b;

    long userId();

    int messages();

    /**
     * Held as a plain int, not derived from messages; no division happens here.
     */
    int avgChars();

    static ImmutableStatsGroupTopPoster.Builder builder() {
        return ImmutableStatsGroupTopPoster.builder();
    }
}
