package melnorix.tl.account;

import org.immutables.value.Value;

/**
 * Carries only its constructor id; there are no attributes to set or compare.
 */
@Value.Immutable
public interface SavedRingtonesNotModified extends SavedRingtones {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xfbf6e8b1;

    static ImmutableSavedRingtonesNotModified.Builder builder() {
        return ImmutableSavedRingtonesNotModified.builder();
    }
}
