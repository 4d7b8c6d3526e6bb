package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries both a label and a url. Neither is nullable, so build() needs both.
 */
@Value.Immutable
public interface KeyboardButtonSimpleWebView extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa0c0505c;

    @Override
    String text();

    String url();

    static ImmutableKeyboardButtonSimpleWebView.Builder builder() {
        return ImmutableKeyboardButtonSimpleWebView.builder();
    }
}
