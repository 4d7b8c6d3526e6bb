package melnorix.tl.auth;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface PasswordRecovery extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x137948a5;

    String emailPattern();

    static ImmutablePasswordRecovery.Builder builder() {
        return ImmutablePasswordRecovery.builder();
    }
}
