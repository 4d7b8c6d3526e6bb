package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

/**
 * The empty chat still carries its id(). Unlike the field-less empty types, it has no of().
 */
@Value.Immutable
public interface ChatEmpty extends Chat, EmptyObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x29562865;

    @Override
    long id();

    static ImmutableChatEmpty.Builder builder() {
        return ImmutableChatEmpty.builder();
    }
}
