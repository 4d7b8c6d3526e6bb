/*
 * Immutable Chat variant holding id, access hash and title, plus two boolean markers and an
 * optional untilDate.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface ChannelForbidden extends Chat {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x17d493d5;

    default int flags() {
        // A non-null untilDate sets bit 0x10000. With broadcast, megagroup and untilDate all
        // present the mask is 0x20 | 0x100 | 0x10000 = 0x10120.
        return (broadcast() ? 0x20 : 0) | (megagroup() ? 0x100 : 0) | (untilDate() != null ? 0x10000 : 0);
    }

    default boolean broadcast() {
        return false;
    }

    default boolean megagroup() {
        return false;
    }

    @Override
    long id();

    long accessHash();

    String title();

    @Nullable
    Integer untilDate();

    static ImmutableChannelForbidden.Builder builder() {
        return ImmutableChannelForbidden.builder();
    }
}
