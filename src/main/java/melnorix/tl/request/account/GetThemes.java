/*
 * Request with a required format string and a long hash, typed as TlMethod<Themes>; identifier()
 * returns ID and builder() delegates to the generated ImmutableGetThemes builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.account.Themes;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetThemes extends TlMethod<Themes> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x7206e458;

    String format();

    long hash();

    static ImmutableGetThemes.Builder builder() {
        return ImmutableGetThemes.builder();
    }
}
