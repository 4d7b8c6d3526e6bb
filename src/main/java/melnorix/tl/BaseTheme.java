/*
 * Marker supertype grouping theme constructors under the shared TlObject contract.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface BaseTheme extends TlObject {
}
