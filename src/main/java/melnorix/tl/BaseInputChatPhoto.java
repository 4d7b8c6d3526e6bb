package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputChatPhoto variant that refers to an existing InputPhoto through id().
 */
@Value.Immutable
public interface BaseInputChatPhoto extends InputChatPhoto {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8953ad37;

    InputPhoto id();

    static ImmutableBaseInputChatPhoto.Builder builder() {
        return ImmutableBaseInputChatPhoto.builder();
    }
}
