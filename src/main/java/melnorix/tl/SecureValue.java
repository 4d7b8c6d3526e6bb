/*
 * Marker supertype grouping every secure value variant under one type.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface SecureValue extends TlObject {
}
