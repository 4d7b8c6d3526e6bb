/*
 * Immutable request typed as a TlMethod of AttachMenuBots, carrying only a required long hash and
 * built via the generated ImmutableGetAttachMenuBots builder.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.AttachMenuBots;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetAttachMenuBots extends TlMethod<AttachMenuBots> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x16fcc2cb;

    long hash();

    static ImmutableGetAttachMenuBots.Builder builder() {
        return ImmutableGetAttachMenuBots.builder();
    }
}
