/*
 * Parameterless immutable request created through the generated builder; identifier() returns the
 * ID constant and the declared result type is PremiumPromo.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.help.PremiumPromo;

@Value.Immutable
public interface GetPremiumPromo extends TlMethod<PremiumPromo> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xb81b93d4;

    static ImmutableGetPremiumPromo.Builder builder() {
        return ImmutableGetPremiumPromo.builder();
    }
}
