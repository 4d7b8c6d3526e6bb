/*
 * Request typed as TlMethod<Takeout> whose six boolean switches and optional fileMaxSize are
 * folded into one bitmask by flags(). identifier() returns ID, and instances come from the
 * generated builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.account.Takeout;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface InitTakeoutSession extends TlMethod<Takeout> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x8ef3eab0;

    /**
     * Bits are 0x1 contacts, 0x2 messageUsers, 0x4 messageChats, 0x8 messageMegagroups, 0x10
     * messageChannels and 0x20 files; a non-null fileMaxSize sets 0x20 as well. For example,
     * contacts() and files() true give 0x21, and an instance with everything false or null gives
     * 0.
     */
    default int flags() {
        return (contacts() ? 0x1 : 0) | (messageUsers() ? 0x2 : 0) | (messageChats() ? 0x4 : 0)
                | (messageMegagroups() ? 0x8 : 0) | (messageChannels() ? 0x10 : 0) | (files() ? 0x20 : 0)
                | (fileMaxSize() != null ? 0x20 : 0);
    }

    default boolean contacts() {
        return false;
    }

    default boolean messageUsers() {
        return false;
    }

    default boolean messageChats() {
        return false;
    }

    default boolean messageMegagroups() {
        return false;
    }

    default boolean messageChannels() {
        return false;
    }

    default boolean files() {
        return false;
    }

    @Nullable
    Long fileMaxSize();

    static ImmutableInitTakeoutSession.Builder builder() {
        return ImmutableInitTakeoutSession.builder();
    }
}
