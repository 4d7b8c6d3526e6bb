package melnorix.tl;

import org.immutables.value.Value;

/**
 * Attribute-free button; builder() needs no setters before build() succeeds.
 */
@Value.Immutable
public interface BotMenuButtonDefault extends BotMenuButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7533a588;

    static ImmutableBotMenuButtonDefault.Builder builder() {
        return ImmutableBotMenuButtonDefault.builder();
    }
}
