package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateBotStopped extends QtsUpdate, Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc4870a49;

    long userId();

    int date();

    boolean stopped();

    /**
     * Overridden to satisfy QtsUpdate; builders must still supply it along with userId, date and
     * stopped.
     */
    @Override
    int qts();

    static ImmutableUpdateBotStopped.Builder builder() {
        return ImmutableUpdateBotStopped.builder();
    }
}
