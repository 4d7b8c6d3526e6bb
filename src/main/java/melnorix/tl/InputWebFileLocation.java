/*
 * Common supertype of web-file locations, such as the geo-point and album-thumb variants.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputWebFileLocation extends TlObject {
}
