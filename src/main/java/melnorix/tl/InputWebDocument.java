/*
 * Common supertype for web-document input constructors; declares no members itself.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputWebDocument extends TlObject {
}
