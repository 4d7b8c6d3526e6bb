/*
 * Immutable legacy photo location keyed by peer, volume id and local id, with the same one-bit
 * flags word as the non-legacy form.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputPeerPhotoFileLocationLegacy extends InputFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x27d69997;

    /**
     * flags() is 0x1 when big() returns true and 0 otherwise; big() defaults to false, so flags()
     * defaults to 0.
     */
    default int flags() {
        return (big() ? 0x1 : 0);
    }

    default boolean big() {
        return false;
    }

    InputPeer peer();

    long volumeId();

    int localId();

    static ImmutableInputPeerPhotoFileLocationLegacy.Builder builder() {
        return ImmutableInputPeerPhotoFileLocationLegacy.builder();
    }
}
