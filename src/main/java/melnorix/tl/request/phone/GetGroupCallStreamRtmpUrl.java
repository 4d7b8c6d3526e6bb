/*
 * Request value taking an InputPeer and a revoke boolean, answered by GroupCallStreamRtmpUrl;
 * revoke has no default here, so both must be set before build().
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.phone.GroupCallStreamRtmpUrl;

@Value.Immutable
public interface GetGroupCallStreamRtmpUrl extends TlMethod<GroupCallStreamRtmpUrl> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xdeb3abbf;

    InputPeer peer();

    boolean revoke();

    static ImmutableGetGroupCallStreamRtmpUrl.Builder builder() {
        return ImmutableGetGroupCallStreamRtmpUrl.builder();
    }
}
