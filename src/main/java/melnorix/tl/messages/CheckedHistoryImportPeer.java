package melnorix.tl.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface CheckedHistoryImportPeer extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa24de717;

    String confirmText();

    static ImmutableCheckedHistoryImportPeer.Builder builder() {
        return ImmutableCheckedHistoryImportPeer.builder();
    }
}
