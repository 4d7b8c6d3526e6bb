package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

/**
 * The empty variant still keeps id() as a required attribute, redeclared from User.
 */
@Value.Immutable
public interface UserEmpty extends EmptyObject, User {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd3bc4b7a;

    @Override
    long id();

    static ImmutableUserEmpty.Builder builder() {
        return ImmutableUserEmpty.builder();
    }
}
