/*
 * Immutable channel typing update; flags() depends only on whether topMsgId is set.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface UpdateChannelUserTyping extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8c88c923;

    /**
     * Returns 1 when topMsgId is non-null and 0 otherwise. topMsgId is a boxed Integer, so null
     * marks it as absent.
     */
    default int flags() {
        return (topMsgId() != null ? 0x1 : 0);
    }

    long channelId();

    @Nullable
    Integer topMsgId();

    Peer fromId();

    SendMessageAction action();

    static ImmutableUpdateChannelUserTyping.Builder builder() {
        return ImmutableUpdateChannelUserTyping.builder();
    }
}
