package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Pairs userId() with a required UserStatus. There are no flags and no optional fields.
 */
@Value.Immutable
public interface ContactStatus extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x16d9703b;

    long userId();

    UserStatus status();

    static ImmutableContactStatus.Builder builder() {
        return ImmutableContactStatus.builder();
    }
}
