/*
 * Result type that GetWebFile declares; it adds nothing to TlObject.
 */
package melnorix.tl.upload;

import melnorix.tl.api.TlObject;

public interface WebFile extends TlObject {
}
