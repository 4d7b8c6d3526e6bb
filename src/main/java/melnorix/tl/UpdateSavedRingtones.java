package melnorix.tl;

import org.immutables.value.Value;

/**
 * Like UpdateSavedGifs, only the type matters; the builder takes no attributes.
 */
@Value.Immutable
public interface UpdateSavedRingtones extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x74d8be99;

    static ImmutableUpdateSavedRingtones.Builder builder() {
        return ImmutableUpdateSavedRingtones.builder();
    }
}
