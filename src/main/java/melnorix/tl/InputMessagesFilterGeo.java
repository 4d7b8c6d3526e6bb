package melnorix.tl;

import org.immutables.value.Value;

/**
 * MessagesFilter with no attributes; only its constructor id distinguishes it.
 */
@Value.Immutable
public interface InputMessagesFilterGeo extends MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe7026d0d;

    static ImmutableInputMessagesFilterGeo.Builder builder() {
        return ImmutableInputMessagesFilterGeo.builder();
    }
}
