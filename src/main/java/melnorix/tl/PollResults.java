/*
 * Supertype grouping the poll results constructors.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface PollResults extends TlObject {
}
