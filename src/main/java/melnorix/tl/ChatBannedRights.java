/*
 * Immutable set of restrictions, with one defaulted-false boolean per restriction plus a required
 * untilDate. flags() derives the bitmask from the booleans alone, and untilDate never affects it.
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface ChatBannedRights extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9f120418;

    /**
     * Bits are fixed per restriction and no field produces 0x200 or the bits between 0x400 and
     * 0x8000. For example, sendMessages, sendPolls and pinMessages give 0x2 | 0x100 | 0x20000 =
     * 0x20102.
     */
    default int flags() {
        return (viewMessages() ? 0x1 : 0) | (sendMessages() ? 0x2 : 0) | (sendMedia() ? 0x4 : 0)
                | (sendStickers() ? 0x8 : 0) | (sendGifs() ? 0x10 : 0) | (sendGames() ? 0x20 : 0)
                | (sendInline() ? 0x40 : 0) | (embedLinks() ? 0x80 : 0) | (sendPolls() ? 0x100 : 0)
                | (changeInfo() ? 0x400 : 0) | (inviteUsers() ? 0x8000 : 0) | (pinMessages() ? 0x20000 : 0);
    }

    default boolean viewMessages() {
        return false;
    }

    default boolean sendMessages() {
        return false;
    }

    default boolean sendMedia() {
        return false;
    }

    default boolean sendStickers() {
        return false;
    }

    default boolean sendGifs() {
        return false;
    }

    default boolean sendGames() {
        return false;
    }

    default boolean sendInline() {
        return false;
    }

    default boolean embedLinks() {
        return false;
    }

    default boolean sendPolls() {
        return false;
    }

    default boolean changeInfo() {
        return false;
    }

    default boolean inviteUsers() {
        return false;
    }

    default boolean pinMessages() {
        return false;
    }

    /**
     * Required int with no default, so building without it fails in the generated builder.
     */
    int untilDate();

    static ImmutableChatBannedRights.Builder builder() {
        return ImmutableChatBannedRights.builder();
    }
}
