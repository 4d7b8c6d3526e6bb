/*
 * Common supertype for web page constructors; it adds no members.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface WebPage extends TlObject {
}
