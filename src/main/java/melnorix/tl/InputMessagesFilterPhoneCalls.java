/*
 * Immutable MessagesFilter constructor whose only state is the missed switch, exposed through a
 * one-bit flags word.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputMessagesFilterPhoneCalls extends MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x80c99768;

    /**
     * Gives 0x1 when missed() is true and 0 otherwise.
     */
    default int flags() {
        return (missed() ? 0x1 : 0);
    }

    /**
     * Default false leaves flags() at 0.
     */
    default boolean missed() {
        return false;
    }

    static ImmutableInputMessagesFilterPhoneCalls.Builder builder() {
        return ImmutableInputMessagesFilterPhoneCalls.builder();
    }
}
