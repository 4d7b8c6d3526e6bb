/*
 * Immutable request with a single InputPeer field, typed to return Boolean and built through
 * builder().
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ReportSpam extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xcf1592db;

    InputPeer peer();

    static ImmutableReportSpam.Builder builder() {
        return ImmutableReportSpam.builder();
    }
}
