/*
 * Marker supertype for CDN configuration constructors, sharing the TlObject contract.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface CdnConfig extends TlObject {
}
