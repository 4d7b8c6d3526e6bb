package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionGiftPremium extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xaba0f5c6;

    String currency();

    /**
     * amount is a long paired with currency; months is a separate int.
     */
    long amount();

    int months();

    static ImmutableMessageActionGiftPremium.Builder builder() {
        return ImmutableMessageActionGiftPremium.builder();
    }
}
