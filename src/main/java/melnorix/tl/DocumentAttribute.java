/*
 * Marker supertype for document attribute constructors, which carry per-document metadata.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface DocumentAttribute extends TlObject {
}
