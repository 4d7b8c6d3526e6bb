package melnorix.tl;

import org.immutables.value.Value;

/**
 * Attribute-free update; nothing to build except the ID it reports.
 */
@Value.Immutable
public interface UpdateSavedGifs extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9375341e;

    static ImmutableUpdateSavedGifs.Builder builder() {
        return ImmutableUpdateSavedGifs.builder();
    }
}
