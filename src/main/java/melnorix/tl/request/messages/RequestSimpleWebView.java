/*
 * Immutable request naming a bot and a url, with optional theme parameters as DataJSON, typed to
 * return SimpleWebViewResult.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.DataJSON;
import melnorix.tl.InputUser;
import melnorix.tl.SimpleWebViewResult;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface RequestSimpleWebView extends TlMethod<SimpleWebViewResult> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x6abb2f73;

    /**
     * Bit 0x1 marks themeParams; with it null the mask is 0 and only bot and url carry data.
     */
    default int flags() {
        return (themeParams() != null ? 0x1 : 0);
    }

    InputUser bot();

    String url();

    @Nullable
    DataJSON themeParams();

    static ImmutableRequestSimpleWebView.Builder builder() {
        return ImmutableRequestSimpleWebView.builder();
    }
}
