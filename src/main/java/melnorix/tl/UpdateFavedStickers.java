package melnorix.tl;

import org.immutables.value.Value;

/**
 * Has no fields, so the constructor id alone carries the event.
 */
@Value.Immutable
public interface UpdateFavedStickers extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe511996d;

    static ImmutableUpdateFavedStickers.Builder builder() {
        return ImmutableUpdateFavedStickers.builder();
    }
}
