/*
 * Immutable request with one required long hash, typed as a TlMethod of AllStickers, the same type
 * argument GetAllStickers declares.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.AllStickers;

@Value.Immutable
public interface GetEmojiStickers extends TlMethod<AllStickers> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xfbfca18f;

    long hash();

    static ImmutableGetEmojiStickers.Builder builder() {
        return ImmutableGetEmojiStickers.builder();
    }
}
