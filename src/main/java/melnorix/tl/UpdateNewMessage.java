package melnorix.tl;

import org.immutables.value.Value;

/**
 * Implements UpdateNewMessageFields so callers can read message() without checking which
 * new-message type arrived.
 */
@Value.Immutable
public interface UpdateNewMessage extends PtsUpdate, Update, UpdateNewMessageFields {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1f2b0afd;

    @Override
    Message message();

    @Override
    int pts();

    @Override
    int ptsCount();

    static ImmutableUpdateNewMessage.Builder builder() {
        return ImmutableUpdateNewMessage.builder();
    }
}
