/*
 * Immutable request carrying an int hash, built via the generated builder; identifier() returns
 * the ID constant and the declared result type is PassportConfig.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.help.PassportConfig;

@Value.Immutable
public interface GetPassportConfig extends TlMethod<PassportConfig> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xc661ad08;

    int hash();

    static ImmutableGetPassportConfig.Builder builder() {
        return ImmutableGetPassportConfig.builder();
    }
}
