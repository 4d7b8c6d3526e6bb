package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Six required strings, including streetLine2 and state; none is nullable and there is no flags
 * word.
 */
@Value.Immutable
public interface PostAddress extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1e8caaeb;

    String streetLine1();

    String streetLine2();

    String city();

    String state();

    String countryIso2();

    String postCode();

    static ImmutablePostAddress.Builder builder() {
        return ImmutablePostAddress.builder();
    }
}
