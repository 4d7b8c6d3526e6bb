/*
 * Common supertype of language pack string constructors, each identified by key().
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface LangPackString extends TlObject {

    String key();
}
