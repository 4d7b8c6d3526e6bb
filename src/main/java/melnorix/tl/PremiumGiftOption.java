/*
 * Immutable gift purchase option holding duration in months, currency, amount and a bot URL, with
 * one optional store product id.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface PremiumGiftOption extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x74c34319;

    /**
     * Only storeProduct affects the mask: a non-null value gives 0x1 and null gives 0.
     */
    default int flags() {
        return (storeProduct() != null ? 0x1 : 0);
    }

    int months();

    String currency();

    long amount();

    String botUrl();

    @Nullable
    String storeProduct();

    static ImmutablePremiumGiftOption.Builder builder() {
        return ImmutablePremiumGiftOption.builder();
    }
}
