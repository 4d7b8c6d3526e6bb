/*
 * Request holding a single long hash, typed as TlMethod<WallPapers>; identifier() exposes ID and
 * builder() delegates to the generated immutable builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.account.WallPapers;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetWallPapers extends TlMethod<WallPapers> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x07967d36;

    long hash();

    static ImmutableGetWallPapers.Builder builder() {
        return ImmutableGetWallPapers.builder();
    }
}
