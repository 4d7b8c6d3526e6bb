/*
 * Immutable request setting a user's game score on message id in a peer, answered with Updates.
 * flags() packs the two boolean options.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetGameScore extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x8ef8ecc0;

    default int flags() {
        // editMessage adds 0x1 and force adds 0x2; with both at the default false the word is 0,
        // with both true it is 0x3.
        return (editMessage() ? 0x1 : 0) | (force() ? 0x2 : 0);
    }

    default boolean editMessage() {
        return false;
    }

    default boolean force() {
        return false;
    }

    InputPeer peer();

    int id();

    InputUser userId();

    int score();

    static ImmutableSetGameScore.Builder builder() {
        return ImmutableSetGameScore.builder();
    }
}
