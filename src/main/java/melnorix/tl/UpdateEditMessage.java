package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateEditMessage extends PtsUpdate, Update, UpdateEditMessageFields {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe40370a3;

    /**
     * message, pts and ptsCount satisfy both PtsUpdate and UpdateEditMessageFields, so one value
     * serves either view.
     */
    @Override
    Message message();

    @Override
    int pts();

    @Override
    int ptsCount();

    static ImmutableUpdateEditMessage.Builder builder() {
        return ImmutableUpdateEditMessage.builder();
    }
}
