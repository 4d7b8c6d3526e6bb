package melnorix.tl.help;

import org.immutables.value.Value;

import melnorix.tl.User;
import melnorix.tl.api.TlObject;

@Value.Immutable
public interface Support extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x17c6b5f6;

    /**
     * phoneNumber and user are both mandatory and non-null, so build() throws if either is
     * missing.
     */
    String phoneNumber();

    User user();

    static ImmutableSupport.Builder builder() {
        return ImmutableSupport.builder();
    }
}
