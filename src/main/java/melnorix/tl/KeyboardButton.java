/*
 * Common TL type for keyboard buttons; every variant exposes a text label.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface KeyboardButton extends TlObject {

    String text();
}
