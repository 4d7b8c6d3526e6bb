package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-free InputNotifyPeer variant; builder() can build with nothing set.
 */
@Value.Immutable
public interface InputNotifyUsers extends InputNotifyPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x193b4417;

    static ImmutableInputNotifyUsers.Builder builder() {
        return ImmutableInputNotifyUsers.builder();
    }
}
