/*
 * Parameterless immutable request created through the generated builder; identifier() returns the
 * ID constant and the declared result is a List of ContactStatus.
 */
package melnorix.tl.request.contacts;

import java.util.List;

import org.immutables.value.Value;

import melnorix.tl.ContactStatus;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetStatuses extends TlMethod<List<ContactStatus>> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xc4a353ee;

    static ImmutableGetStatuses.Builder builder() {
        return ImmutableGetStatuses.builder();
    }
}
