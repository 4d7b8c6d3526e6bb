/*
 * Immutable request with no parameters beyond its ID, created through the generated builder; the
 * declared result is a List of SavedContact.
 */
package melnorix.tl.request.contacts;

import java.util.List;

import org.immutables.value.Value;

import melnorix.tl.SavedContact;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetSaved extends TlMethod<List<SavedContact>> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x82f1e39f;

    static ImmutableGetSaved.Builder builder() {
        return ImmutableGetSaved.builder();
    }
}
