/*
 * Immutable request carrying a prevAppVersion string, built via the generated builder;
 * identifier() returns the ID constant and the declared result type is Updates.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetAppChangelog extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x9010ef6f;

    String prevAppVersion();

    static ImmutableGetAppChangelog.Builder builder() {
        return ImmutableGetAppChangelog.builder();
    }
}
