/*
 * Declares a request carrying a channel and a list of users, answered with Updates; the Immutables
 * annotation produces the value class whose builder builder() returns.
 */
package melnorix.tl.request.channels;

import java.util.List;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.InputUser;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

/**
 * Invite users to a channel/supergroup.
 */
@Value.Immutable
public interface InviteToChannel extends TlMethod<Updates> {

    /**
     * The constant declared below is the default identifier for this request.
     */
    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x199f3a6c;

    InputChannel channel();

    List<InputUser> users();

    static ImmutableInviteToChannel.Builder builder() {
        return ImmutableInviteToChannel.builder();
    }
}
