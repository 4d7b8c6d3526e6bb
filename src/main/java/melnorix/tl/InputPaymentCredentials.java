/*
 * Common supertype of payment-credential inputs: saved, Apple Pay and Google Pay variants.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputPaymentCredentials extends TlObject {
}
