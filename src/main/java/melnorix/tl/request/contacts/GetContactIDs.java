/*
 * Immutable request carrying a long hash, built through the generated builder; identifier()
 * returns the ID constant and the declared result is a List of Integer.
 */
package melnorix.tl.request.contacts;

import java.util.List;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetContactIDs extends TlMethod<List<Integer>> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x7adc669d;

    long hash();

    static ImmutableGetContactIDs.Builder builder() {
        return ImmutableGetContactIDs.builder();
    }
}
