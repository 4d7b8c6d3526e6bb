/*
 * Immutable payment purpose with no stored attributes; its single flag bit comes from restore().
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputStorePaymentPremiumSubscription extends InputStorePaymentPurpose {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa6751e66;

    /**
     * flags() is 0x1 when restore() is true, else 0; restore() defaults to false, giving 0.
     */
    default int flags() {
        return (restore() ? 0x1 : 0);
    }

    default boolean restore() {
        return false;
    }

    static ImmutableInputStorePaymentPremiumSubscription.Builder builder() {
        return ImmutableInputStorePaymentPremiumSubscription.builder();
    }
}
