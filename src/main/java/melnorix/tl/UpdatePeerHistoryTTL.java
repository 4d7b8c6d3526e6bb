/*
 * Immutable update pairing a peer with an optional ttlPeriod; the generated builder fills peer()
 * and ttlPeriod(), and flags() derives the optional-field bit from them.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface UpdatePeerHistoryTTL extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbb9bb9a5;

    /**
     * Bit 0x1 is set only when ttlPeriod() is non-null, e.g. 60 gives 1 and null gives 0.
     */
    default int flags() {
        return (ttlPeriod() != null ? 0x1 : 0);
    }

    Peer peer();

    @Nullable
    Integer ttlPeriod();

    static ImmutableUpdatePeerHistoryTTL.Builder builder() {
        return ImmutableUpdatePeerHistoryTTL.builder();
    }
}
