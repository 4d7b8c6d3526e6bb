/*
 * Immutable creator participant record with user id, admin rights and an optional rank.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface ChannelParticipantCreator extends ChannelParticipant {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x2fe601d3;

    /**
     * The mask depends only on whether rank is present. It is 0x1 when rank is non-null and 0 when
     * the builder leaves it unset.
     */
    default int flags() {
        return (rank() != null ? 0x1 : 0);
    }

    long userId();

    ChatAdminRights adminRights();

    @Nullable
    String rank();

    static ImmutableChannelParticipantCreator.Builder builder() {
        return ImmutableChannelParticipantCreator.builder();
    }
}
