/*
 * Immutable InputPaymentCredentials variant wrapping a DataJSON payload and a save boolean that
 * flags() encodes.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface BaseInputPaymentCredentials extends InputPaymentCredentials {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3417d728;

    /**
     * Yields 0x1 when save() is true and 0 otherwise; save() is false unless overridden.
     */
    default int flags() {
        return (save() ? 0x1 : 0);
    }

    default boolean save() {
        return false;
    }

    DataJSON data();

    static ImmutableBaseInputPaymentCredentials.Builder builder() {
        return ImmutableBaseInputPaymentCredentials.builder();
    }
}
