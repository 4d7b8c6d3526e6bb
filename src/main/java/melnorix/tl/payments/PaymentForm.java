/*
 * Empty marker type; implementations define all of its content.
 */
package melnorix.tl.payments;

import melnorix.tl.api.TlObject;

public interface PaymentForm extends TlObject {
}
