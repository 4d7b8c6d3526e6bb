/*
 * Supertype of address constructors; each implementation supplies an int IPv4 value and port.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface IpPort extends TlObject {

    int ipv4();

    int port();
}
