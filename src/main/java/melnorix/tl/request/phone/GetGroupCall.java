/*
 * Request value holding an InputGroupCall and an int limit, both required before build(), answered
 * by GroupCall; identifier() returns ID.
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;

import melnorix.tl.InputGroupCall;
import melnorix.tl.api.TlMethod;
import melnorix.tl.phone.GroupCall;

@Value.Immutable
public interface GetGroupCall extends TlMethod<GroupCall> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x041845db;

    InputGroupCall call();

    int limit();

    static ImmutableGetGroupCall.Builder builder() {
        return ImmutableGetGroupCall.builder();
    }
}
