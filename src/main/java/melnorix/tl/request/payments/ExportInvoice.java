/*
 * Immutable request that exports the invoice described by invoiceMedia, answered with
 * ExportedInvoice; it has one required attribute and no flags word.
 */
package melnorix.tl.request.payments;

import org.immutables.value.Value;

import melnorix.tl.InputMedia;
import melnorix.tl.api.TlMethod;
import melnorix.tl.payments.ExportedInvoice;

@Value.Immutable
public interface ExportInvoice extends TlMethod<ExportedInvoice> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x0f91b065;

    InputMedia invoiceMedia();

    static ImmutableExportInvoice.Builder builder() {
        return ImmutableExportInvoice.builder();
    }
}
