package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries no fields, so identifier() alone distinguishes it from other actions.
 */
@Value.Immutable
public interface MessageActionContactSignUp extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf3f25f76;

    static ImmutableMessageActionContactSignUp.Builder builder() {
        return ImmutableMessageActionContactSignUp.builder();
    }
}
