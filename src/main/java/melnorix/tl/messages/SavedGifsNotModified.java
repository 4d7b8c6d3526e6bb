package melnorix.tl.messages;

import org.immutables.value.Value;

/**
 * Declares no attributes, so builder().build() needs no setters and all instances compare equal.
 */
@Value.Immutable
public interface SavedGifsNotModified extends SavedGifs {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe8025ca2;

    static ImmutableSavedGifsNotModified.Builder builder() {
        return ImmutableSavedGifsNotModified.builder();
    }
}
