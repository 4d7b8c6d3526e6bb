/*
 * Immutable request typed to return Themes, carrying one long hash. As a primitive, hash must be
 * set before build().
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.account.Themes;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetChatThemes extends TlMethod<Themes> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xd638de89;

    long hash();

    static ImmutableGetChatThemes.Builder builder() {
        return ImmutableGetChatThemes.builder();
    }
}
