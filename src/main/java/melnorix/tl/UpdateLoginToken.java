package melnorix.tl;

import org.immutables.value.Value;

/**
 * Has no attributes; the constructor id is all it carries.
 */
@Value.Immutable
public interface UpdateLoginToken extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x564fe691;

    static ImmutableUpdateLoginToken.Builder builder() {
        return ImmutableUpdateLoginToken.builder();
    }
}
