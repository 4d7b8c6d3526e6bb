/*
 * Immutable Chat variant with title, photo, counts, dates and version, six booleans and three
 * nullable rights or migration fields; flags() merges both kinds into one bitmask.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface BaseChat extends Chat {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x41cbf256;

    /**
     * The booleans set creator 0x1, left 0x4, deactivated 0x20, callActive 0x800000, callNotEmpty
     * 0x1000000 and noforwards 0x2000000. A non-null migratedTo sets 0x40, adminRights 0x4000 and
     * defaultBannedRights 0x40000. Creator with adminRights gives 0x4001.
     */
    default int flags() {
        return (creator() ? 0x1 : 0) | (left() ? 0x4 : 0) | (deactivated() ? 0x20 : 0) | (callActive() ? 0x800000 : 0)
                | (callNotEmpty() ? 0x1000000 : 0) | (noforwards() ? 0x2000000 : 0) | (migratedTo() != null ? 0x40 : 0)
                | (adminRights() != null ? 0x4000 : 0) | (defaultBannedRights() != null ? 0x40000 : 0);
    }

    /**
     * Returns false unless overridden, as do the other five booleans.
     */
    default boolean creator() {
        return false;
    }

    default boolean left() {
        return false;
    }

    default boolean deactivated() {
        return false;
    }

    default boolean callActive() {
        return false;
    }

    default boolean callNotEmpty() {
        return false;
    }

    default boolean noforwards() {
        return false;
    }

    @Override
    long id();

    String title();

    ChatPhoto photo();

    int participantsCount();

    int date();

    int version();

    @Nullable
    InputChannel migratedTo();

    @Nullable
    ChatAdminRights adminRights();

    @Nullable
    ChatBannedRights defaultBannedRights();

    static ImmutableBaseChat.Builder builder() {
        return ImmutableBaseChat.builder();
    }
}
