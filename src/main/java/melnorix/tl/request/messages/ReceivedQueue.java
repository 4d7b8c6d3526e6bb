/*
 * Immutable request holding one int maxQts, typed to return a list of Long values.
 */
package melnorix.tl.request.messages;

import java.util.List;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ReceivedQueue extends TlMethod<List<Long>> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x55a5bb66;

    int maxQts();

    static ImmutableReceivedQueue.Builder builder() {
        return ImmutableReceivedQueue.builder();
    }
}
