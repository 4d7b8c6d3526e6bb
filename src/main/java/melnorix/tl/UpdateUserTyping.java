package melnorix.tl;

import org.immutables.value.Value;

/**
 * action is a required SendMessageAction; if it is missing, build fails rather than a later read.
 */
@Value.Immutable
public interface UpdateUserTyping extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc01e857f;

    long userId();

    SendMessageAction action();

    static ImmutableUpdateUserTyping.Builder builder() {
        return ImmutableUpdateUserTyping.builder();
    }
}
