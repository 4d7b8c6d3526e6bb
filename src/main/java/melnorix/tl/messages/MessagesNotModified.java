package melnorix.tl.messages;

import org.immutables.value.Value;

@Value.Immutable
public interface MessagesNotModified extends Messages {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x74535f21;

    /**
     * A mandatory int: build() throws if count was never set, instead of assuming zero.
     */
    int count();

    static ImmutableMessagesNotModified.Builder builder() {
        return ImmutableMessagesNotModified.builder();
    }
}
