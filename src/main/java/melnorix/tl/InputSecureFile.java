/*
 * Supertype of secure-file inputs; every implementation must expose a long id().
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputSecureFile extends TlObject {

    long id();
}
