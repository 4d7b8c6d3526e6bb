/*
 * Immutable audio attribute holding a required duration and an optional title, performer and
 * waveform. flags() derives its bitmask from which optional parts are present, so callers never
 * set flags by hand.
 */
package melnorix.tl;

import java.util.Optional;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface DocumentAttributeAudio extends DocumentAttribute {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9852f9c6;

    default int flags() {
        // Each part owns one bit: voice 0x400, title 0x1, performer 0x2, waveform 0x4. A null
        // title or an empty Optional leaves its bit clear, so a voice note with only a waveform
        // gives 0x404.
        return (voice() ? 0x400 : 0) | (title() != null ? 0x1 : 0) | (performer() != null ? 0x2 : 0)
                | (waveform().isPresent() ? 0x4 : 0);
    }

    default boolean voice() {
        return false;
    }

    int duration();

    @Nullable
    String title();

    @Nullable
    String performer();

    Optional<ByteBuf> waveform();

    static ImmutableDocumentAttributeAudio.Builder builder() {
        return ImmutableDocumentAttributeAudio.builder();
    }
}
