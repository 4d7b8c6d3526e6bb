/*
 * Supertype that SentCodeTypeApp implements and SentCode.type() returns; it adds no members.
 */
package melnorix.tl.auth;

import melnorix.tl.api.TlObject;

public interface SentCodeType extends TlObject {
}
