package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-free filter; builder() can call build() without setting anything.
 */
@Value.Immutable
public interface InputMessagesFilterUrl extends MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7ef0dd87;

    static ImmutableInputMessagesFilterUrl.Builder builder() {
        return ImmutableInputMessagesFilterUrl.builder();
    }
}
