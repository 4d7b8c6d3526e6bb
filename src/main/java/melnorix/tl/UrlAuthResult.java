/*
 * Common supertype for the URL authorization result constructors; it adds no members.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface UrlAuthResult extends TlObject {
}
