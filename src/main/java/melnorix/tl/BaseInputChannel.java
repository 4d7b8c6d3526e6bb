package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputChannel variant naming a channel by id plus access hash, both required.
 */
@Value.Immutable
public interface BaseInputChannel extends InputChannel {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf35aec28;

    long channelId();

    long accessHash();

    static ImmutableBaseInputChannel.Builder builder() {
        return ImmutableBaseInputChannel.builder();
    }
}
