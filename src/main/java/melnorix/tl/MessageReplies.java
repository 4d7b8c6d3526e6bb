/*
 * Empty TlObject supertype; MessageViews.replies() holds a value of it.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface MessageReplies extends TlObject {
}
