package melnorix.tl.auth;

import org.immutables.value.Value;

@Value.Immutable
public interface LoginTokenSuccess extends LoginToken {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x390d5c5e;

    /**
     * Mandatory and non-null, so build() throws if no authorization was given.
     */
    Authorization authorization();

    static ImmutableLoginTokenSuccess.Builder builder() {
        return ImmutableLoginTokenSuccess.builder();
    }
}
