/*
 * Immutable per-peer settings that combine nine boolean switches with three optional values.
 * flags() folds all of them into one int mask, and the generated builder supplies false for any
 * switch left unset.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface PeerSettings extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa518110d;

    /**
     * The nine switches take bits 0x1 through 0x400, skipping 0x40 and 0x200. A present
     * geoDistance sets 0x40, and requestChatTitle and requestChatDate both set 0x200, so either
     * one alone turns that bit on. For example, reportSpam plus geoDistance gives 0x41, and adding
     * only requestChatDate makes it 0x241.
     */
    default int flags() {
        return (reportSpam() ? 0x1 : 0) | (addContact() ? 0x2 : 0) | (blockContact() ? 0x4 : 0)
                | (shareContact() ? 0x8 : 0) | (needContactsException() ? 0x10 : 0) | (reportGeo() ? 0x20 : 0)
                | (autoarchived() ? 0x80 : 0) | (inviteMembers() ? 0x100 : 0) | (requestChatBroadcast() ? 0x400 : 0)
                | (geoDistance() != null ? 0x40 : 0) | (requestChatTitle() != null ? 0x200 : 0)
                | (requestChatDate() != null ? 0x200 : 0);
    }

    /**
     * Each switch defaults to false, so an instance built with no switches set contributes none of
     * the nine switch bits.
     */
    default boolean reportSpam() {
        return false;
    }

    default boolean addContact() {
        return false;
    }

    default boolean blockContact() {
        return false;
    }

    default boolean shareContact() {
        return false;
    }

    default boolean needContactsException() {
        return false;
    }

    default boolean reportGeo() {
        return false;
    }

    default boolean autoarchived() {
        return false;
    }

    default boolean inviteMembers() {
        return false;
    }

    default boolean requestChatBroadcast() {
        return false;
    }

    /**
     * A null value clears bit 0x40, while any non-null distance, including 0, sets it.
     */
    @Nullable
    Integer geoDistance();

    @Nullable
    String requestChatTitle();

    @Nullable
    Integer requestChatDate();

    static ImmutablePeerSettings.Builder builder() {
        return ImmutablePeerSettings.builder();
    }
}
