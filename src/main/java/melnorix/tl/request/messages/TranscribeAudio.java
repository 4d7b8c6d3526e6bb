/*
 * Immutable request asking for a transcription of the message msgId in a peer, answered with
 * TranscribedAudio. Both attributes are required and no flags word exists.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.TranscribedAudio;

@Value.Immutable
public interface TranscribeAudio extends TlMethod<TranscribedAudio> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x269e9a49;

    InputPeer peer();

    int msgId();

    static ImmutableTranscribeAudio.Builder builder() {
        return ImmutableTranscribeAudio.builder();
    }
}
