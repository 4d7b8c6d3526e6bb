/*
 * Parameterless immutable request created through the generated builder; identifier() returns the
 * ID constant and the declared result is PromoData.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.help.PromoData;

@Value.Immutable
public interface GetPromoData extends TlMethod<PromoData> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xc0977421;

    static ImmutableGetPromoData.Builder builder() {
        return ImmutableGetPromoData.builder();
    }
}
