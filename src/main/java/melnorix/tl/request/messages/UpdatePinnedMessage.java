/*
 * Immutable request acting on the pin state of message id in a peer, answered with Updates.
 * flags() packs three boolean options.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface UpdatePinnedMessage extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xd2aaf7ec;

    default int flags() {
        // silent adds 0x1, unpin 0x2 and pmOneside 0x4; all three default to false, giving 0, and
        // unpin alone gives 0x2.
        return (silent() ? 0x1 : 0) | (unpin() ? 0x2 : 0) | (pmOneside() ? 0x4 : 0);
    }

    default boolean silent() {
        return false;
    }

    default boolean unpin() {
        return false;
    }

    default boolean pmOneside() {
        return false;
    }

    InputPeer peer();

    int id();

    static ImmutableUpdatePinnedMessage.Builder builder() {
        return ImmutableUpdatePinnedMessage.builder();
    }
}
