/*
 * Immutable request typed as a TlMethod of AllStickers, carrying a single required long hash set
 * through the generated builder.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.AllStickers;

@Value.Immutable
public interface GetAllStickers extends TlMethod<AllStickers> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xb8a0a1a8;

    long hash();

    static ImmutableGetAllStickers.Builder builder() {
        return ImmutableGetAllStickers.builder();
    }
}
