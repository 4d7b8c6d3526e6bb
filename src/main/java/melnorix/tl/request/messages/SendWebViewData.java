/*
 * Immutable request that passes data and button text from a web view to a bot, answered with
 * Updates. It has no optional fields and no flags word; builder() returns the generated builder.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputUser;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SendWebViewData extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xdc0242c8;

    InputUser bot();

    long randomId();

    String buttonText();

    String data();

    static ImmutableSendWebViewData.Builder builder() {
        return ImmutableSendWebViewData.builder();
    }
}
