package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputUser variant naming a user by id and access hash, both required.
 */
@Value.Immutable
public interface BaseInputUser extends InputUser {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf21158c6;

    long userId();

    long accessHash();

    static ImmutableBaseInputUser.Builder builder() {
        return ImmutableBaseInputUser.builder();
    }
}
