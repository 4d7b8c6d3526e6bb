/*
 * Immutable request with a Boolean result that starts the history import identified by importId in
 * a peer; both attributes are required and there is no flags word.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface StartHistoryImport extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xb43df344;

    InputPeer peer();

    long importId();

    static ImmutableStartHistoryImport.Builder builder() {
        return ImmutableStartHistoryImport.builder();
    }
}
