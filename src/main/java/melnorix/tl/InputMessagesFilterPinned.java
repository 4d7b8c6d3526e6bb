package melnorix.tl;

import org.immutables.value.Value;

/**
 * Filter constructor without fields; only its constructor id sets it apart from the other
 * MessagesFilter types.
 */
@Value.Immutable
public interface InputMessagesFilterPinned extends MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1bb00451;

    static ImmutableInputMessagesFilterPinned.Builder builder() {
        return ImmutableInputMessagesFilterPinned.builder();
    }
}
