/*
 * Common supertype for web document constructors; it adds no members.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface WebDocument extends TlObject {
}
