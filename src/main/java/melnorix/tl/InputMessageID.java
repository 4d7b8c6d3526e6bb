package melnorix.tl;

import org.immutables.value.Value;

/**
 * The simplest message reference: one required int id.
 */
@Value.Immutable
public interface InputMessageID extends InputMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa676a322;

    int id();

    static ImmutableInputMessageID.Builder builder() {
        return ImmutableInputMessageID.builder();
    }
}
