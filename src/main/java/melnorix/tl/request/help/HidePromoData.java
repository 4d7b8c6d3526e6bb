/*
 * Immutable request carrying one InputPeer, built through the generated builder; identifier()
 * returns the ID constant and the declared result type is Boolean.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface HidePromoData extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x1e251c95;

    InputPeer peer();

    static ImmutableHidePromoData.Builder builder() {
        return ImmutableHidePromoData.builder();
    }
}
