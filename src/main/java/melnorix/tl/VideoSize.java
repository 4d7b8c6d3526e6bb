/*
 * Immutable video size record with type, width, height, byte size and an optional start timestamp;
 * flags() reports whether that timestamp is present.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface VideoSize extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xde33b094;

    /**
     * Bit 0x1 is set only when videoStartTs() is non-null, e.g. 1.5 gives 1 and null gives 0.
     */
    default int flags() {
        return (videoStartTs() != null ? 0x1 : 0);
    }

    String type();

    int w();

    int h();

    int size();

    @Nullable
    Double videoStartTs();

    static ImmutableVideoSize.Builder builder() {
        return ImmutableVideoSize.builder();
    }
}
