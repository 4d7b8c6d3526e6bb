/*
 * Immutable request carrying a single required hash string, typed as a TlMethod of ChatInvite.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.ChatInvite;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface CheckChatInvite extends TlMethod<ChatInvite> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x3eadb1bb;

    String hash();

    static ImmutableCheckChatInvite.Builder builder() {
        return ImmutableCheckChatInvite.builder();
    }
}
