/*
 * Immutable request about a screenshot in a peer, answered with Updates. replyToMsgId is a plain
 * int rather than a nullable Integer, so all three attributes are required and no flags word is
 * derived.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SendScreenshotNotification extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xc97df020;

    InputPeer peer();

    int replyToMsgId();

    long randomId();

    static ImmutableSendScreenshotNotification.Builder builder() {
        return ImmutableSendScreenshotNotification.builder();
    }
}
