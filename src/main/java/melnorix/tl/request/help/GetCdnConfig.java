/*
 * Parameterless immutable request created through the generated builder; identifier() returns the
 * ID constant and the declared result type is CdnConfig.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.CdnConfig;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetCdnConfig extends TlMethod<CdnConfig> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x52029342;

    static ImmutableGetCdnConfig.Builder builder() {
        return ImmutableGetCdnConfig.builder();
    }
}
