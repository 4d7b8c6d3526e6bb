package melnorix.tl.account;

import org.immutables.value.Value;

import melnorix.tl.Document;

@Value.Immutable
public interface SavedRingtoneConverted extends SavedRingtone {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1f307eb7;

    Document document();

    static ImmutableSavedRingtoneConverted.Builder builder() {
        return ImmutableSavedRingtoneConverted.builder();
    }
}
