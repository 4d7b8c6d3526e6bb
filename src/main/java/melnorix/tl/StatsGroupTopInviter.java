package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface StatsGroupTopInviter extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x535f779d;

    /**
     * userId is a long, matching RecentMeUrlUser and the other stats rows.
     */
    long userId();

    int invitations();

    static ImmutableStatsGroupTopInviter.Builder builder() {
        return ImmutableStatsGroupTopInviter.builder();
    }
}
