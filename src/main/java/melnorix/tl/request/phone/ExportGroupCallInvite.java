/*
 * Request value for one InputGroupCall, answered by ExportedGroupCallInvite, with one optional
 * boolean carried in flags().
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;

import melnorix.tl.InputGroupCall;
import melnorix.tl.api.TlMethod;
import melnorix.tl.phone.ExportedGroupCallInvite;

@Value.Immutable
public interface ExportGroupCallInvite extends TlMethod<ExportedGroupCallInvite> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xe6aa647f;

    /**
     * Only canSelfUnmute sets bit 0x1; when it keeps its default of false, flags() is 0.
     */
    default int flags() {
        return (canSelfUnmute() ? 0x1 : 0);
    }

    default boolean canSelfUnmute() {
        return false;
    }

    InputGroupCall call();

    static ImmutableExportGroupCallInvite.Builder builder() {
        return ImmutableExportGroupCallInvite.builder();
    }
}
