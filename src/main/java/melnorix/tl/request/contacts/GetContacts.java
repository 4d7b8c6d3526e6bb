/*
 * Immutable request carrying a long hash, built through the generated builder; identifier()
 * returns the ID constant and the declared result type is Contacts.
 */
package melnorix.tl.request.contacts;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.contacts.Contacts;

@Value.Immutable
public interface GetContacts extends TlMethod<Contacts> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x5dd69e12;

    long hash();

    static ImmutableGetContacts.Builder builder() {
        return ImmutableGetContacts.builder();
    }
}
