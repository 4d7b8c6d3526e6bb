/*
 * Empty marker interface that adds no members to TlObject.
 */
package melnorix.tl.mtproto;

import melnorix.tl.api.TlObject;

public interface ResPQ extends TlObject {
}
