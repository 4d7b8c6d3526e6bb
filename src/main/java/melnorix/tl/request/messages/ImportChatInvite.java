/*
 * Immutable request whose only field is a String hash rather than a numeric one, typed to return
 * Updates.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ImportChatInvite extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x6c50051c;

    String hash();

    static ImmutableImportChatInvite.Builder builder() {
        return ImmutableImportChatInvite.builder();
    }
}
