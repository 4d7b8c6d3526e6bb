/*
 * Immutable request with a Boolean result that sets the pinned state of a dialog peer.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputDialogPeer;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ToggleDialogPin extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa731e257;

    default int flags() {
        // pinned exists only as bit 0x1: true gives 0x1 and false gives 0, so pinned false sends
        // an empty flags word.
        return (pinned() ? 0x1 : 0);
    }

    default boolean pinned() {
        return false;
    }

    InputDialogPeer peer();

    static ImmutableToggleDialogPin.Builder builder() {
        return ImmutableToggleDialogPin.builder();
    }
}
