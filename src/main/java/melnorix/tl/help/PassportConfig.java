/*
 * Supertype that PassportConfigNotModified implements; it declares nothing beyond
 * TlObject.identifier().
 */
package melnorix.tl.help;

import melnorix.tl.api.TlObject;

public interface PassportConfig extends TlObject {
}
