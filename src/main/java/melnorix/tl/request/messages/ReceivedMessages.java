/*
 * Immutable request holding a single int maxId, typed to return a list of ReceivedNotifyMessage;
 * builder() delegates to the generated class.
 */
package melnorix.tl.request.messages;

import java.util.List;

import org.immutables.value.Value;

import melnorix.tl.ReceivedNotifyMessage;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ReceivedMessages extends TlMethod<List<ReceivedNotifyMessage>> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x05a954c0;

    int maxId();

    static ImmutableReceivedMessages.Builder builder() {
        return ImmutableReceivedMessages.builder();
    }
}
