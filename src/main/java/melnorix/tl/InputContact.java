package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * All four attributes are required, lastName included, so build() fails while any stays unset.
 */
@Value.Immutable
public interface InputContact extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf392b7f4;

    long clientId();

    String phone();

    String firstName();

    String lastName();

    static ImmutableInputContact.Builder builder() {
        return ImmutableInputContact.builder();
    }
}
