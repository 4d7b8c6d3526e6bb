/*
 * Immutable request that sends an inline bot result for the web view query named by the string
 * botQueryId, answered with WebViewMessageSent. Both attributes are required, so no flags word
 * exists.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputBotInlineResult;
import melnorix.tl.WebViewMessageSent;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SendWebViewResultMessage extends TlMethod<WebViewMessageSent> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x0a4314f5;

    String botQueryId();

    InputBotInlineResult result();

    static ImmutableSendWebViewResultMessage.Builder builder() {
        return ImmutableSendWebViewResultMessage.builder();
    }
}
