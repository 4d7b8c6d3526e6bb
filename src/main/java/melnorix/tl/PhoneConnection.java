/*
 * Supertype for call connection endpoints, supplying flags, id, addresses and port.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface PhoneConnection extends TlObject {

    int flags();

    long id();

    String ip();

    String ipv6();

    int port();
}
