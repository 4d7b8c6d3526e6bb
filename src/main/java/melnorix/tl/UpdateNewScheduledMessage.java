package melnorix.tl;

import org.immutables.value.Value;

/**
 * Unlike UpdateNewMessage it is not a PtsUpdate, so it carries no pts or ptsCount.
 */
@Value.Immutable
public interface UpdateNewScheduledMessage extends Update, UpdateNewMessageFields {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x39a51dfb;

    @Override
    Message message();

    static ImmutableUpdateNewScheduledMessage.Builder builder() {
        return ImmutableUpdateNewScheduledMessage.builder();
    }
}
