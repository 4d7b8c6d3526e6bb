/*
 * Common view of inline message ids: an access hash and a data center id.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputBotInlineMessageID extends TlObject {

    long accessHash();

    int dcId();
}
