/*
 * Immutable TlMethod value parameterized by Updates, combining a channel, an InputPeer participant
 * and ChatBannedRights; identifier() reports ID and builder() delegates to the generated
 * ImmutableEditBanned builder.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.ChatBannedRights;
import melnorix.tl.InputChannel;
import melnorix.tl.InputPeer;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface EditBanned extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x96e6cd81;

    InputChannel channel();

    InputPeer participant();

    ChatBannedRights bannedRights();

    static ImmutableEditBanned.Builder builder() {
        return ImmutableEditBanned.builder();
    }
}
