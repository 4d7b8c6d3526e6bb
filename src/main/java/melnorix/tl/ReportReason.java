/*
 * Marker supertype grouping every report reason variant under one type.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface ReportReason extends TlObject {
}
