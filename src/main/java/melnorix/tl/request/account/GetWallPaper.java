/*
 * Request with one required InputWallPaper attribute, typed as TlMethod<WallPaper>; identifier()
 * returns the ID constant and builder() returns the generated ImmutableGetWallPaper builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputWallPaper;
import melnorix.tl.WallPaper;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetWallPaper extends TlMethod<WallPaper> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xfc8ddbea;

    InputWallPaper wallpaper();

    static ImmutableGetWallPaper.Builder builder() {
        return ImmutableGetWallPaper.builder();
    }
}
