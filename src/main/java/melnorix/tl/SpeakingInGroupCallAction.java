package melnorix.tl;

import org.immutables.value.Value;

/**
 * Implements SendMessageAction despite its name; it has no attributes, only ID.
 */
@Value.Immutable
public interface SpeakingInGroupCallAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd92c2285;

    static ImmutableSpeakingInGroupCallAction.Builder builder() {
        return ImmutableSpeakingInGroupCallAction.builder();
    }
}
