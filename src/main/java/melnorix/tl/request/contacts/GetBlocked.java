/*
 * Immutable request carrying int offset and limit values, built through the generated builder;
 * identifier() returns the ID constant and the declared result type is Blocked.
 */
package melnorix.tl.request.contacts;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.contacts.Blocked;

@Value.Immutable
public interface GetBlocked extends TlMethod<Blocked> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf57c350f;

    int offset();

    int limit();

    static ImmutableGetBlocked.Builder builder() {
        return ImmutableGetBlocked.builder();
    }
}
