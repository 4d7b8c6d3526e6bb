package melnorix.tl;

import org.immutables.value.Value;

/**
 * Has no attributes; only the constructor id distinguishes it.
 */
@Value.Immutable
public interface UpdateDialogFilters extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3504914f;

    static ImmutableUpdateDialogFilters.Builder builder() {
        return ImmutableUpdateDialogFilters.builder();
    }
}
