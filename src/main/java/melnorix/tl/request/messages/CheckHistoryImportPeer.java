/*
 * Immutable request carrying one required InputPeer, typed as a TlMethod of
 * CheckedHistoryImportPeer; builder() delegates to the generated ImmutableCheckHistoryImportPeer
 * builder.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.CheckedHistoryImportPeer;

@Value.Immutable
public interface CheckHistoryImportPeer extends TlMethod<CheckedHistoryImportPeer> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x5dc60f03;

    InputPeer peer();

    static ImmutableCheckHistoryImportPeer.Builder builder() {
        return ImmutableCheckHistoryImportPeer.builder();
    }
}
