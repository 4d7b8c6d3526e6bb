/*
 * Marker supertype that groups config variants as TL objects.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface Config extends TlObject {
}
