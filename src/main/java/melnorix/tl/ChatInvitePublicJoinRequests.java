package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-less ExportedChatInvite. Unlike the empty types, it defines no of() factory.
 */
@Value.Immutable
public interface ChatInvitePublicJoinRequests extends ExportedChatInvite {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xed107ab7;

    static ImmutableChatInvitePublicJoinRequests.Builder builder() {
        return ImmutableChatInvitePublicJoinRequests.builder();
    }
}
