package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputStorePaymentGiftPremium extends InputStorePaymentPurpose {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x616f7fe8;

    /**
     * Named userId, but it holds an InputUser rather than a numeric id.
     */
    InputUser userId();

    String currency();

    /**
     * amount is a long paired with the currency string; neither one is checked here.
     */
    long amount();

    static ImmutableInputStorePaymentGiftPremium.Builder builder() {
        return ImmutableInputStorePaymentGiftPremium.builder();
    }
}
