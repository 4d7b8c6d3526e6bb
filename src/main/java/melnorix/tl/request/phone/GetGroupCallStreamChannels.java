/*
 * Request value for one InputGroupCall, answered by GroupCallStreamChannels; the call must be set
 * before build(), and identifier() returns ID.
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;

import melnorix.tl.InputGroupCall;
import melnorix.tl.api.TlMethod;
import melnorix.tl.phone.GroupCallStreamChannels;

@Value.Immutable
public interface GetGroupCallStreamChannels extends TlMethod<GroupCallStreamChannels> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x1ab21940;

    InputGroupCall call();

    static ImmutableGetGroupCallStreamChannels.Builder builder() {
        return ImmutableGetGroupCallStreamChannels.builder();
    }
}
