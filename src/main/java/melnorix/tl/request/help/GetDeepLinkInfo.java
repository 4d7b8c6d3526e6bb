/*
 * Immutable request carrying a path string, built through the generated builder; identifier()
 * returns the ID constant and the declared result is DeepLinkInfo.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.help.DeepLinkInfo;

@Value.Immutable
public interface GetDeepLinkInfo extends TlMethod<DeepLinkInfo> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x3fedc75f;

    String path();

    static ImmutableGetDeepLinkInfo.Builder builder() {
        return ImmutableGetDeepLinkInfo.builder();
    }
}
