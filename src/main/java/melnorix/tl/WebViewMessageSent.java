/*
 * Common supertype for the web view message-sent result; it adds no members.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface WebViewMessageSent extends TlObject {
}
