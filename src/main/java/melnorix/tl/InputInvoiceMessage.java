package melnorix.tl;

import org.immutables.value.Value;

/**
 * Points at an invoice by peer and msgId; both are required to build.
 */
@Value.Immutable
public interface InputInvoiceMessage extends InputInvoice {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc5b56859;

    InputPeer peer();

    int msgId();

    static ImmutableInputInvoiceMessage.Builder builder() {
        return ImmutableInputInvoiceMessage.builder();
    }
}
