/*
 * Shared supertype of error variants, each giving an error text and value type.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface SecureValueError extends TlObject {

    String text();

    SecureValueType type();
}
