package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Per-admin invite counters. Both counts are plain ints with no range check in this type.
 */
@Value.Immutable
public interface ChatAdminWithInvites extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf2ecef23;

    long adminId();

    int invitesCount();

    int revokedInvitesCount();

    static ImmutableChatAdminWithInvites.Builder builder() {
        return ImmutableChatAdminWithInvites.builder();
    }
}
