/*
 * Supertype for updates carrying an int pts and a ptsCount.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface PtsUpdate extends TlObject {

    int pts();

    int ptsCount();
}
