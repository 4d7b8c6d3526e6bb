/*
 * Supertype grouping the poll constructors under one TlObject type.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface Poll extends TlObject {
}
