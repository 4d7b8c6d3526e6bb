/*
 * Immutable request over a peer's join requests, carrying an approved switch and an optional link
 * string, typed to return Updates.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface HideAllChatJoinRequests extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xe085f4ea;

    /**
     * approved sets 0x1 and a non-null link sets 0x2, so a link with approved false gives 2 and
     * both give 3.
     */
    default int flags() {
        return (approved() ? 0x1 : 0) | (link() != null ? 0x2 : 0);
    }

    default boolean approved() {
        return false;
    }

    InputPeer peer();

    @Nullable
    String link();

    static ImmutableHideAllChatJoinRequests.Builder builder() {
        return ImmutableHideAllChatJoinRequests.builder();
    }
}
