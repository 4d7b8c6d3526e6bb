/*
 * Common supertype for auto-download settings results; it adds no members.
 */
package melnorix.tl.account;

import melnorix.tl.api.TlObject;

public interface AutoDownloadSettings extends TlObject {
}
