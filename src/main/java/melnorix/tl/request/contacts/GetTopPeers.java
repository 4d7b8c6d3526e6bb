/*
 * Immutable request with offset, limit and a long hash, plus eight category booleans folded into
 * one flags word; identifier() returns the ID constant and the declared result is TopPeers.
 */
package melnorix.tl.request.contacts;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.contacts.TopPeers;

@Value.Immutable
public interface GetTopPeers extends TlMethod<TopPeers> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x973478b6;

    /**
     * Bits are not contiguous: 0x1 through 0x20 cover the first six booleans, then groups is 0x400
     * and channels 0x8000; for example correspondents plus groups gives 0x1 | 0x400 = 0x401, and
     * all defaults give 0.
     */
    default int flags() {
        return (correspondents() ? 0x1 : 0) | (botsPm() ? 0x2 : 0) | (botsInline() ? 0x4 : 0)
                | (phoneCalls() ? 0x8 : 0) | (forwardUsers() ? 0x10 : 0) | (forwardChats() ? 0x20 : 0)
                | (groups() ? 0x400 : 0) | (channels() ? 0x8000 : 0);
    }

    default boolean correspondents() {
        return false;
    }

    default boolean botsPm() {
        return false;
    }

    default boolean botsInline() {
        return false;
    }

    default boolean phoneCalls() {
        return false;
    }

    default boolean forwardUsers() {
        return false;
    }

    default boolean forwardChats() {
        return false;
    }

    default boolean groups() {
        return false;
    }

    default boolean channels() {
        return false;
    }

    int offset();

    int limit();

    long hash();

    static ImmutableGetTopPeers.Builder builder() {
        return ImmutableGetTopPeers.builder();
    }
}
