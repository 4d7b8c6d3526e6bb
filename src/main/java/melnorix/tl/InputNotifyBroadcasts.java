package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputNotifyPeer variant with no fields. ID 0xb1db7c7e exceeds 0x7fffffff, so it reads negative
 * as an int.
 */
@Value.Immutable
public interface InputNotifyBroadcasts extends InputNotifyPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb1db7c7e;

    static ImmutableInputNotifyBroadcasts.Builder builder() {
        return ImmutableInputNotifyBroadcasts.builder();
    }
}
