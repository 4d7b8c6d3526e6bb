/*
 * Immutable request naming a message by peer and msgId, plus a long transcriptionId and a boolean
 * good verdict, typed to return Boolean.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface RateTranscribedAudio extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x7f1d072f;

    InputPeer peer();

    int msgId();

    long transcriptionId();

    boolean good();

    static ImmutableRateTranscribedAudio.Builder builder() {
        return ImmutableRateTranscribedAudio.builder();
    }
}
