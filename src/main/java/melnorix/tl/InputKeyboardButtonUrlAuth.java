/*
 * Immutable KeyboardButton constructor pairing the button text with a URL and an InputUser bot;
 * one boolean and one optional string are packed into flags.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputKeyboardButtonUrlAuth extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd02e7fd4;

    /**
     * With requestWriteAccess() false and fwdText set the result is 0x2; if requestWriteAccess()
     * returned true as well, it would be 0x3.
     */
    default int flags() {
        return (requestWriteAccess() ? 0x1 : 0) | (fwdText() != null ? 0x2 : 0);
    }

    /**
     * Default false keeps bit 0x1 clear.
     */
    default boolean requestWriteAccess() {
        return false;
    }

    @Override
    String text();

    @Nullable
    String fwdText();

    String url();

    InputUser bot();

    static ImmutableInputKeyboardButtonUrlAuth.Builder builder() {
        return ImmutableInputKeyboardButtonUrlAuth.builder();
    }
}
