/*
 * Immutable admin participant record with user id, promoter, date and admin rights, plus two
 * booleans and two nullable fields whose presence feeds the flags mask.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface ChannelParticipantAdmin extends ChannelParticipant {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x34c3bb53;

    /**
     * Bits come from the booleans and from null checks, so rank set to any non-null string, even
     * an empty one, adds 0x4.
     */
    default int flags() {
        return (canEdit() ? 0x1 : 0) | (self() ? 0x2 : 0) | (inviterId() != null ? 0x2 : 0)
                | (rank() != null ? 0x4 : 0);
    }

    default boolean canEdit() {
        return false;
    }

    default boolean self() {
        return false;
    }

    long userId();

    @Nullable
    Long inviterId();

    long promotedBy();

    int date();

    ChatAdminRights adminRights();

    @Nullable
    String rank();

    static ImmutableChannelParticipantAdmin.Builder builder() {
        return ImmutableChannelParticipantAdmin.builder();
    }
}
