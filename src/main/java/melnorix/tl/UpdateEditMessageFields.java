/*
 * Shared accessors for edit-message updates: the message plus pts and ptsCount.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface UpdateEditMessageFields extends TlObject {

    Message message();

    int pts();

    int ptsCount();
}
