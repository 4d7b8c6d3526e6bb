/*
 * Marker supertype that groups page list item constructors under one TlObject type.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface PageListItem extends TlObject {
}
