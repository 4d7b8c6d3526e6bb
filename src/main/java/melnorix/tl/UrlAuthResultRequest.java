/*
 * Immutable result naming a bot and a domain, plus a requestWriteAccess boolean that flags()
 * encodes as a bit.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UrlAuthResultRequest extends UrlAuthResult {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x92d33a0e;

    /**
     * requestWriteAccess() true gives 0x1, false gives 0.
     */
    default int flags() {
        return (requestWriteAccess() ? 0x1 : 0);
    }

    /**
     * Defaults to false, leaving bit 0x1 clear.
     */
    default boolean requestWriteAccess() {
        return false;
    }

    User bot();

    String domain();

    static ImmutableUrlAuthResultRequest.Builder builder() {
        return ImmutableUrlAuthResultRequest.builder();
    }
}
