/*
 * Immutable TL button value whose optional quiz field is signalled by bit 0x1 of flags().
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface KeyboardButtonRequestPoll extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbbc7515d;

    /**
     * Presence sets the bit, not the value: quiz set to false still yields 1, and only a null quiz
     * yields 0.
     */
    default int flags() {
        return (quiz() != null ? 0x1 : 0);
    }

    @Nullable
    Boolean quiz();

    @Override
    String text();

    static ImmutableKeyboardButtonRequestPoll.Builder builder() {
        return ImmutableKeyboardButtonRequestPoll.builder();
    }
}
