/*
 * Request value with no attributes of its own: identifier() returns ID and the answer is typed as
 * DataJSON.
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;

import melnorix.tl.DataJSON;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetCallConfig extends TlMethod<DataJSON> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x55451fa9;

    static ImmutableGetCallConfig.Builder builder() {
        return ImmutableGetCallConfig.builder();
    }
}
