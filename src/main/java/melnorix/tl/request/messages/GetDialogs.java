/*
 * Immutable request with a required offset date, id and peer, an int limit and a long hash, plus
 * an optional folderId.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.Dialogs;

@Value.Immutable
public interface GetDialogs extends TlMethod<Dialogs> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa0f4cb4f;

    default int flags() {
        // excludePinned sets 0x1 and a non-null folderId sets 0x2; a folderId of 0 is still
        // non-null and so still sets 0x2.
        return (excludePinned() ? 0x1 : 0) | (folderId() != null ? 0x2 : 0);
    }

    default boolean excludePinned() {
        return false;
    }

    @Nullable
    Integer folderId();

    int offsetDate();

    int offsetId();

    InputPeer offsetPeer();

    int limit();

    long hash();

    static ImmutableGetDialogs.Builder builder() {
        return ImmutableGetDialogs.builder();
    }
}
