/*
 * Immutable request naming one user's join request within a peer, with an approved switch, typed
 * to return Updates.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface HideChatJoinRequest extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x7fe7e815;

    /**
     * Only bit 0x1 exists and it mirrors approved, so approved() at its default of false yields 0.
     */
    default int flags() {
        return (approved() ? 0x1 : 0);
    }

    default boolean approved() {
        return false;
    }

    InputPeer peer();

    InputUser userId();

    static ImmutableHideChatJoinRequest.Builder builder() {
        return ImmutableHideChatJoinRequest.builder();
    }
}
