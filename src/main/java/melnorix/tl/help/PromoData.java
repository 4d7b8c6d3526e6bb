/*
 * Supertype whose constructors, PromoDataEmpty among them, must each supply an int expires().
 */
package melnorix.tl.help;

import melnorix.tl.api.TlObject;

public interface PromoData extends TlObject {

    int expires();
}
