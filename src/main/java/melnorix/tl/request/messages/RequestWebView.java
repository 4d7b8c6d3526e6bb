/*
 * Immutable request naming a peer and a bot, with an optional url, start parameter, theme
 * parameters, reply message id and sendAs peer, plus fromBotMenu and silent switches; typed to
 * return WebViewResult.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.DataJSON;
import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.WebViewResult;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface RequestWebView extends TlMethod<WebViewResult> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x91b15831;

    /**
     * Each switch or non-null field owns one bit: replyToMsgId 0x1, url 0x2, themeParams 0x4,
     * startParam 0x8, fromBotMenu 0x10, silent 0x20 and sendAs 0x2000. For example, url plus
     * themeParams with both switches false gives 0x6.
     */
    default int flags() {
        return (fromBotMenu() ? 0x10 : 0) | (silent() ? 0x20 : 0) | (url() != null ? 0x2 : 0)
                | (startParam() != null ? 0x8 : 0) | (themeParams() != null ? 0x4 : 0)
                | (replyToMsgId() != null ? 0x1 : 0) | (sendAs() != null ? 0x2000 : 0);
    }

    default boolean fromBotMenu() {
        return false;
    }

    default boolean silent() {
        return false;
    }

    InputPeer peer();

    InputUser bot();

    @Nullable
    String url();

    @Nullable
    String startParam();

    @Nullable
    DataJSON themeParams();

    @Nullable
    Integer replyToMsgId();

    @Nullable
    InputPeer sendAs();

    static ImmutableRequestWebView.Builder builder() {
        return ImmutableRequestWebView.builder();
    }
}
