package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputNotifyPeer variant without fields; callers tell it apart from the others by identifier().
 */
@Value.Immutable
public interface InputNotifyChats extends InputNotifyPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x4a95e84e;

    static ImmutableInputNotifyChats.Builder builder() {
        return ImmutableInputNotifyChats.builder();
    }
}
