/*
 * Supertype for updates carrying a single int qts() value.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface QtsUpdate extends TlObject {

    int qts();
}
