package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-free InputUser. Unlike InputUserEmpty, it is not an EmptyObject and has no of().
 */
@Value.Immutable
public interface InputUserSelf extends InputUser {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf7c1b13f;

    static ImmutableInputUserSelf.Builder builder() {
        return ImmutableInputUserSelf.builder();
    }
}
