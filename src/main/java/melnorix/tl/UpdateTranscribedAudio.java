/*
 * Immutable update carrying transcription text for one message, identified by peer, msgId and
 * transcriptionId; flags() encodes the pending boolean as its only bit.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateTranscribedAudio extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0084cd5a;

    /**
     * pending() true gives 0x1, false gives 0.
     */
    default int flags() {
        return (pending() ? 0x1 : 0);
    }

    /**
     * Returns false by default, so flags() is 0 unless pending() yields true.
     */
    default boolean pending() {
        return false;
    }

    Peer peer();

    int msgId();

    long transcriptionId();

    String text();

    static ImmutableUpdateTranscribedAudio.Builder builder() {
        return ImmutableUpdateTranscribedAudio.builder();
    }
}
