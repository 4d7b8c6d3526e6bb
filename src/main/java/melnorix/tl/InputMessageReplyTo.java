package melnorix.tl;

import org.immutables.value.Value;

/**
 * Same shape as InputMessageID, a single int id, but with its own constructor id.
 */
@Value.Immutable
public interface InputMessageReplyTo extends InputMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbad88395;

    int id();

    static ImmutableInputMessageReplyTo.Builder builder() {
        return ImmutableInputMessageReplyTo.builder();
    }
}
