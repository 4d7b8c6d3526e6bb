/*
 * Shared supertype for recent-link variants, each supplying its own url().
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface RecentMeUrl extends TlObject {

    String url();
}
