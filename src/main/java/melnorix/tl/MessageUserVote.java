/*
 * Supertype requiring every implementation to expose a date and a user id.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface MessageUserVote extends TlObject {

    int date();

    long userId();
}
