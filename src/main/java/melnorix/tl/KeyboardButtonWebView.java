package melnorix.tl;

import org.immutables.value.Value;

/**
 * Same shape as KeyboardButtonSimpleWebView, but a distinct ID lets identifier() tell them apart.
 */
@Value.Immutable
public interface KeyboardButtonWebView extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x13767230;

    @Override
    String text();

    String url();

    static ImmutableKeyboardButtonWebView.Builder builder() {
        return ImmutableKeyboardButtonWebView.builder();
    }
}
