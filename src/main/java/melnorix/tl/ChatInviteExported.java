/*
 * Immutable exported invite link record holding link, admin id and creation date, plus three
 * defaulted booleans and six nullable fields. flags() combines the booleans and the presence of
 * each nullable field into a single mask.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface ChatInviteExported extends ExportedChatInvite {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0ab4a819;

    /**
     * Booleans and null checks each contribute a distinct bit. For example, revoked with
     * expireDate and title set gives 0x1 | 0x2 | 0x100 = 0x103.
     */
    default int flags() {
        return (revoked() ? 0x1 : 0) | (permanent() ? 0x20 : 0) | (requestNeeded() ? 0x40 : 0)
                | (startDate() != null ? 0x10 : 0) | (expireDate() != null ? 0x2 : 0)
                | (usageLimit() != null ? 0x4 : 0) | (usage() != null ? 0x8 : 0) | (requested() != null ? 0x80 : 0)
                | (title() != null ? 0x100 : 0);
    }

    default boolean revoked() {
        return false;
    }

    default boolean permanent() {
        return false;
    }

    default boolean requestNeeded() {
        return false;
    }

    /**
     * Required string with no default, so the builder needs it.
     */
    String link();

    long adminId();

    int date();

    @Nullable
    Integer startDate();

    @Nullable
    Integer expireDate();

    @Nullable
    Integer usageLimit();

    @Nullable
    Integer usage();

    @Nullable
    Integer requested();

    @Nullable
    String title();

    static ImmutableChatInviteExported.Builder builder() {
        return ImmutableChatInviteExported.builder();
    }
}
