/*
 * Immutable waiting-call state with the same identity and party fields as the other call states,
 * plus an optional receiveDate. flags() reflects video and whether receiveDate is present.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface PhoneCallWaiting extends PhoneCall {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc5226f17;

    /**
     * Video gives 0x40 and a non-null receiveDate gives 0x1, so both give 0x41.
     */
    default int flags() {
        return (video() ? 0x40 : 0) | (receiveDate() != null ? 0x1 : 0);
    }

    default boolean video() {
        return false;
    }

    @Override
    long id();

    long accessHash();

    int date();

    long adminId();

    long participantId();

    PhoneCallProtocol protocol();

    @Nullable
    Integer receiveDate();

    static ImmutablePhoneCallWaiting.Builder builder() {
        return ImmutablePhoneCallWaiting.builder();
    }
}
