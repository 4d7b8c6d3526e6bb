/*
 * Immutable request that starts a bot in a peer with a start parameter and a random id, answered
 * with Updates. All four attributes are required and no flags word is derived.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface StartBot extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xe6df7378;

    InputUser bot();

    InputPeer peer();

    long randomId();

    String startParam();

    static ImmutableStartBot.Builder builder() {
        return ImmutableStartBot.builder();
    }
}
