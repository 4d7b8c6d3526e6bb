/*
 * Immutable TL button value holding label text and a query string, with samePeer() reported
 * through flags().
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface KeyboardButtonSwitchInline extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0568a748;

    /**
     * Returns 1 when samePeer() is true, otherwise 0; samePeer defaults to false when the builder
     * leaves it unset.
     */
    default int flags() {
        return (samePeer() ? 0x1 : 0);
    }

    default boolean samePeer() {
        return false;
    }

    @Override
    String text();

    String query();

    static ImmutableKeyboardButtonSwitchInline.Builder builder() {
        return ImmutableKeyboardButtonSwitchInline.builder();
    }
}
