/*
 * Request carrying an InputPeer, an InputPhoto, a ReportReason and a message string, all required,
 * typed as TlMethod<Boolean>; identifier() returns the ID constant, and the generated builder
 * needs all four attributes.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.InputPhoto;
import melnorix.tl.ReportReason;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ReportProfilePhoto extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xfa8cc6f5;

    InputPeer peer();

    InputPhoto photoId();

    ReportReason reason();

    String message();

    static ImmutableReportProfilePhoto.Builder builder() {
        return ImmutableReportProfilePhoto.builder();
    }
}
