/*
 * Immutable TL constructor for a chat photo given as uploaded files, a variant of InputChatPhoto,
 * whose three optional fields each map to one bit of the computed flags word.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputChatUploadedPhoto extends InputChatPhoto {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc642724e;

    /**
     * Recomputed on every call from which optional fields are non-null; e.g. file and videoStartTs
     * set with video null gives 0x1 | 0x4 = 0x5.
     */
    default int flags() {
        return (file() != null ? 0x1 : 0) | (video() != null ? 0x2 : 0) | (videoStartTs() != null ? 0x4 : 0);
    }

    @Nullable
    InputFile file();

    @Nullable
    InputFile video();

    @Nullable
    Double videoStartTs();

    static ImmutableInputChatUploadedPhoto.Builder builder() {
        return ImmutableInputChatUploadedPhoto.builder();
    }
}
