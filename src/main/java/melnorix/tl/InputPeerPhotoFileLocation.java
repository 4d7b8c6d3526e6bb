/*
 * Immutable file location naming a peer's photo by peer and photo id, with a one-bit flags word.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputPeerPhotoFileLocation extends InputFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x37257e99;

    /**
     * Only bit 0x1 is used, set when big() is true; with the default big() of false, flags() is 0.
     */
    default int flags() {
        return (big() ? 0x1 : 0);
    }

    default boolean big() {
        return false;
    }

    InputPeer peer();

    long photoId();

    static ImmutableInputPeerPhotoFileLocation.Builder builder() {
        return ImmutableInputPeerPhotoFileLocation.builder();
    }
}
