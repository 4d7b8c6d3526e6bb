/*
 * Immutable request for a url string with a hash; note this hash is an int where most requests
 * here take a long. Typed to return WebPage.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.WebPage;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetWebPage extends TlMethod<WebPage> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x32ca8f91;

    String url();

    int hash();

    static ImmutableGetWebPage.Builder builder() {
        return ImmutableGetWebPage.builder();
    }
}
