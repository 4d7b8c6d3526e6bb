/*
 * Immutable request changing one participant's state in a group call, answered with Updates. Every
 * setting is nullable, and flags() records which of them were given.
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputGroupCall;
import melnorix.tl.InputPeer;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface EditGroupCallParticipant extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa5273abf;

    default int flags() {
        // Each non-null value sets its bit whatever its content: muted 0x1, volume 0x2, raiseHand
        // 0x4, videoStopped 0x8, videoPaused 0x10, presentationPaused 0x20. Example: muted false
        // plus volume 50 gives 0x3.
        return (muted() != null ? 0x1 : 0) | (volume() != null ? 0x2 : 0) | (raiseHand() != null ? 0x4 : 0)
                | (videoStopped() != null ? 0x8 : 0) | (videoPaused() != null ? 0x10 : 0)
                | (presentationPaused() != null ? 0x20 : 0);
    }

    InputGroupCall call();

    InputPeer participant();

    @Nullable
    Boolean muted();

    @Nullable
    Integer volume();

    @Nullable
    Boolean raiseHand();

    @Nullable
    Boolean videoStopped();

    @Nullable
    Boolean videoPaused();

    @Nullable
    Boolean presentationPaused();

    static ImmutableEditGroupCallParticipant.Builder builder() {
        return ImmutableEditGroupCallParticipant.builder();
    }
}
