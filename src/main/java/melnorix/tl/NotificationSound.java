/*
 * Common TlObject supertype of the Default, Local, None and Ringtone sound constructors.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface NotificationSound extends TlObject {
}
