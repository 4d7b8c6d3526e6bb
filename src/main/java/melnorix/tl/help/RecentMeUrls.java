/*
 * Shared TL supertype for these values; it declares nothing beyond TlObject.identifier().
 */
package melnorix.tl.help;

import melnorix.tl.api.TlObject;

public interface RecentMeUrls extends TlObject {
}
