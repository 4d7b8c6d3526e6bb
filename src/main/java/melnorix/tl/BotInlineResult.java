/*
 * Common contract for inline results: id, type, send message, flags, and an optional title and
 * description.
 */
package melnorix.tl;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public interface BotInlineResult extends TlObject {

    @Nullable
    String description();

    int flags();

    String id();

    BotInlineMessage sendMessage();

    @Nullable
    String title();

    String type();
}
