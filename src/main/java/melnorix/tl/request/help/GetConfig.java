/*
 * Parameterless immutable request created through the generated builder; identifier() returns the
 * ID constant and the declared result is Config.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.Config;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetConfig extends TlMethod<Config> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xc4f9186b;

    static ImmutableGetConfig.Builder builder() {
        return ImmutableGetConfig.builder();
    }
}
