/*
 * Immutable request carrying a source string, built via the generated builder; identifier()
 * returns the ID constant and the declared result type is AppUpdate.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.help.AppUpdate;

@Value.Immutable
public interface GetAppUpdate extends TlMethod<AppUpdate> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x522d5a7d;

    String source();

    static ImmutableGetAppUpdate.Builder builder() {
        return ImmutableGetAppUpdate.builder();
    }
}
