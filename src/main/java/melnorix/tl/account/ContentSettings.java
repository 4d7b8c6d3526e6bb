/*
 * Immutable account content settings holding two booleans that flags() packs into a two-bit mask.
 */
package melnorix.tl.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface ContentSettings extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x57e28221;

    /**
     * Example: sensitiveEnabled true and sensitiveCanChange false gives 0x1, and both true gives
     * 0x3.
     */
    default int flags() {
        return (sensitiveEnabled() ? 0x1 : 0) | (sensitiveCanChange() ? 0x2 : 0);
    }

    default boolean sensitiveEnabled() {
        // Defaults to false, leaving bit 0x1 clear.
        return false;
    }

    default boolean sensitiveCanChange() {
        return false;
    }

    static ImmutableContentSettings.Builder builder() {
        return ImmutableContentSettings.builder();
    }
}
