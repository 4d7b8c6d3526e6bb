package melnorix.tl;

import org.immutables.value.Value;

/**
 * Has no attributes besides its ID; the type alone carries the meaning.
 */
@Value.Immutable
public interface UpdatePtsChanged extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3354678f;

    static ImmutableUpdatePtsChanged.Builder builder() {
        return ImmutableUpdatePtsChanged.builder();
    }
}
