package melnorix.tl.messages;

import org.immutables.value.Value;

/**
 * Attribute-free constructor, so every instance is fully described by identifier() returning ID.
 */
@Value.Immutable
public interface AvailableReactionsNotModified extends AvailableReactions {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9f071957;

    static ImmutableAvailableReactionsNotModified.Builder builder() {
        return ImmutableAvailableReactionsNotModified.builder();
    }
}
