/*
 * Immutable TL value carrying the sent code's type and hash, plus an optional next type and an
 * optional timeout.
 */
package melnorix.tl.auth;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface SentCode extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5e002502;

    /**
     * Bit 0x1 is never set here. A timeout with no next type gives 0x4, and both present give 0x6.
     */
    default int flags() {
        return (nextType() != null ? 0x2 : 0) | (timeout() != null ? 0x4 : 0);
    }

    SentCodeType type();

    String phoneCodeHash();

    @Nullable
    CodeType nextType();

    @Nullable
    Integer timeout();

    static ImmutableSentCode.Builder builder() {
        return ImmutableSentCode.builder();
    }
}
