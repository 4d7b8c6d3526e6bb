/*
 * Marker supertype grouping every secure required type variant under one type.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface SecureRequiredType extends TlObject {
}
