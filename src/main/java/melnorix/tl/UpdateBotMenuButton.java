package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateBotMenuButton extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x14b85813;

    /**
     * botId and button are both required; nothing is optional, so there is no flags().
     */
    long botId();

    BotMenuButton button();

    static ImmutableUpdateBotMenuButton.Builder builder() {
        return ImmutableUpdateBotMenuButton.builder();
    }
}
