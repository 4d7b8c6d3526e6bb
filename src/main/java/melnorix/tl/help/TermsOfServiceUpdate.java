/*
 * BaseTermsOfServiceUpdate and TermsOfServiceUpdateEmpty both implement this, so each must expose
 * expires().
 */
package melnorix.tl.help;

import melnorix.tl.api.TlObject;

public interface TermsOfServiceUpdate extends TlObject {

    int expires();
}
