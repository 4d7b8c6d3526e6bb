/*
 * Immutable web-file location for an album thumbnail, identified by an optional document or by
 * optional title and performer strings, with a computed flags word.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputWebFileAudioAlbumThumbLocation extends InputWebFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf46fe924;

    /**
     * small() adds 0x4 and a non-null document() adds 0x1; for example small true with a document
     * set yields 0x4|0x1 = 0x5.
     */
    default int flags() {
        return (small() ? 0x4 : 0) | (document() != null ? 0x1 : 0) | (title() != null ? 0x2 : 0)
                | (performer() != null ? 0x2 : 0);
    }

    default boolean small() {
        return false;
    }

    @Nullable
    InputDocument document();

    @Nullable
    String title();

    @Nullable
    String performer();

    static ImmutableInputWebFileAudioAlbumThumbLocation.Builder builder() {
        return ImmutableInputWebFileAudioAlbumThumbLocation.builder();
    }
}
