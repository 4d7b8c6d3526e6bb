/*
 * Request combining a format string, an InputTheme and a long documentId, all required, typed as
 * TlMethod<Theme>; identifier() returns ID and construction goes through the generated builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputTheme;
import melnorix.tl.Theme;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetTheme extends TlMethod<Theme> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x8d9d742b;

    String format();

    InputTheme theme();

    long documentId();

    static ImmutableGetTheme.Builder builder() {
        return ImmutableGetTheme.builder();
    }
}
