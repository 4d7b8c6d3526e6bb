package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputUserFromMessage extends InputUser {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1da448e2;

    /**
     * Nested InputPeer, which may itself be a FromMessage form, so values can nest.
     */
    InputPeer peer();

    int msgId();

    long userId();

    static ImmutableInputUserFromMessage.Builder builder() {
        return ImmutableInputUserFromMessage.builder();
    }
}
