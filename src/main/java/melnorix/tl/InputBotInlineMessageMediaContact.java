/*
 * Immutable inline message that shares a contact: phone number, first and last name, and vcard,
 * all required. Only the optional reply markup affects the flags word.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputBotInlineMessageMediaContact extends InputBotInlineMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa6edbffd;

    @Override
    default int flags() {
        // Bit 0x4 marks reply markup; the four contact strings add no bits because they are always
        // present.
        return (replyMarkup() != null ? 0x4 : 0);
    }

    String phoneNumber();

    String firstName();

    String lastName();

    String vcard();

    @Override
    @Nullable
    ReplyMarkup replyMarkup();

    static ImmutableInputBotInlineMessageMediaContact.Builder builder() {
        return ImmutableInputBotInlineMessageMediaContact.builder();
    }
}
