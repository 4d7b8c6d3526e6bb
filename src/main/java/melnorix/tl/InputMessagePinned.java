package melnorix.tl;

import org.immutables.value.Value;

/**
 * Has no attributes. Unlike the Empty variants, it offers builder() but no of().
 */
@Value.Immutable
public interface InputMessagePinned extends InputMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x86872538;

    static ImmutableInputMessagePinned.Builder builder() {
        return ImmutableInputMessagePinned.builder();
    }
}
