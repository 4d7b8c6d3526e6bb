/*
 * Immutable request holding only a long hash, typed to return SavedGifs; identifier() returns the
 * ID constant.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.SavedGifs;

@Value.Immutable
public interface GetSavedGifs extends TlMethod<SavedGifs> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x5cf09635;

    long hash();

    static ImmutableGetSavedGifs.Builder builder() {
        return ImmutableGetSavedGifs.builder();
    }
}
