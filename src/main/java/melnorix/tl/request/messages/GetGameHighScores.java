/*
 * Immutable request typed as a TlMethod of HighScores with a required InputPeer, an int id and an
 * InputUser; none is optional, so all three must reach the builder.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.HighScores;

@Value.Immutable
public interface GetGameHighScores extends TlMethod<HighScores> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xe822649d;

    InputPeer peer();

    int id();

    InputUser userId();

    static ImmutableGetGameHighScores.Builder builder() {
        return ImmutableGetGameHighScores.builder();
    }
}
