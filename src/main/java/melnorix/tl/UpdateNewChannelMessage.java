package melnorix.tl;

import org.immutables.value.Value;

/**
 * Same shape as UpdateNewMessage but with its own ID; pts and ptsCount come from PtsUpdate.
 */
@Value.Immutable
public interface UpdateNewChannelMessage extends PtsUpdate, Update, UpdateNewMessageFields {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x62ba04d9;

    @Override
    Message message();

    @Override
    int pts();

    @Override
    int ptsCount();

    static ImmutableUpdateNewChannelMessage.Builder builder() {
        return ImmutableUpdateNewChannelMessage.builder();
    }
}
