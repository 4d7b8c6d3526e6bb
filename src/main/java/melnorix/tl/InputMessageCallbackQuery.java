package melnorix.tl;

import org.immutables.value.Value;

/**
 * Locates a message by an int id paired with a long queryId; both are required.
 */
@Value.Immutable
public interface InputMessageCallbackQuery extends InputMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xacfa1a7e;

    int id();

    long queryId();

    static ImmutableInputMessageCallbackQuery.Builder builder() {
        return ImmutableInputMessageCallbackQuery.builder();
    }
}
