/*
 * Common view of bot inline results: a string id and the message sent when chosen.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputBotInlineResult extends TlObject {

    String id();

    InputBotInlineMessage sendMessage();
}
