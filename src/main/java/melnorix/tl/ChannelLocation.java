/*
 * Marker supertype that groups channel location variants as TL objects.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface ChannelLocation extends TlObject {
}
