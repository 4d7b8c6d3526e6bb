/*
 * Immutable Boolean-typed request with a long chatId, an InputUser and a plain boolean isAdmin,
 * which is a required attribute rather than a flags bit.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputUser;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface EditChatAdmin extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa85bd1c2;

    long chatId();

    InputUser userId();

    boolean isAdmin();

    static ImmutableEditChatAdmin.Builder builder() {
        return ImmutableEditChatAdmin.builder();
    }
}
