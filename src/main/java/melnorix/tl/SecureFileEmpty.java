package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface SecureFileEmpty extends EmptyObject, SecureFile {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x64199744;

    static ImmutableSecureFileEmpty.Builder builder() {
        return ImmutableSecureFileEmpty.builder();
    }

    /**
     * Has no attributes, so of() needs no arguments; builder() has nothing to set.
     */
    static ImmutableSecureFileEmpty of() {
        return ImmutableSecureFileEmpty.of();
    }
}
