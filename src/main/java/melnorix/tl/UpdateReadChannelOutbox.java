package melnorix.tl;

import org.immutables.value.Value;

/**
 * Only channelId and maxId; unlike the inbox form it has no flags, folderId or pts.
 */
@Value.Immutable
public interface UpdateReadChannelOutbox extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb75f99a9;

    long channelId();

    int maxId();

    static ImmutableUpdateReadChannelOutbox.Builder builder() {
        return ImmutableUpdateReadChannelOutbox.builder();
    }
}
