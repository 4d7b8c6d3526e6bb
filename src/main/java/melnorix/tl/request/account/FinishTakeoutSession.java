/*
 * Immutable Boolean-typed request whose only content is the optional success switch. Its flags
 * word is derived from that switch rather than set directly.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface FinishTakeoutSession extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x1d2652ee;

    /**
     * success true gives 1, and false, the default, gives 0.
     */
    default int flags() {
        return (success() ? 0x1 : 0);
    }

    default boolean success() {
        return false;
    }

    static ImmutableFinishTakeoutSession.Builder builder() {
        return ImmutableFinishTakeoutSession.builder();
    }
}
