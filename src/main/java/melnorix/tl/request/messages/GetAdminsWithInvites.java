/*
 * Immutable request typed as a TlMethod of ChatAdminsWithInvites whose only attribute is a
 * required InputPeer; builder() hands back the generated ImmutableGetAdminsWithInvites builder.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.ChatAdminsWithInvites;

@Value.Immutable
public interface GetAdminsWithInvites extends TlMethod<ChatAdminsWithInvites> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x3920e6ef;

    InputPeer peer();

    static ImmutableGetAdminsWithInvites.Builder builder() {
        return ImmutableGetAdminsWithInvites.builder();
    }
}
