package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface BaseInputDialogPeer extends InputDialogPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xfcaafeb7;

    InputPeer peer();

    static ImmutableBaseInputDialogPeer.Builder builder() {
        return ImmutableBaseInputDialogPeer.builder();
    }
}
