/*
 * Immutable request typed as a TlMethod of AffectedFoundMessages, with no attributes beyond a
 * flags word driven by revoke.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.AffectedFoundMessages;

@Value.Immutable
public interface DeletePhoneCallHistory extends TlMethod<AffectedFoundMessages> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf9cbe409;

    /**
     * Bit 0x1 mirrors revoke(), so with the declared default of false the word is 0.
     */
    default int flags() {
        return (revoke() ? 0x1 : 0);
    }

    default boolean revoke() {
        return false;
    }

    static ImmutableDeletePhoneCallHistory.Builder builder() {
        return ImmutableDeletePhoneCallHistory.builder();
    }
}
