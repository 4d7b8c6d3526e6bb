/*
 * Parameterless immutable request created through the generated builder; identifier() returns the
 * ID constant and the declared result type is NearestDc.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.NearestDc;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetNearestDc extends TlMethod<NearestDc> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x1fb33026;

    static ImmutableGetNearestDc.Builder builder() {
        return ImmutableGetNearestDc.builder();
    }
}
