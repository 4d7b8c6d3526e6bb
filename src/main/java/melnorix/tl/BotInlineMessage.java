/*
 * Shared contract for inline messages: a flags word plus optional reply markup.
 */
package melnorix.tl;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public interface BotInlineMessage extends TlObject {

    int flags();

    @Nullable
    ReplyMarkup replyMarkup();
}
