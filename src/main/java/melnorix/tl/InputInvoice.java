/*
 * Marker type for constructors passed where an InputInvoice is expected.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputInvoice extends TlObject {
}
