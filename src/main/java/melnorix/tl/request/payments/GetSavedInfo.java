/*
 * Immutable request answered with SavedInfo that carries no attributes besides its fixed
 * identifier.
 */
package melnorix.tl.request.payments;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.payments.SavedInfo;

@Value.Immutable
public interface GetSavedInfo extends TlMethod<SavedInfo> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x227d824b;

    static ImmutableGetSavedInfo.Builder builder() {
        return ImmutableGetSavedInfo.builder();
    }
}
