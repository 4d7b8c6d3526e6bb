/*
 * Result type that GetFile declares; it adds nothing to TlObject.
 */
package melnorix.tl.upload;

import melnorix.tl.api.TlObject;

public interface File extends TlObject {
}
