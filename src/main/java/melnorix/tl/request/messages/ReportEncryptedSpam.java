/*
 * Immutable request whose only field is an InputEncryptedChat, typed to return Boolean;
 * identifier() returns the ID constant.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputEncryptedChat;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ReportEncryptedSpam extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x4b0c8c0f;

    InputEncryptedChat peer();

    static ImmutableReportEncryptedSpam.Builder builder() {
        return ImmutableReportEncryptedSpam.builder();
    }
}
