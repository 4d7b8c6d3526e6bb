/*
 * Common supertype of text entity constructors, each located by an offset and a length.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface MessageEntity extends TlObject {

    int length();

    int offset();
}
