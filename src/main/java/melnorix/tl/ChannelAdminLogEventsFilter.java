/*
 * Immutable filter value that selects which admin-log event kinds to request, one boolean per
 * kind. Every boolean defaults to false, and flags() derives a single int bitmask from them on
 * each call, so the mask is never stored or set directly. Values are built through the generated
 * Immutables builder, and identifier() returns the constructor id.
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface ChannelAdminLogEventsFilter extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xea107ae4;

    /**
     * Each true boolean adds its own power-of-two bit and the parts are ORed; with join, ban and
     * send set the mask is 0x1 | 0x8 | 0x10000 = 0x10009, and with all false it is 0.
     */
    default int flags() {
        return (join() ? 0x1 : 0) | (leave() ? 0x2 : 0) | (invite() ? 0x4 : 0) | (ban() ? 0x8 : 0)
                | (unban() ? 0x10 : 0) | (kick() ? 0x20 : 0) | (unkick() ? 0x40 : 0) | (promote() ? 0x80 : 0)
                | (demote() ? 0x100 : 0) | (info() ? 0x200 : 0) | (settings() ? 0x400 : 0) | (pinned() ? 0x800 : 0)
                | (edit() ? 0x1000 : 0) | (delete() ? 0x2000 : 0) | (groupCall() ? 0x4000 : 0)
                | (invites() ? 0x8000 : 0) | (send() ? 0x10000 : 0);
    }

    default boolean join() {
        return false;
    }

    default boolean leave() {
        return false;
    }

    default boolean invite() {
        return false;
    }

    default boolean ban() {
        return false;
    }

    default boolean unban() {
        return false;
    }

    default boolean kick() {
        return false;
    }

    default boolean unkick() {
        return false;
    }

    default boolean promote() {
        return false;
    }

    default boolean demote() {
        return false;
    }

    default boolean info() {
        return false;
    }

    default boolean settings() {
        return false;
    }

    default boolean pinned() {
        return false;
    }

    default boolean edit() {
        return false;
    }

    default boolean delete() {
        return false;
    }

    default boolean groupCall() {
        return false;
    }

    default boolean invites() {
        return false;
    }

    default boolean send() {
        return false;
    }

    static ImmutableChannelAdminLogEventsFilter.Builder builder() {
        return ImmutableChannelAdminLogEventsFilter.builder();
    }
}
