/*
 * Immutable request with a required long chatId and InputUser, plus a flags word computed from
 * revokeHistory.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputUser;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface DeleteChatUser extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa2185cab;

    /**
     * Only bit 0x1 is used, and it is set exactly when revokeHistory() returns true; as declared
     * here, that method returns false.
     */
    default int flags() {
        return (revokeHistory() ? 0x1 : 0);
    }

    default boolean revokeHistory() {
        return false;
    }

    long chatId();

    InputUser userId();

    static ImmutableDeleteChatUser.Builder builder() {
        return ImmutableDeleteChatUser.builder();
    }
}
