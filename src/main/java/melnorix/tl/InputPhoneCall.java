package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface InputPhoneCall extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1e36fded;

    /**
     * id and accessHash are both required; a builder missing either one throws on build().
     */
    long id();

    long accessHash();

    static ImmutableInputPhoneCall.Builder builder() {
        return ImmutableInputPhoneCall.builder();
    }
}
