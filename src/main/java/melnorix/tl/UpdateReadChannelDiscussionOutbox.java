package melnorix.tl;

import org.immutables.value.Value;

/**
 * No flags and no optional fields; channelId, topMsgId and readMaxId are all required.
 */
@Value.Immutable
public interface UpdateReadChannelDiscussionOutbox extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x695c9e7c;

    long channelId();

    int topMsgId();

    int readMaxId();

    static ImmutableUpdateReadChannelDiscussionOutbox.Builder builder() {
        return ImmutableUpdateReadChannelDiscussionOutbox.builder();
    }
}
