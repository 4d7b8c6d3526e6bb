package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

/**
 * Both EmptyObject and PhoneCall; it keeps only the id, with no access hash or flags.
 */
@Value.Immutable
public interface PhoneCallEmpty extends EmptyObject, PhoneCall {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5366c915;

    @Override
    long id();

    static ImmutablePhoneCallEmpty.Builder builder() {
        return ImmutablePhoneCallEmpty.builder();
    }
}
