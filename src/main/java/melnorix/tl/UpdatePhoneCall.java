package melnorix.tl;

import org.immutables.value.Value;

/**
 * Wraps a single required PhoneCall; this type adds no other attributes.
 */
@Value.Immutable
public interface UpdatePhoneCall extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xab0f6b1e;

    PhoneCall phoneCall();

    static ImmutableUpdatePhoneCall.Builder builder() {
        return ImmutableUpdatePhoneCall.builder();
    }
}
