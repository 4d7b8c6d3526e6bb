package melnorix.tl;

import org.immutables.value.Value;

/**
 * Points at an invoice by slug string alone, the alternative to peer and msgId.
 */
@Value.Immutable
public interface InputInvoiceSlug extends InputInvoice {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc326caef;

    String slug();

    static ImmutableInputInvoiceSlug.Builder builder() {
        return ImmutableInputInvoiceSlug.builder();
    }
}
