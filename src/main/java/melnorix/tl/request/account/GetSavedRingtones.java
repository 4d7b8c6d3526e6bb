/*
 * Request holding one primitive long hash, typed as TlMethod<SavedRingtones>; because hash is a
 * primitive it has no null state and must be set on the generated builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.account.SavedRingtones;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetSavedRingtones extends TlMethod<SavedRingtones> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xe1902288;

    long hash();

    static ImmutableGetSavedRingtones.Builder builder() {
        return ImmutableGetSavedRingtones.builder();
    }
}
