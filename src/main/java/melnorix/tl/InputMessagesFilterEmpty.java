/*
 * Field-less TL constructor, a variant of MessagesFilter, whose identifier() reports the fixed ID.
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface InputMessagesFilterEmpty extends EmptyObject, MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x57e2f66c;

    static ImmutableInputMessagesFilterEmpty.Builder builder() {
        return ImmutableInputMessagesFilterEmpty.builder();
    }

    /**
     * Builds the value without arguments because the constructor has no fields.
     */
    static ImmutableInputMessagesFilterEmpty of() {
        return ImmutableInputMessagesFilterEmpty.of();
    }
}
