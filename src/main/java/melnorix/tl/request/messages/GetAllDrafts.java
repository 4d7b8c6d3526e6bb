/*
 * Attribute-free immutable request typed as a TlMethod of Updates; the ID that identifier()
 * returns is its only data.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetAllDrafts extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x6a3f8d65;

    static ImmutableGetAllDrafts.Builder builder() {
        return ImmutableGetAllDrafts.builder();
    }
}
