/*
 * Common supertype for invoice constructors; declares no members of its own.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface Invoice extends TlObject {
}
