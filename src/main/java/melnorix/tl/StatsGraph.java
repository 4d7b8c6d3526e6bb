/*
 * Marker supertype for graph results: async token, error, or data.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface StatsGraph extends TlObject {
}
