/*
 * Immutable request carrying a referer string, built via the generated builder; identifier()
 * returns the ID constant and the declared result type is RecentMeUrls.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.help.RecentMeUrls;

@Value.Immutable
public interface GetRecentMeUrls extends TlMethod<RecentMeUrls> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x3dc0f114;

    String referer();

    static ImmutableGetRecentMeUrls.Builder builder() {
        return ImmutableGetRecentMeUrls.builder();
    }
}
