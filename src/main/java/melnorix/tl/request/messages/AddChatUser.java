/*
 * Immutable request holding a long chatId, an InputUser and an int fwdLimit; the generated builder
 * requires every one of these attributes.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputUser;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface AddChatUser extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf24753e3;

    long chatId();

    InputUser userId();

    int fwdLimit();

    static ImmutableAddChatUser.Builder builder() {
        return ImmutableAddChatUser.builder();
    }
}
