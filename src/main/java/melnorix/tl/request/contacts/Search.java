/*
 * Immutable request holding a query string q and an int limit, built via the generated builder;
 * identifier() returns the ID constant and the result is Found.
 */
package melnorix.tl.request.contacts;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.contacts.Found;

@Value.Immutable
public interface Search extends TlMethod<Found> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x11f812d8;

    String q();

    int limit();

    static ImmutableSearch.Builder builder() {
        return ImmutableSearch.builder();
    }
}
