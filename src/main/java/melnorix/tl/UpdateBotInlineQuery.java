/*
 * Immutable inline-query update whose flags() value depends on whether geo and peerType are set.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface UpdateBotInlineQuery extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x496f379c;

    /**
     * Bit 0x1 marks a non-null geo and bit 0x2 a non-null peerType. With only peerType set, the
     * result is 2.
     */
    default int flags() {
        return (geo() != null ? 0x1 : 0) | (peerType() != null ? 0x2 : 0);
    }

    long queryId();

    long userId();

    String query();

    @Nullable
    GeoPoint geo();

    @Nullable
    InlineQueryPeerType peerType();

    String offset();

    static ImmutableUpdateBotInlineQuery.Builder builder() {
        return ImmutableUpdateBotInlineQuery.builder();
    }
}
