package melnorix.tl;

import org.immutables.value.Value;

/**
 * Values are long here rather than String or int; the builder requires both.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionChangeLinkedChat extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x050c7ac8;

    long prevValue();

    long newValue();

    static ImmutableChannelAdminLogEventActionChangeLinkedChat.Builder builder() {
        return ImmutableChannelAdminLogEventActionChangeLinkedChat.builder();
    }
}
