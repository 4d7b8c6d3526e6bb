/*
 * Immutable request pairing a TopPeerCategory with an InputPeer, built via the generated builder;
 * identifier() returns the ID constant and the declared result is Boolean.
 */
package melnorix.tl.request.contacts;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.TopPeerCategory;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ResetTopPeerRating extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x1ae373ac;

    TopPeerCategory category();

    InputPeer peer();

    static ImmutableResetTopPeerRating.Builder builder() {
        return ImmutableResetTopPeerRating.builder();
    }
}
