/*
 * Request combining an InputPeer, a ReportReason and a message string, all required, typed as
 * TlMethod<Boolean>; identifier() returns ID and builder() delegates to the generated
 * ImmutableReportPeer builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.ReportReason;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ReportPeer extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xc5ba3d86;

    InputPeer peer();

    ReportReason reason();

    String message();

    static ImmutableReportPeer.Builder builder() {
        return ImmutableReportPeer.builder();
    }
}
