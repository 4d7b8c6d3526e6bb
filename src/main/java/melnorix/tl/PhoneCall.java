/*
 * Supertype for call state constructors, each carrying a long id().
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface PhoneCall extends TlObject {

    long id();
}
