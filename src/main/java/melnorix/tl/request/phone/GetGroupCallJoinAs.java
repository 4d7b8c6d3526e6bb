/*
 * Request value naming one InputPeer, required before build(), answered by JoinAsPeers;
 * identifier() returns ID and builder() returns the generated builder.
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.phone.JoinAsPeers;

@Value.Immutable
public interface GetGroupCallJoinAs extends TlMethod<JoinAsPeers> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xef7c213a;

    InputPeer peer();

    static ImmutableGetGroupCallJoinAs.Builder builder() {
        return ImmutableGetGroupCallJoinAs.builder();
    }
}
