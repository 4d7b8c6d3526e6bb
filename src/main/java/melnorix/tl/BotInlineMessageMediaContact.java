/*
 * Immutable inline message sharing a contact's phone number, names and vcard, with optional reply
 * markup.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface BotInlineMessageMediaContact extends BotInlineMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x18d1cdc2;

    @Override
    default int flags() {
        // Reply markup is the only optional part, so flags is 0x4 when markup is set and 0
        // otherwise.
        return (replyMarkup() != null ? 0x4 : 0);
    }

    String phoneNumber();

    String firstName();

    String lastName();

    String vcard();

    @Override
    @Nullable
    ReplyMarkup replyMarkup();

    static ImmutableBotInlineMessageMediaContact.Builder builder() {
        return ImmutableBotInlineMessageMediaContact.builder();
    }
}
