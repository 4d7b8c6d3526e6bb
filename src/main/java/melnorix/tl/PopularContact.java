package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Pairs a long clientId with an int importers count; both are required and there are no flags.
 */
@Value.Immutable
public interface PopularContact extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5ce14175;

    long clientId();

    int importers();

    static ImmutablePopularContact.Builder builder() {
        return ImmutablePopularContact.builder();
    }
}
