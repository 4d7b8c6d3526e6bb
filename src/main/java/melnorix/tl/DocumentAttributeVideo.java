/*
 * Immutable video attribute holding the duration and the width and height. Two boolean switches
 * feed a derived flags word.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface DocumentAttributeVideo extends DocumentAttribute {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0ef02ce6;

    default int flags() {
        // roundMessage sets 0x1 and supportsStreaming sets 0x2. Both are false by default, so the
        // result is 0 unless one of them returns true; both true gives 0x3.
        return (roundMessage() ? 0x1 : 0) | (supportsStreaming() ? 0x2 : 0);
    }

    default boolean roundMessage() {
        return false;
    }

    default boolean supportsStreaming() {
        return false;
    }

    int duration();

    int w();

    int h();

    static ImmutableDocumentAttributeVideo.Builder builder() {
        return ImmutableDocumentAttributeVideo.builder();
    }
}
