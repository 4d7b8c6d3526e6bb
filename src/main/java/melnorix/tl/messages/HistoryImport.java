package melnorix.tl.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface HistoryImport extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1662af0b;

    /**
     * A mandatory 64-bit attribute, so the builder never falls back to zero.
     */
    long id();

    static ImmutableHistoryImport.Builder builder() {
        return ImmutableHistoryImport.builder();
    }
}
