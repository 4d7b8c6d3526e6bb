package melnorix.tl;

import org.immutables.value.Value;

/**
 * Holds only a title. identifier() returns ID for every built instance.
 */
@Value.Immutable
public interface MessageActionChannelCreate extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x95d2ac92;

    String title();

    static ImmutableMessageActionChannelCreate.Builder builder() {
        return ImmutableMessageActionChannelCreate.builder();
    }
}
