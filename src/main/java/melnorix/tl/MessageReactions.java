/*
 * Empty supertype extending TlObject; subtypes supply all fields and identifiers.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface MessageReactions extends TlObject {
}
