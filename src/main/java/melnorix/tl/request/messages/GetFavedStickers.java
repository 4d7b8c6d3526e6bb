/*
 * Immutable request typed as a TlMethod of FavedStickers, whose only attribute is a required long
 * hash supplied via builder().
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.FavedStickers;

@Value.Immutable
public interface GetFavedStickers extends TlMethod<FavedStickers> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x04f1aaa9;

    long hash();

    static ImmutableGetFavedStickers.Builder builder() {
        return ImmutableGetFavedStickers.builder();
    }
}
