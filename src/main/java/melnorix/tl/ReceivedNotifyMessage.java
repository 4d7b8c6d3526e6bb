package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * flags is a plain mandatory int here, not computed from boolean accessors as in
 * ReplyKeyboardForceReply.
 */
@Value.Immutable
public interface ReceivedNotifyMessage extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa384b779;

    int id();

    int flags();

    static ImmutableReceivedNotifyMessage.Builder builder() {
        return ImmutableReceivedNotifyMessage.builder();
    }
}
