/*
 * Common supertype for encrypted chat states, each identified by an int id.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface EncryptedChat extends TlObject {

    int id();
}
