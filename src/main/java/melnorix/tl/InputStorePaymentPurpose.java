/*
 * Common supertype of store-payment purposes, such as the premium subscription and gift.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputStorePaymentPurpose extends TlObject {
}
