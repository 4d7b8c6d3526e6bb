/*
 * Immutable request typed as a TlMethod of Updates, holding a required InputPeer and a required
 * ChatBannedRights value; there is no flags word, so every attribute must be supplied.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.ChatBannedRights;
import melnorix.tl.InputPeer;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface EditChatDefaultBannedRights extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa5866b41;

    InputPeer peer();

    ChatBannedRights bannedRights();

    static ImmutableEditChatDefaultBannedRights.Builder builder() {
        return ImmutableEditChatDefaultBannedRights.builder();
    }
}
