package melnorix.tl;

import org.immutables.value.Value;

/**
 * Holds one required Theme; the builder fails if theme is left unset.
 */
@Value.Immutable
public interface UpdateTheme extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8216fba3;

    Theme theme();

    static ImmutableUpdateTheme.Builder builder() {
        return ImmutableUpdateTheme.builder();
    }
}
