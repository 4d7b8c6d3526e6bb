/*
 * Marker supertype for message action constructors; it adds no members to TlObject.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface MessageAction extends TlObject {
}
