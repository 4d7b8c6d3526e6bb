/*
 * Request typed as TlMethod<Boolean> whose only content is the bitmask produced by flags().
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetContentSettings extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xb574b16b;

    /**
     * Bit 0x1 follows sensitiveEnabled(); since that method returns false as declared here, the
     * result is 0.
     */
    default int flags() {
        return (sensitiveEnabled() ? 0x1 : 0);
    }

    default boolean sensitiveEnabled() {
        return false;
    }

    static ImmutableSetContentSettings.Builder builder() {
        return ImmutableSetContentSettings.builder();
    }
}
