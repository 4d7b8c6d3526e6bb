package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputNotifyPeer variant targeting one required InputPeer, with no flags.
 */
@Value.Immutable
public interface BaseInputNotifyPeer extends InputNotifyPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb8bc5b0c;

    InputPeer peer();

    static ImmutableBaseInputNotifyPeer.Builder builder() {
        return ImmutableBaseInputNotifyPeer.builder();
    }
}
