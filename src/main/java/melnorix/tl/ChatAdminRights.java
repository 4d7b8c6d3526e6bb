/*
 * Immutable set of admin permissions, with each right held as a boolean that defaults to false.
 * flags() packs the true ones into one int, so callers set the booleans through the builder and
 * never set the mask directly.
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface ChatAdminRights extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5fb224d5;

    /**
     * Each right maps to a fixed bit and no field produces 0x40 or 0x100. For example, changeInfo,
     * banUsers and manageCall give 0x1 | 0x10 | 0x800 = 0x811, and no rights give 0.
     */
    default int flags() {
        return (changeInfo() ? 0x1 : 0) | (postMessages() ? 0x2 : 0) | (editMessages() ? 0x4 : 0)
                | (deleteMessages() ? 0x8 : 0) | (banUsers() ? 0x10 : 0) | (inviteUsers() ? 0x20 : 0)
                | (pinMessages() ? 0x80 : 0) | (addAdmins() ? 0x200 : 0) | (anonymous() ? 0x400 : 0)
                | (manageCall() ? 0x800 : 0) | (other() ? 0x1000 : 0);
    }

    default boolean changeInfo() {
        return false;
    }

    default boolean postMessages() {
        return false;
    }

    default boolean editMessages() {
        return false;
    }

    default boolean deleteMessages() {
        return false;
    }

    default boolean banUsers() {
        return false;
    }

    default boolean inviteUsers() {
        return false;
    }

    default boolean pinMessages() {
        return false;
    }

    default boolean addAdmins() {
        return false;
    }

    default boolean anonymous() {
        return false;
    }

    default boolean manageCall() {
        return false;
    }

    default boolean other() {
        return false;
    }

    static ImmutableChatAdminRights.Builder builder() {
        return ImmutableChatAdminRights.builder();
    }
}
