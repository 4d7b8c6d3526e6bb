/*
 * Marker supertype grouping every reply markup variant under one type.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface ReplyMarkup extends TlObject {
}
