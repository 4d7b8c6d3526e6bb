package melnorix.tl;

import org.immutables.value.Value;

/**
 * Filter constructor with no fields; only its constructor id distinguishes it from other filters.
 */
@Value.Immutable
public interface DialogFilterDefault extends DialogFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x363293ae;

    static ImmutableDialogFilterDefault.Builder builder() {
        return ImmutableDialogFilterDefault.builder();
    }
}
