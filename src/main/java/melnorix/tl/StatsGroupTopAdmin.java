package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface StatsGroupTopAdmin extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd7584c87;

    long userId();

    /**
     * Three independent int counters; nothing ties them together or forbids negatives.
     */
    int deleted();

    int kicked();

    int banned();

    static ImmutableStatsGroupTopAdmin.Builder builder() {
        return ImmutableStatsGroupTopAdmin.builder();
    }
}
