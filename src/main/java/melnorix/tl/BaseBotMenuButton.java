package melnorix.tl;

import org.immutables.value.Value;

/**
 * BotMenuButton variant with a required text and url and no flags.
 */
@Value.Immutable
public interface BaseBotMenuButton extends BotMenuButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc7b57ce6;

    String text();

    String url();

    static ImmutableBaseBotMenuButton.Builder builder() {
        return ImmutableBaseBotMenuButton.builder();
    }
}
