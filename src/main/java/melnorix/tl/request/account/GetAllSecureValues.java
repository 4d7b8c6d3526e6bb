/*
 * Immutable request with no attributes, typed to return a List of SecureValue. Callers get a list
 * rather than a single wrapper object.
 */
package melnorix.tl.request.account;

import java.util.List;

import org.immutables.value.Value;

import melnorix.tl.SecureValue;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetAllSecureValues extends TlMethod<List<SecureValue>> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xb288bc7d;

    static ImmutableGetAllSecureValues.Builder builder() {
        return ImmutableGetAllSecureValues.builder();
    }
}
