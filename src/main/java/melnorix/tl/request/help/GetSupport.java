/*
 * Parameterless immutable request created through the generated builder; identifier() returns the
 * ID constant and the declared result is Support.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.help.Support;

@Value.Immutable
public interface GetSupport extends TlMethod<Support> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x9cdf08cd;

    static ImmutableGetSupport.Builder builder() {
        return ImmutableGetSupport.builder();
    }
}
