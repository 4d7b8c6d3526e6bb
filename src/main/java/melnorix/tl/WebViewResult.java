/*
 * Common supertype for web view results; it adds no members beyond TlObject.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface WebViewResult extends TlObject {
}
