/*
 * Immutable request that wraps one required importHead string and is typed as a TlMethod of
 * HistoryImportParsed; build it with builder().
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.HistoryImportParsed;

@Value.Immutable
public interface CheckHistoryImport extends TlMethod<HistoryImportParsed> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x43fe19f3;

    String importHead();

    static ImmutableCheckHistoryImport.Builder builder() {
        return ImmutableCheckHistoryImport.builder();
    }
}
