package melnorix.tl;

import org.immutables.value.Value;

/**
 * Marker action without attributes; identifier() returning ID is its only behaviour.
 */
@Value.Immutable
public interface SendMessageGeoLocationAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x176f8ba1;

    static ImmutableSendMessageGeoLocationAction.Builder builder() {
        return ImmutableSendMessageGeoLocationAction.builder();
    }
}
