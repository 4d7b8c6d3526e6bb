/*
 * Marker supertype grouping every secure value type variant under one type.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface SecureValueType extends TlObject {
}
