package melnorix.tl;

import org.immutables.value.Value;

/**
 * As a PtsUpdate it must carry pts and ptsCount; unlike the inbox form, it has no folderId or
 * flags.
 */
@Value.Immutable
public interface UpdateReadHistoryOutbox extends PtsUpdate, Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x2f2f21bf;

    Peer peer();

    int maxId();

    @Override
    int pts();

    @Override
    int ptsCount();

    static ImmutableUpdateReadHistoryOutbox.Builder builder() {
        return ImmutableUpdateReadHistoryOutbox.builder();
    }
}
