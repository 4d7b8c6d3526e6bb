/*
 * Immutable TL button value with a label, a url, a numeric button id and an optional forwarded
 * text.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface KeyboardButtonUrlAuth extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x10b78d29;

    /**
     * Bit 0x1 marks a non-null fwdText(); every other field is required, so no other bit is ever
     * set.
     */
    default int flags() {
        return (fwdText() != null ? 0x1 : 0);
    }

    @Override
    String text();

    @Nullable
    String fwdText();

    String url();

    int buttonId();

    static ImmutableKeyboardButtonUrlAuth.Builder builder() {
        return ImmutableKeyboardButtonUrlAuth.builder();
    }
}
